/*
 * Decides whether to show an app update dialog, using a cached update entry and a remote list of
 * entries. loadCachedUpdate reads the cached entry on the io scheduler and passes it, or null on
 * failure, to checkUpdateStatus, which refetches once five minutes have passed since the stored
 * FORCE_UPGRADE_SAVE_DATE and otherwise shows the cached entry. fetchForceUpdate stamps that date,
 * caches the first entry matching the running version and shows it. A version saved by
 * saveUpgradeDenied under KEY_USER_UPGRADE_DENIED suppresses later optional, but not forced,
 * dialogs for it. All subscriptions go into the shared disposables.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ForceUpdatePresenter extends BasePresenter<ForceUpdateView> {
    public final ForceUpdateService forceUpdateService;
    public final DiskCache diskCacheContract;
    public final SettingsStore sharedPreferencesContract;
    private static final long UPGRADE_CHECK_INTERVAL = 5L;  // minutes

    public ForceUpdatePresenter(ForceUpdateService forceUpdateService,
                                DiskCache diskCacheContract,
                                SettingsStore sharedPreferencesContract) {
        Intrinsics.checkNotNullParameter(forceUpdateService, "forceUpdateService");
        Intrinsics.checkNotNullParameter(diskCacheContract, "diskCacheContract");
        Intrinsics.checkNotNullParameter(sharedPreferencesContract, "sharedPreferencesContract");
        this.forceUpdateService = forceUpdateService;
        this.diskCacheContract = diskCacheContract;
        this.sharedPreferencesContract = sharedPreferencesContract;
    }

    public final void loadCachedUpdate(final String currentAppVersion) {
        Intrinsics.checkNotNullParameter(currentAppVersion, "currentAppVersion");
        disposables.add(DiskCache.get(diskCacheContract, AppUpdate.class, null, null, 6, null)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<AppUpdate>() {
                    @Override
                    public final void accept(AppUpdate appUpdate) {
                        checkUpdateStatus(appUpdate, currentAppVersion);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        // A cache read error is treated like having no cached entry, so only the
                        // interval check can still trigger a fetch.
                        checkUpdateStatus(null, currentAppVersion);
                    }
                }));
    }

    public final void fetchForceUpdate(final String currentAppVersion) {
        disposables.add(forceUpdateService.fetchUpdates()
                .subscribeOn(Schedulers.io()).subscribe(new Consumer<AppUpdate[]>() {
                    public final void accept(AppUpdate[] serviceUpdateList) {
                        Intrinsics.checkNotNullParameter(serviceUpdateList, "serviceUpdateList");
                        // The timestamp is stored before matching, so even a list with no entry
                        // for this version restarts the interval.
                        ForceUpdatePresenter.this.sharedPreferencesContract.putLongValue("FORCE_UPGRADE_SAVE_DATE", System.currentTimeMillis());
                        AppUpdate[] updates = serviceUpdateList;
                        int count = serviceUpdateList.length;

                        for (int index = 0; index < count; ++index) {
                            final AppUpdate appUpdate = updates[index];
                            String version = appUpdate.getCurrentVersion();
                            // Takes the first entry whose version equals the running version; the
                            // break ignores any later duplicates.
                            if (version != null && Intrinsics.areEqual(version, currentAppVersion)) {
                                // Cache write results are discarded through no-op handlers, and
                                // the dialog is shown without waiting for the write.
                                ForceUpdatePresenter.this.disposables.add(DiskCache.put(ForceUpdatePresenter.this.diskCacheContract, (String) null, appUpdate, 1, (Object) null).subscribe((Action) NoOpAction.INSTANCE, (Consumer) NoOpErrorConsumer.INSTANCE));
                                ForceUpdatePresenter.this.showUpdateDialog(appUpdate, currentAppVersion);
                                break;
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    public final void accept(Throwable throwable) {
                        // A 404 also restarts the interval, while any other error leaves the
                        // stored date untouched so the next check fetches again.
                        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
                            ForceUpdatePresenter.this.sharedPreferencesContract.putLongValue("FORCE_UPGRADE_SAVE_DATE", (new Date()).getTime());
                        }

                    }
                }));
    }

    public final boolean isCheckIntervalExpired() {
        long saveDate = sharedPreferencesContract.getLongValue("FORCE_UPGRADE_SAVE_DATE");
        long elapsedCheckTime = SystemTimeProvider.getInstance().now() - saveDate;
        // toMinutes truncates, so an elapsed 299,999 ms gives 4 minutes (not expired) and 300,000
        // ms gives 5 (expired).
        return TimeUnit.MILLISECONDS.toMinutes(elapsedCheckTime) >= UPGRADE_CHECK_INTERVAL;
    }

    public final void checkUpdateStatus(AppUpdate appUpdate, String currentAppVersion) {
        if (isCheckIntervalExpired()) {
            fetchForceUpdate(currentAppVersion);
        } else if (appUpdate != null) {
            showUpdateDialog(appUpdate, currentAppVersion);
        }
    }

    public final void showUpdateDialog(AppUpdate appUpdate, String currentAppVersion) {
        ForceUpdateView lastDialog = view;
        // Nothing shows without an attached view or when the entry's version differs from the
        // running version.
        if (appUpdate != null && lastDialog != null && Intrinsics.areEqual(appUpdate.getCurrentVersion(), currentAppVersion)) {
            if (appUpdate.isForce()) {
                lastDialog.showUpdate(true, appUpdate.getChangelog());
            } else if (sharedPreferencesContract.getStringValue("KEY_USER_UPGRADE_DENIED") == null
                    || !Intrinsics.areEqual(sharedPreferencesContract.getStringValue("KEY_USER_UPGRADE_DENIED"), appUpdate.getVersionName())) {
                lastDialog.showUpdate(false, appUpdate.getChangelog());
            }
        }

    }

    public final void saveUpgradeDenied() {
        disposables.add(DiskCache.get(diskCacheContract, AppUpdate.class, null, null, 6, null)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<AppUpdate>() {
                            @Override
                            public final void accept(AppUpdate it) {
                                // Records the cached entry's version so showUpdateDialog stops
                                // offering that optional update; errors are dropped silently.
                                String versionName = it.getVersionName();
                                sharedPreferencesContract.putStringValue("KEY_USER_UPGRADE_DENIED", versionName);
                            }
                        }, (Consumer) SilentErrorConsumer.INSTANCE));
    }

}
