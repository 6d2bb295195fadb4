/*
 * Runs the More tab: a presenter supplies submenu items that an adapter lists, and taps are routed
 * to built-in modules, web views, shop links or paths. Sign-in, fingerprint and gift card flows go
 * through activities started for a result, and onActivityResult reads the returned extras back
 * into fragment flags. The flags awaitingSignInResult, resumed and pendingFingerprintSetup
 * together gate menu reloads in refreshMenuIfReady. A deep link that arrives before the menu is
 * stored and matched against item paths once showMenuItems delivers the list. A gift card view
 * model is observed to toggle the loader and to choose between sign-in and opening the gift card
 * screen.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvenia.libs.ui.components.header.HeaderComponent;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.account.ui.SignInActivity;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.common.webview.ui.WebViewActivity;
import com.obnolix.vsaa.giftcards.view.GiftCardActivity;
import com.obnolix.vsaa.modals.qa.QAModalActivity;
import com.obnolix.vsaa.more.ui.NacPluginActivity;

import java.util.List;
import java.util.Locale;

public class MoreFragment extends BaseFragment2<MoreFragmentBinding>
    implements
        ModuleListView,
        IntentResultHandler,
        MoreMenuAdapter.MenuListener,
        Observer<MenuItem.MenuItemType>,
        ModuleCallbacks.Listener {

  /**
   * Taken from the application's user session in onCreate; its guest status is compared with
   * wasGuest and decides whether a signed-in user is prompted for links that need sign-in.
   */
  public AccountSessionView sessionView;
  public DashboardNavigator navigator;

  /**
   * Last guest status seen. onMoreSelected reattaches the presenter only when the current status
   * differs from it, and showProgress sets it to false.
   */
  public boolean wasGuest = false;
  /**
   * Set when a sign-in result reports fingerprint enabled. While true it blocks
   * refreshMenuIfReady, until onSessionReady or onFingerprintFinished reloads the menu and clears
   * it. It is saved and restored with instance state.
   */
  public boolean pendingFingerprintSetup = false;
  /**
   * True from the moment a sign-in intent is built until onActivityResult runs, so menu reloads
   * wait for the result; it is also saved and restored.
   */
  public boolean awaitingSignInResult = false;
  public boolean resumed = false;

  public MorePresenter presenter;
  public MoreMenuAdapter adapter;
  public GiftCardListViewModel giftCardViewModel;

  /**
   * Path waiting to be matched against menu item paths; openPendingDeepLink sets it to an empty
   * string after one matching attempt.
   */
  public String deepLink;
  public String notificationTitle;

  public List<SubMenuItem> menuItems;

  /**
   * Time in milliseconds of the last accepted menu click. Starting at 0 lets the first click pass,
   * because the current time minus 0 is far above 2000.
   */
  public long lastClickTime = 0L;

  /**
   * Counts taps on the header's right outer icon; the fourth tap opens the QA modal and resets it.
   */
  public int qaTapCount = 0;

  @NonNull
  public static MoreFragment newInstance(@NonNull String notificationTitle) {
    // The title travels in the arguments bundle and is read back in onCreate, so it is kept when
    // the fragment is recreated from its arguments.
    Bundle arguments = new Bundle();
    arguments.putString("EXTRA_NOTIFICATION_TITLE", notificationTitle);
    MoreFragment fragment = new MoreFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onSignOut(){
    presenter.handleSignOut();
  }

  @Override
  public void showEmptyState(){
    navigator.showNacDialog(notificationTitle);
    // Cleared after one use, so a later call passes null instead of the same title again.
    notificationTitle = null;
  }

  @Override
  public void showError(){
    giftCardViewModel.reset();
  }

  @Override
  public void onSignIn(){
    presenter.handleSignIn();
    presenter.updateSection(navigator.getCurrentTitle());
  }

  @Override
  public void refreshMenu(){
    presenter.loadMenu(true);
  }

  @Override
  public boolean isTrackable(){
    return true;
  }

  @Override
  public boolean isModal(){
    return false;
  }

  @Nullable
  @Override
  public String getScreenName(){

    if( navigator != null ){
      MenuItem item = navigator.getSelectedItem();
      if( item != null ){
        return item.text;
      }
    }

    return null;
  }

  public final void sendAppFeedback(){
    // The body is filled with the Android release, manufacturer and model. Uri.Builder
    // percent-encodes subject and body into a query string that is appended to the resource
    // address.
    final String appFeedbackSubject = getString(R.string.app_feedback_subject);
    final String appFeedbackBody = getString(R.string.app_feedback_body,
        "7.7.0.363",
        Build.VERSION.RELEASE,
        Build.MANUFACTURER,
        Build.MODEL
    );
    // Newlines become <br> only in the URI body; EXTRA_TEXT keeps the plain newlines.
    Uri params =
        new Uri.Builder().appendQueryParameter("subject", appFeedbackSubject)
            .appendQueryParameter("body", appFeedbackBody.replaceAll("\n", "<br>"))
            .build();
    Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
        Uri.parse(getString(R.string.app_feedback_email) + params.toString())
    );
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, appFeedbackSubject);
    emailIntent.putExtra(Intent.EXTRA_TEXT, appFeedbackBody);

    startActivity(Intent.createChooser(emailIntent,getString(R.string.app_feedback_chooser_prompt)));
  }

  public final Intent createSignInIntent(String deeplink){
    // Create the intent and store the entry point as an extra
    awaitingSignInResult = true;
    Intent intent = new Intent(getActivity(), SignInActivity.class);
    intent.putExtra("Entry Point", deeplink);
    return intent;
  }

  public final void observeGiftCards(){
    // State 0 hides the loader and 1 shows it; null or any other value leaves it unchanged. Both
    // observers use the view lifecycle, so they stop when the view is destroyed.
    giftCardViewModel.getLoadingState()
        .observe(getViewLifecycleOwner(), state -> {
          if( state != null ){
            if( state == 0 ){
              hideLoader();
            } else if( state == 1 ){
              showLoader();
            }
          }
      });

    giftCardViewModel.getGiftCards()
        .observe(getViewLifecycleOwner(), giftCards -> {

          // A null list while the account is recognized or the session is expired asks for
          // sign-in. Otherwise the gift card screen opens with true only for a non-empty list, so
          // both an empty list and a null list in any other account state pass false.
          if( giftCards == null &&
              (getVsApplication().getAccountState().isRecognized() ||
                  getVsApplication().getAccountState().isSessionExpired()) ){
            signInForGiftCards();
          } else{
            boolean has = giftCards != null && giftCards.size() > 0;
            openGiftCards(has);
          }
        });
  }

  @Override
  public void showMenuItems(@Nullable List<SubMenuItem> items, boolean showMyList, boolean showFavorites, boolean showFeedback){

    // Items are kept so a deep link can be matched; a link that arrived before the menu is
    // resolved here.
    this.menuItems = items;
    adapter.setItems(items, showMyList, showFavorites, showFeedback);
    if( !StringUtils.isEmpty(deepLink) ){
      openPendingDeepLink();
    }
  }

  public final void signInForGiftCards(){
    final Intent router = createSignInIntent("More-Account");
    // onActivityResult forwards this flag from the returned extras to the presenter.
    router.putExtra("EXTRA_NAVIGATE_TO_GIFT_CARDS", true);
    ActivityLauncher.startForResult(this, router, 190);
  }

  public final void openGiftCards(boolean hasGiftCards){
    FragmentActivity activity = getActivity();
    // Does nothing while the fragment has no host activity.
    if( activity != null ) {
      Intent gcIntent = new Intent(activity, GiftCardActivity.class);
      Bundle extras = new Bundle();
      extras.putBoolean("EXTRA_PROFILE_GIFT_CARDS", hasGiftCards);
      gcIntent.putExtras(extras);

      ActivityLauncher.start(activity, gcIntent);
    }
  }

  @Override
  public void onSessionReady(){
    // Finish a pending fingerprint setup
    if(pendingFingerprintSetup){
      presenter.loadMenu(true);
      pendingFingerprintSetup = false;
    }
  }

  @Override
  public void onMenuItemClicked(@Nullable SubMenuItem item){
    // check for a null item or an empty path
    if(item == null || StringUtils.isEmpty(item.path)){
      return;
    }

    long millis = System.currentTimeMillis();

    // Clicks within 2000 ms of the last accepted one are dropped without updating lastClickTime.
    // With the last click at 10000, a click at 12000 is dropped (difference 2000 is not greater)
    // and one at 12001 passes.
    if( (millis - lastClickTime) > 2_000 ) {
      // chat links open as a modal, everything else goes through the presenter
      if(item.link != null && item.link.contains("chat")) {
        navigator.openWebView(item.link, null, null);
        presenter.trackMenuItemSelected(item);
      } else {
        presenter.openMenuItem(item);
      }
      lastClickTime = millis;
    }
  }

  public final void refreshMenuIfReady(){
    // Reloads only when no sign-in result is pending, the fragment is resumed and no fingerprint
    // setup is pending.
    if( !awaitingSignInResult && resumed && !pendingFingerprintSetup ){
      presenter.loadMenu(true);
    }
  }

  @Override
  public void onChanged(@Nullable MenuItem.MenuItemType menuItemType){
    // Any other value, including null, removes the fingerprint callback from the host.
    if( menuItemType == MenuItem.MenuItemType.More ){
      onMoreSelected();
    } else{
      detachFingerprintCallback();
    }
  }

  public final void openPendingDeepLink(){
    // Check for deep link
    if( !StringUtils.isEmpty(deepLink) && menuItems != null ){
      for( SubMenuItem subMenuItem : menuItems ){
        if( subMenuItem == null || StringUtils.isEmpty(subMenuItem.path) ){
          continue;
        }
        // Case-insensitive match; only the first matching item is clicked, through
        // onMenuItemClicked, so the two-second click gate still applies.
        if( subMenuItem.path.equalsIgnoreCase(deepLink) ){
          onMenuItemClicked(subMenuItem);
          break;
        }
      }
      deepLink = "";
    }
  }

  public void detachFingerprintCallback(){
    if( getActivity() != null ){
      // The cast requires the host activity to be a BaseActivity.
      BaseActivity activity = (BaseActivity) getActivity();
      activity.attachFingerprintCallback(null);
    }
  }

  @Override
  public void onActivityResult2(int requestCode, @Nullable Intent intent){}

  @Override
  public void onPrivacySheetResult(@Nullable String url, @Nullable String title){
    // start the web view with the content
    Intent webViewIntent = new Intent(getActivity(), WebViewActivity.class);
    // The url is passed as a relative URL extra, and the same url and title are tracked.
    webViewIntent.putExtra("EXTRA_URL_RELATIVE", url);
    webViewIntent.putExtra("EXTRA_TOOLBAR_TITLE", title);
    ActivityLauncher.start(getActivity(), webViewIntent);

    presenter.trackWebView(url, title);
  }

  public final void setupQaShortcut(){
    binding.header.setElementClickListener(HeaderComponent.Element.RIGHT_OUTER_ICON,
        v -> {
          qaTapCount++;
          // Taps never expire, so any four taps on the icon, however far apart, open the modal.
          if( qaTapCount >= 4 ){
            qaTapCount = 0;
            Intent qaModal = new Intent(getActivity(), QAModalActivity.class);
            ActivityLauncher.start(getActivity(), qaModal);
          }
        }
    );
  }

  @Override
  public void showRetry(){
    Intent intent = new Intent(getActivity(), NacPluginActivity.class);
    // The title is handed to the launched activity and then cleared so it is used once.
    intent.putExtra("EXTRA_NOTIFICATION_TITLE", notificationTitle);
    ActivityLauncher.start(getActivity(), intent);
    notificationTitle = null;
  }

  public void onMoreSelected(){
    getAnalytics().trackScreen("More");
    if(getActivity() != null){
      final BaseActivity activity = (BaseActivity) getActivity();
      // Registers this fragment as the host's fingerprint callback while the More tab is selected;
      // onChanged removes it for other tabs.
      activity.attachFingerprintCallback(this);
    }

    if( sessionView != null && presenter != null ){
      // reload the menu when the session state changed
      if( wasGuest && !sessionView.isGuest() ){
        wasGuest = sessionView.isGuest();
        presenter.attachView(this);
      } else if( !wasGuest && sessionView.isGuest() ){
        wasGuest = sessionView.isGuest();
        presenter.attachView(this);
      }
    }
  }

  @Override
  public void onTouchIdRequested(){

    BaseActivity activity = (BaseActivity) getActivity();
    activity.displayErrorMessageAlert(null, getString(R.string.message_no_fingerprint_setup),
        getString(R.string.label_settings), getString(R.string.label_dismiss), (dialog, which) -> {
          dialog.dismiss();
          switch( which ){
            case DialogInterface.BUTTON_POSITIVE:
              Intent gotoSettings = new Intent(Settings.ACTION_SECURITY_SETTINGS);
              ActivityLauncher.startActivityForResult(getActivity(), gotoSettings, 1);
              break;

            case DialogInterface.BUTTON_NEGATIVE:
              adapter.notifyDataSetChanged();
              break;
          }
        });
  }

  @Override
  public void showProgress(){
    // Resets the guest flag, records the anonymous sign-in dimension and the sign-out action, then
    // asks the presenter to sign out.
    wasGuest = false;
    getAnalytics().setSignInStateDimension("Anonymous");
    getAnalytics().trackAction("Sign-Out Selected");
    presenter.signOut();
  }

  @Override
  public void showMessage(@Nullable String entryPoint){
    if(getActivity() != null){
      // Falls back to the sign-in screen when the host shows no fingerprint prompt.
      boolean showing = ((BaseActivity) getActivity()).showFingerprintIfEnabled(this, entryPoint);
      if(!showing){
        startSignIn(entryPoint);
      }
    }
  }

  @Override
  public void showModule(@Nullable SubMenuItem item){

    if( item == null ){
      return;
    }

    ModuleCallbacks.Module module = item.getModule();
    // Items without a module follow the link flow: a non-guest gets a sign-in prompt for links the
    // presenter says need it, other links go to the shop link handler, and a bare path goes to the
    // path handler. The early return skips the tracking below.
    if( module == null ){

      // Try to navigate to a valid link url
      if( !sessionView.isGuest() && !StringUtils.isEmpty(item.link) &&
          presenter.requiresSignIn(item.link) ){
        presenter.promptSignIn(true);
      } else  if( !StringUtils.isEmpty(item.link) ){
        navigator.onShopLinkSelected(item.link);
      } else if(item.path != null){
        navigator.onPathSelected(item.path);
      }
      return;

    } else{

      Context context = getContext();
      switch( module ){

        case AngelCard:
          presenter.launchAngelCard();
          getAnalytics().trackScreen("NAC Plugin Launch");
          break;

        case GiftCards:
          giftCardViewModel.loadGiftCards();
          break;

        case AppFeedback:
          sendAppFeedback();
          break;

        case AppSettings:
          // Opens the system details screen for this app's package.
          Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
              Uri.parse("package:" + getActivity().getPackageName()));
          ActivityLauncher.startActivityForResult(getActivity(), settings, 1);
          break;

        case ModalWeb:
          if( !StringUtils.isEmpty(item.link) ){
            navigator.openWebView(item.link, item.text, null);
          }
          break;

        // Unlisted modules follow the same link flow as items without a module, but then reach the
        // tracking below.
        default : if( !sessionView.isGuest() && !StringUtils.isEmpty(item.link) &&
            presenter.requiresSignIn(item.link) ){
          presenter.promptSignIn(true);
        } else  if( !StringUtils.isEmpty(item.link) ){
          navigator.onShopLinkSelected(item.link);
        } else if(item.path != null){
          navigator.onPathSelected(item.path);
        }
        break;
      }
    }

    // Only items with a module reach here; the event is tracked only when the item has text, the
    // presenter tracking always.
    if( StringUtils.isNotEmpty(item.getText()) ){
      getAnalytics().trackEvent(item.getText());
    }
    presenter.trackMenuItemSelected(item);
  }

  public final void hideLoader(){
    binding.loader.stop();
    binding.loader.setVisibility(View.GONE);
  }

  @Override
  public void hideProgress(){
    ((BaseActivity) getActivity()).showErrorMessage(null, getString(R.string.error_service_message));
  }

  @Override
  public void startSignIn(@Nullable String entryPoint){
    // Uses the same request code as the other sign-in launches in this class.
    ActivityLauncher.startForResult(this, createSignInIntent(entryPoint),  190);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @NonNull Intent data){
    super.onActivityResult(requestCode, resultCode, data);

    // Acts only on result code 1001, whatever the request code. Extras may mark a fingerprint
    // setup as pending and carry the gift card navigation flag to the presenter.
    if(resultCode == 1001){
      if( data.getExtras() != null ){
        if( data.getExtras().getBoolean("EXTRA_FINGERPRINT_ENABLED", false) ){
          pendingFingerprintSetup = true;
        }
        presenter.setNavigateToGiftCards(data.getExtras().getBoolean("EXTRA_NAVIGATE_TO_GIFT_CARDS", false));
      }
      refreshMenuIfReady();
    }
    // Cleared for every result, so the next refreshMenuIfReady, for example from onResume, can
    // reload the menu.
    awaitingSignInResult = false;
  }

  @Override
  public void onAttach(@NonNull Context context){
    super.onAttach(context);
    // The host must be a DashboardNavigator. observeForever is not tied to a lifecycle, so
    // onDestroyView removes this observer.
    navigator = (DashboardNavigator) getActivity();

    // Observe menu selection changes
    if( navigator != null && navigator.getSelectedTabLiveData() != null ){
      navigator.getSelectedTabLiveData()
          .observeForever(this);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState){
    super.onCreate(savedInstanceState);

    VSApplication application = VSApplication.getInstance();
    sessionView = application.getUserSession();
    // The starting guest status is the baseline for onMoreSelected.
    wasGuest = sessionView.isGuest();

    DataKit appConfig = application.getAppConfig();
    presenter = new MorePresenter(sessionView,
        appConfig,
        application.getNetworkModule()
            .getApiService(),
        application.getSessionHelper(),
        getVsApplication().getConfigProvider()
            .getConfig(),
        getVsApplication().getTracker(),
        getVsApplication().getFeatureToggles());

    VsViewModelFactory factory = new VsViewModelFactory(getVsApplication());

    // Scoped to this fragment, so the same instance is returned while the fragment lives.
    giftCardViewModel = new ViewModelProvider(this, factory).get(GiftCardListViewModel.class);

    if( savedInstanceState != null ){
      // Keys match those written in onSaveInstanceState.
      pendingFingerprintSetup = savedInstanceState.getBoolean("EXTRA_PENDING_SETUP");
      awaitingSignInResult = savedInstanceState.getBoolean("EXTRA_ACTIVITY_RESULT");
      presenter.restoreState(savedInstanceState);
    }

    if( getArguments() != null ){
      notificationTitle = getArguments().getString("EXTRA_NOTIFICATION_TITLE");
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState){
    return inflateView(inflater, R.layout.more_fragment_view, container);
  }

  @Override
  public void onDestroyView(){
    // The forever observer is removed before the view goes; the presenter is then detached.
    if( navigator != null && navigator.getSelectedTabLiveData() != null ){
      navigator.getSelectedTabLiveData().removeObserver(this);
    }

    super.onDestroyView();
    presenter.detachView();
  }

  @Override
  public void onPause(){
    super.onPause();
    resumed = false;
  }

  @Override
  public void onResume(){
    super.onResume();
    resumed = true;
    // Each resume tries a reload, subject to the sign-in and fingerprint flags.
    refreshMenuIfReady();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState){
    super.onSaveInstanceState(outState);
    outState.putBoolean("EXTRA_PENDING_SETUP", pendingFingerprintSetup);
    outState.putBoolean("EXTRA_ACTIVITY_RESULT", awaitingSignInResult);
    presenter.saveState(outState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
    super.onViewCreated(view, savedInstanceState);
    setupQaShortcut();
    // The adapter and listener are set before the presenter is attached, since showMenuItems
    // dereferences the adapter if the presenter calls back at once.
    binding.menuList.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new MoreMenuAdapter(sessionView, getActivity());
    adapter.setListener(this);
    binding.menuList.setAdapter(adapter);
    presenter.attachView(this);
    if( navigator != null && navigator.getSelectedTabLiveData() != null ){
      navigator.getSelectedTabLiveData().observeForever(this);
    }
    observeGiftCards();
    // The version label is uppercased in the device's default locale.
    binding.versionLabel.setText(String.format("%s %s", getString(R.string.app_version), "7.7.0")
        .toUpperCase(Locale.getDefault()));
  }

  @Override
  public void onDeepLink(@Nullable String link){
    deepLink = link;
    // Resolves at once only if the adapter already has items; otherwise showMenuItems resolves it
    // later.
    if( adapter != null && adapter.getItemCount() > 0 ){
      openPendingDeepLink();
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser){
    super.setUserVisibleHint(isVisibleToUser);
    if(binding != null && binding.getRoot() != null) {
      // A hidden page hides itself and its descendants from accessibility services; a visible one
      // is marked important.
      if( isVisibleToUser ){
        binding.getRoot()
            .setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
      } else{
        binding.getRoot()
            .setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
      }
    }
  }

  public final void showLoader(){
    binding.loader.start();
    binding.loader.setVisibility(View.VISIBLE);
  }

  @Override
  public void openLink(@Nullable String deeplink){
    // Only tracks the link, with an empty url and the link as the title.
    presenter.trackWebView("", deeplink);
  }

  @Override
  public void showSection(@Nullable MenuItem.MenuItemType menuItemType, @Nullable SubMenuItem item){
    if(item != null) {
      // Uses the item's link only; the menu type is not read.
      navigator.onShopLinkSelected(item.link);
    }
  }

  @Override
  public void onFingerprintFinished(){
    // Same reload and flag reset as onSessionReady, but without checking the flag first.
    presenter.loadMenu(true);
    pendingFingerprintSetup = false;

  }

  @Override
  public void clearModules(){
    if(adapter != null) {
      // Rebinds all rows when an adapter exists; before onViewCreated there is none.
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onTouchIdToggled(boolean toggleOn){
    // Turning the toggle on enables fingerprint in the presenter, then requires a sign-in for it.
    // The fingerprint flag returned from that sign-in sets up the pending reload.
    if( toggleOn ){
      presenter.enableFingerprint();
      awaitingSignInResult = true;
      Intent intent = new Intent(getActivity(), SignInActivity.class);
      // add entry point
      intent.putExtra("Entry Point", "More-Fingerprint");
      intent.putExtra("SIGIN_INFO_TEXT", getString(R.string.fingerprint_enable_toggle));
      ActivityLauncher.startForResult(this, intent, 190);
      // inform analytics
      getAnalytics().trackEvent("Fingerprint Toggled ON");
    } else{
      presenter.disableFingerprint();
      // inform analytics
      getAnalytics().trackEvent("Fingerprint Toggled OFF");
    }
  }
}
