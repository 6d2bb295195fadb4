/*
 * Presenter that decides what the welcome view shows once attached. It first ensures a login mode
 * is set, loading one from the menu repository if needed, and updates the view from session state.
 * It then refreshes through the push permission manager and reads the cached navigation menu from
 * disk; when that menu stream completes, it chooses between push onboarding and post-login
 * onboarding. These choices use settings flags: SEND_PUSH, KEY_USER_ONBOARDING_COMPLETE and a
 * denial counter where -1 means unset and 5 is the cap.
 */
package unnamed;

import androidx.annotation.NonNull;

import static android.text.TextUtils.isEmpty;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OnboardingPresenter extends BasePresenter<WelcomeView>
{
    public final String TAG = OnboardingPresenter.class.getSimpleName();
    public final AccountSessionView userSession;
    public final FontManager menuRepository;

    public boolean isOnboardingComplete()
    {
        return this.preferences.getBoolean("KEY_USER_ONBOARDING_COMPLETE");
    }

    public boolean hasSentPushPrompt() {
        return this.preferences.getBoolean("SEND_PUSH");
    }

    public void incrementDenialCount() {
        // Only counts 0 to 4 are raised, so -1 stays unset and the count stops at 5; for example,
        // 4 becomes 5, and later calls leave 5.
        int denialCount = this.preferences.getIntValue("KEY_USER_ONBOARD_DENIAL_COUNT");

        if ((denialCount > -1) && (denialCount < 5)) {
            denialCount++;
            this.preferences.putIntValue("KEY_USER_ONBOARD_DENIAL_COUNT", denialCount);
        }
    }

    @Override
    public void onViewAttached()
    {
        super.onViewAttached();
        loadUserData();
    }

    public final void scheduleMenuReload() {
        // Success and failure of the fetch both lead to loading the menu, so a fetch error is only
        // logged.
        this.disposables.add(this.pushPermissionManager
                .fetch().subscribe(
                        () -> OnboardingPresenter.this.loadNavigationMenu(),
                        throwable -> {
                            Logger2.getInstance().error(throwable, OnboardingPresenter.this.TAG);
                            OnboardingPresenter.this.loadNavigationMenu();
                        }
                ));
    }

    public final void loadNavigationMenu() {
        // A cached menu that fails to read is deleted and the error is logged.
        this.disposables.add(this.diskCache
                .read(MenuData.class, "navigation_menu.json")
                .doOnError(
                        // A cached menu that cannot be read is discarded
                        throwable -> OnboardingPresenter.this.diskCache.delete(MenuData.class)
                )
                .toObservable().onErrorResumeNext(
                        throwable -> {
                            Logger2.getInstance().error(throwable, OnboardingPresenter.this.TAG);
                            return Observable.<MenuData>empty();
                        }
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        menuData -> {
                            // Caches the menu and passes the submenu of each More-type item to
                            // showOffers.
                            if ((menuData != null) && (menuData.items != null))
                            {
                                OnboardingPresenter.this.menuCache.set(menuData);

                                for (int i = 0; i < menuData.items.size(); i++)
                                    if ((menuData.items.get(i).subMenu != null) && (menuData.items.get(i).getMenuItemType() == MenuItem.MenuItemType.More))
                                        ((WelcomeView)OnboardingPresenter.this.view).showOffers(menuData.items.get(i).subMenu);
                            }
                        }
                        , throwable -> Logger2.getInstance().error(throwable, OnboardingPresenter.this.TAG)
                        , () -> {
                            // Runs once the menu stream completes, whether or not a menu was
                            // emitted.
                            if (OnboardingPresenter.this.pushPermissionManager.shouldShowPush()) {
                                OnboardingPresenter.this.showPushOnboarding();
                            }
                            else
                                OnboardingPresenter.this.showOnboardingAfterLogin();
                        }
                ));
    }

    public void loadUserData()
    {
        // With no login mode, one is loaded first. If loading fails, navigateToStart is skipped
        // and only the menu reload runs.
        if (this.userSession.getLoginMode() == null)
        {
            this.disposables.add(this.menuRepository
                    .loadMenu().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(loginMode -> {
                        OnboardingPresenter.this.userSession.setLoginMode(loginMode);
                        OnboardingPresenter.this.navigateToStart();
                        OnboardingPresenter.this.scheduleMenuReload();
                    }, throwable -> OnboardingPresenter.this.scheduleMenuReload()
                    ));
        }
        else {
            navigateToStart();
            scheduleMenuReload();
        }
    }

    public final void showOnboardingAfterLogin()
    {
        // When SEND_PUSH is unset, a count from 0 to 4 shows content and is incremented, while an
        // unset (-1) or capped (5) count opens onboarding.
        if (!hasSentPushPrompt()) {
            if ((!isDenialCountUnset()) && (!isDenialCountMax())) {
                this.view.showContent();
                incrementDenialCount();
            } else {
                this.view.openOnboarding();
            }
        }
        else this.view.showContent();
    }

    public final void showPushOnboarding()
    {

        // Setting SEND_PUSH here makes later showOnboardingAfterLogin calls go straight to
        // content.
        if (!this.preferences.getBoolean("SEND_PUSH")) {
            this.preferences.putBooleanValue("SEND_PUSH", true);
        }

        if (!isOnboardingComplete())
        {
            // An unset count shows the error view. Otherwise content is shown and the count
            // incremented, which does nothing once it reaches 5.
            if (isDenialCountUnset()) {
                this.view.showError();
            }
            else {
                this.view.showContent();
                incrementDenialCount();
            }
        }
        else this.view.showContent();
    }

    public final boolean isDenialCountUnset()
    {
        return this.preferences.getIntValue("KEY_USER_ONBOARD_DENIAL_COUNT") == -1;
    }

    public final boolean isDenialCountMax() {
        return this.preferences.getIntValue("KEY_USER_ONBOARD_DENIAL_COUNT") == 5;
    }

    public void navigateToStart()
    {
        boolean sessionActive = this.userSession.isActive();

        // A non-empty password value is shown as a message. Progress shows only with no active
        // session and an empty password.
        if ((sessionActive) || (!isEmpty(this.userSession.getPassword())))
        {
            if (!isEmpty(this.userSession.getPassword()))
            {
                this.view.showMessage(this.userSession.getPassword());
            }
        }
        else {
            this.view.showProgress();
        }
    }

    @Inject
    public OnboardingPresenter(@NonNull DataKit dataKit, @NonNull AccountSessionView userSession, @NonNull FontManager menuRepository, @NonNull AbActiveServiceManager pushPermissionManager)
    {
        // The menu cache, disk cache and settings store all come from the one DataKit.
        this.menuCache = dataKit.getValueStore();
        this.diskCache = dataKit.getDiskCache();
        this.preferences = dataKit.getSettingsStore();
        this.userSession = userSession;
        this.menuRepository = menuRepository;
        this.pushPermissionManager = pushPermissionManager;
    }

    public ValueStore menuCache;
    public DiskCache diskCache;
    public SettingsStore preferences;
    public AbActiveServiceManager pushPermissionManager;
}
