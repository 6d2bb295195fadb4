/*
 * Serves module lists for one navigation type by choosing between a local store and a remote
 * loader, and passes save and dismissal requests to the local store. fetchModules goes straight to
 * the remote loader when nothing is stored for navType. Otherwise loadModulesCombined serves the
 * stored list alone while it is fresh. It chains stored and remote results when the caller forces
 * a refresh, or when the store is older than five minutes and the remote side supports navType.
 * Freshness comes from a timestamp in dataKit preferences under a key derived from navType.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class ModulesRepository implements ModulesRepository2 {
    public final ModuleLoader remoteDataSource;
    public final ModulesLocalDataSource localDataSource;
    public final DataKit dataKit;
    public final String navType;

    public ModulesRepository(ModuleLoader modulesRemoteDataSource, ModulesLocalDataSource modulesLocalDataSource, DataKit dataKit, String navType) {
        Intrinsics.checkNotNullParameter(modulesRemoteDataSource, "modulesRemoteDataSource");
        Intrinsics.checkNotNullParameter(modulesLocalDataSource, "modulesLocalDataSource");
        Intrinsics.checkNotNullParameter(dataKit, "dataKit");
        Intrinsics.checkNotNullParameter(navType, "navType");
        this.remoteDataSource = modulesRemoteDataSource;
        this.localDataSource = modulesLocalDataSource;
        this.dataKit = dataKit;
        this.navType = navType;
    }

    public boolean isCacheExpired() {
        String key = navType + "_MODULE_LIST_FILE";
        // Returns false whenever nothing is stored for navType, so a missing store is never
        // reported stale. Example: navType "home" reads the long under "home_MODULE_LIST_FILE";
        // stored at 1,000,000 ms with now at 1,400,000 ms gives 400,000 > 300,000 (five minutes),
        // so the cache is expired.
        return localDataSource.hasModules(navType) && System.currentTimeMillis() - dataKit.getPreferences().getLongValue(key) > 300000;
    }

    @Override
    public ApiError getModuleSettings() {
        return localDataSource.loadModuleState();
    }

    @Override
    public Observable<List<String>> observeModules() {
        // Emits the list of dismissed modules held locally, not the module data itself.
        Observable<List<String>> observable = localDataSource.loadDismissedModules().toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "modulesLocalDataSource.l\u2026dModules().toObservable()");
        return observable;
    }

    @Override
    public Single<List<ModuleData>> fetchModules(boolean forceRefresh, String str, String str2) {
        Single single;
        // The same forceRefresh flag and the two strings go to whichever path is taken, and
        // Single.fromObservable turns the chosen stream into a Single.
        if (localDataSource.hasModules(navType))
            single = Single.fromObservable(loadModulesCombined(forceRefresh, str, str2));
        else
            single = Single.fromObservable(fetchRemoteModules(forceRefresh, str, str2));

        Intrinsics.checkNotNullExpressionValue(single, "Single.fromObservable(lo\u2026oyaltyId, appSignUpTime))");
        return single;
    }

    @Override
    public void saveVsModules(List<? extends ModuleData> vsModuleItemList) {
        Intrinsics.checkNotNullParameter(vsModuleItemList, "vsModuleItemList");
        localDataSource.saveModules(navType, vsModuleItemList);
    }

    @Override
    public void dismissModules(ArrayList<String> dismissedModules) {
        Intrinsics.checkNotNullParameter(dismissedModules, "dismissedModules");
        localDataSource.saveDismissedModules(dismissedModules);
    }

    @Override
    public void updateModules(List<? extends ModuleData> moduleItems) {
        Intrinsics.checkNotNullParameter(moduleItems, "moduleItems");
        // Sends the items to the remote loader's submitBatchImages; nothing is written to the
        // local store here.
        remoteDataSource.submitBatchImages(moduleItems);
    }

    public final Observable<List<ModuleData>> loadModulesCombined(boolean forceRefresh, String loyaltyId, String appSignUpTime) {
        if (!forceRefresh && (!isCacheExpired() || !remoteDataSource.isNavTypeSupported(navType))) {
            Observable<List<ModuleData>> local = localDataSource.loadModules(navType).toObservable();
            Intrinsics.checkNotNullExpressionValue(local, "modulesLocalDataSource.l\u2026s(navType).toObservable()");
            return local;
        } else {
            // On this path the remote call always passes true for forceRefresh, whatever the
            // caller sent, and RxUtils.chainDataSources combines it with the stored list.
            Observable<List<ModuleData>> chained = RxUtils.chainDataSources(localDataSource.loadModules(navType).toObservable(), 
                        fetchRemoteModules(true, loyaltyId, appSignUpTime));
            Intrinsics.checkNotNullExpressionValue(chained, "RxUtils.chainDataSources\u2026Response, remoteResponse)");
            return chained;
        }
    }

    public final Observable<List<ModuleData>> fetchRemoteModules(boolean forceRefresh, String loyaltyId, String appSignUpTime) {
        // Passes navType and the caller's arguments unchanged and converts the loader's result to
        // an Observable.
        Observable<List<ModuleData>> remote = remoteDataSource.getModules(navType, forceRefresh, loyaltyId, appSignUpTime).toObservable();
        Intrinsics.checkNotNullExpressionValue(remote, "modulesRemoteDataSource.\u2026ignUpTime).toObservable()");
        return remote;
    }
}
