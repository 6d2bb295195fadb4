/*
 * Maps layout resource ids and view tags to the ViewDataBinding class for each of 56 layouts, and
 * names the other mappers that must also be consulted. A lookup table turns a resource id into a
 * dense local id from 1 to 56. getDataBinder then checks the view's tag and sends ids 1 to 50 to
 * buildBindingPrimary and ids 51 to 56 to buildBindingSecondary. getLayoutId works the other way,
 * from a tag string to a resource id, through InnerLayoutIdLookup. The constants, both lookup
 * tables and the tag strings in each case must stay in step, or a layout binds to nothing or
 * throws.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For a layout id, tag or variable id it does not hold, every lookup here answers null or 0
 * instead of throwing, so another mapper can be tried. It throws only when it holds the layout but
 * the view's tag is missing or does not match.
 */
public class AppDataBinderMapper2 extends androidx.databinding.DataBinderMapper {
  
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts"; getDataBinder relies on this with its greater-than-zero test.
   */
  private static final int LAYOUT_ACTIVITYCAROUSELFULLSCREEN = 1;
  
  private static final int LAYOUT_ACTIVITYDASHBOARD = 2;
  
  private static final int LAYOUT_ACTIVITYINSTOREOFFERBARCODELAYOUT = 3;
  
  private static final int LAYOUT_ACTIVITYOFFERDETAILSVIEW = 4;
  
  private static final int LAYOUT_ACTIVITYONBOARDING = 5;
  
  private static final int LAYOUT_ACTIVITYSHOPPING = 6;
  
  private static final int LAYOUT_ACTIVITYSIGNIN = 7;
  
  private static final int LAYOUT_APPTOOLBAR = 8;
  
  private static final int LAYOUT_FILTERHEADER = 9;
  
  private static final int LAYOUT_FINGERPRINTLAYOUTBAR = 10;
  
  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 11;
  
  private static final int LAYOUT_FRAGMENTFORCEUPDATE = 12;
  
  private static final int LAYOUT_FRAGMENTLBAWEBVIEW = 13;
  
  private static final int LAYOUT_FRAGMENTMODULELAYOUT = 14;
  
  private static final int LAYOUT_FRAGMENTNEWONBOARDINGAUTHENTICATIONSCREEN = 15;
  
  private static final int LAYOUT_FRAGMENTNEWONBOARDINGBACKGROUNDMEDIA = 16;
  
  private static final int LAYOUT_FRAGMENTNEWONBOARDINGEXPERIENCE = 17;
  
  private static final int LAYOUT_FRAGMENTNEWONBOARDINGWELCOME = 18;
  
  private static final int LAYOUT_FRAGMENTNEWONBOARDINGWELCOMEOFFERSCREEN = 19;
  
  private static final int LAYOUT_FRAGMENTPRIVACYNOTICES = 20;
  
  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 21;
  
  private static final int LAYOUT_FRAGMENTRESETPASSWORDCONFIRMATION = 22;
  
  private static final int LAYOUT_FRAGMENTSHAREDISMISS = 23;
  
  private static final int LAYOUT_FRAGMENTSIGNIN = 24;
  
  private static final int LAYOUT_FRAGMENTTABLAYOUT = 25;
  
  private static final int LAYOUT_ITEMFULLSCREENCAROUSEL = 26;
  
  private static final int LAYOUT_ITEMMOREAUTHROW = 27;
  
  private static final int LAYOUT_ITEMMOREMENU = 28;
  
  private static final int LAYOUT_LAYOUTBLOCKMODULEVIEW = 29;
  
  private static final int LAYOUT_LAYOUTCOUNTDOWNTIMERMODULEVIEW = 30;
  
  private static final int LAYOUT_LAYOUTDROPDOWNTEMPLATETEXTCONTAINER = 31;
  
  private static final int LAYOUT_LAYOUTMODULECAROUSELITEM = 32;
  
  private static final int LAYOUT_LAYOUTMODULEMOSAICFULLVIEW = 33;
  
  /**
   * The left and right variants keep separate ids and separate tag checks, even though
   * buildBindingPrimary builds the same ModuleLayoutBinding for both.
   */
  private static final int LAYOUT_LAYOUTMODULESBYSLEFT = 34;
  
  private static final int LAYOUT_LAYOUTMODULESBYSRIGHT = 35;
  
  private static final int LAYOUT_LAYOUTMODULETOPIMAGEVIEW = 36;
  
  private static final int LAYOUT_LAYOUTMOSAICMODULEHOLDERVIEW = 37;
  
  private static final int LAYOUT_LAYOUTONBOARDTEMPLATE = 38;
  
  private static final int LAYOUT_MODALACTIVITYVIEW = 39;
  
  private static final int LAYOUT_MODULEDETAILSACTIVITY = 40;
  
  private static final int LAYOUT_MODULEOFFERLARGE = 41;
  
  private static final int LAYOUT_MODULEOFFERSMALL = 42;
  
  private static final int LAYOUT_MOREFRAGMENTVIEW = 43;
  
  private static final int LAYOUT_NACPLUGINACTIVITYVIEW = 44;
  
  private static final int LAYOUT_OFFERSFRAGMENTVIEW = 45;
  
  private static final int LAYOUT_QAMODALACTIVITY = 46;
  
  private static final int LAYOUT_SHEETDONTFORGETTIP = 47;
  
  private static final int LAYOUT_SHOPWEBVIEWVIEW = 48;
  
  private static final int LAYOUT_VIDEOVIEWACTIVITY = 49;
  
  /**
   * 50 is the last id that buildBindingPrimary handles: in getDataBinder, (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_VIEWHIGHLEVELERROR = 50;
  
  /**
   * 51 is the first id sent to buildBindingSecondary, since (51 - 1) / 50 = 1. A new layout
   * numbered above 50 needs its case in that method, not in buildBindingPrimary.
   */
  private static final int LAYOUT_VIEWPASSWORDSTRENGTH = 51;
  
  private static final int LAYOUT_VIEWSIGNINCREATEACCOUNT = 52;
  
  private static final int LAYOUT_VIEWSIGNINGUESTCHECKOUT = 53;
  
  private static final int LAYOUT_WALLETFILTERHEADER = 54;
  
  private static final int LAYOUT_WALLETFRAGMENTVIEW = 55;
  
  /**
   * 56 is the highest local id and matches the initial capacities of INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Ids 57 to 100 would still fall in group 1. Id 101 would give (101 -
   * 1) / 50 = 2, which has no case in getDataBinder's switch, so the result would be null.
   */
  private static final int LAYOUT_WALLETOFFERSVIEW = 56;
  
  /**
   * Translates a layout resource id to its local id. It is filled once, by the static block below,
   * when the class is initialised, and any resource id not put there reads back as 0. It is a
   * public static field, shared by every instance and by any outside reader.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);
  
  static {
    // Each put pairs one layout resource with its constant. The order of the puts does not matter
    // to SparseIntArray, but each layout must appear only once, because a second put for the same
    // resource id replaces the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.activity_carousel_full_screen, LAYOUT_ACTIVITYCAROUSELFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.activity_instore_offer_barcode_layout, LAYOUT_ACTIVITYINSTOREOFFERBARCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.activity_offer_details_view, LAYOUT_ACTIVITYOFFERDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.activity_shopping, LAYOUT_ACTIVITYSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.app_toolbar, LAYOUT_APPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.filter_header, LAYOUT_FILTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.fingerprint_layout_bar, LAYOUT_FINGERPRINTLAYOUTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.fragment_force_update, LAYOUT_FRAGMENTFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.fragment_lbawebview, LAYOUT_FRAGMENTLBAWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.fragment_module_layout, LAYOUT_FRAGMENTMODULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.fragment_new_onboarding_authentication_screen, LAYOUT_FRAGMENTNEWONBOARDINGAUTHENTICATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.fragment_new_onboarding_background_media, LAYOUT_FRAGMENTNEWONBOARDINGBACKGROUNDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.fragment_new_onboarding_experience, LAYOUT_FRAGMENTNEWONBOARDINGEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.fragment_new_onboarding_welcome, LAYOUT_FRAGMENTNEWONBOARDINGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.fragment_new_onboarding_welcome_offer_screen, LAYOUT_FRAGMENTNEWONBOARDINGWELCOMEOFFERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.fragment_privacy_notices, LAYOUT_FRAGMENTPRIVACYNOTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.fragment_resetpassword, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.fragment_resetpassword_confirmation, LAYOUT_FRAGMENTRESETPASSWORDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.fragment_share_dismiss, LAYOUT_FRAGMENTSHAREDISMISS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.fragment_tab_layout, LAYOUT_FRAGMENTTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.item_fullscreen_carousel, LAYOUT_ITEMFULLSCREENCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.item_more_auth_row, LAYOUT_ITEMMOREAUTHROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.item_more_menu, LAYOUT_ITEMMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.layout_block_module_view, LAYOUT_LAYOUTBLOCKMODULEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.layout_countdown_timer_module_view, LAYOUT_LAYOUTCOUNTDOWNTIMERMODULEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.layout_dropdown_template_textcontainer, LAYOUT_LAYOUTDROPDOWNTEMPLATETEXTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.layout_module_carousel_item, LAYOUT_LAYOUTMODULECAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.layout_module_mosaic_full_view, LAYOUT_LAYOUTMODULEMOSAICFULLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.layout_module_sbys_left, LAYOUT_LAYOUTMODULESBYSLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.layout_module_sbys_right, LAYOUT_LAYOUTMODULESBYSRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.layout_module_top_image_view, LAYOUT_LAYOUTMODULETOPIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.layout_mosaic_module_holder_view, LAYOUT_LAYOUTMOSAICMODULEHOLDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.layout_onboard_template, LAYOUT_LAYOUTONBOARDTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.modal_activity_view, LAYOUT_MODALACTIVITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.module_details_activity, LAYOUT_MODULEDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.module_offer_large, LAYOUT_MODULEOFFERLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.module_offer_small, LAYOUT_MODULEOFFERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.more_fragment_view, LAYOUT_MOREFRAGMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.nac_plugin_activity_view, LAYOUT_NACPLUGINACTIVITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.offers_fragment_view, LAYOUT_OFFERSFRAGMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.qa_modal_activity, LAYOUT_QAMODALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.sheet_dont_forget_tip, LAYOUT_SHEETDONTFORGETTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.shop_webview_view, LAYOUT_SHOPWEBVIEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.video_view_activity, LAYOUT_VIDEOVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.view_high_level_error, LAYOUT_VIEWHIGHLEVELERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.view_password_strength, LAYOUT_VIEWPASSWORDSTRENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.view_sign_in_create_account, LAYOUT_VIEWSIGNINCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.view_sign_in_guest_checkout, LAYOUT_VIEWSIGNINGUESTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.wallet_filter_header, LAYOUT_WALLETFILTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.wallet_fragment_view, LAYOUT_WALLETFRAGMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnolix.vsaa.R.layout.wallet_offers_view, LAYOUT_WALLETOFFERSVIEW);
  }
  
  /**
   * Builds the binding for local ids 1 to 50. Each case first checks that the tag equals
   * "layout/<layout name>_0", and only then builds the binding on the given view. A known layout
   * with any other tag throws IllegalArgumentException naming the layout and the tag it received.
   * An id outside these cases falls through the switch and gives null. The method is public, so a
   * direct caller skips getDataBinder's null-tag check. A null tag then fails the equals test and
   * throws IllegalArgumentException with "Received: null".
   */
  public final ViewDataBinding buildBindingPrimary(DataBindingComponent bindingComponent, android.view.View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCAROUSELFULLSCREEN: {
        // The constant string is the receiver of equals, so a tag of any type, including a
        // non-String, is compared without a cast. It simply fails unless it is exactly this
        // string.
        if ("layout/activity_carousel_full_screen_0".equals(tag)) {
          return new CarouselFullScreenActivityBinding(bindingComponent, view);
        }
        // Reached only when the local id matched but the tag did not. Examples are another
        // layout's tag, such as "layout/activity_dashboard_0", or the same name with a suffix
        // other than _0.
        throw new IllegalArgumentException("The tag for activity_carousel_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new DashboardActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTOREOFFERBARCODELAYOUT: {
        if ("layout/activity_instore_offer_barcode_layout_0".equals(tag)) {
          return new InstoreOfferBarcodeActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_instore_offer_barcode_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFERDETAILSVIEW: {
        if ("layout/activity_offer_details_view_0".equals(tag)) {
          return new OfferDetailsActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new OnboardingActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPING: {
        if ("layout/activity_shopping_0".equals(tag)) {
          return new ShoppingActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_signin_0".equals(tag)) {
          return new SigninActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_APPTOOLBAR: {
        if ("layout/app_toolbar_0".equals(tag)) {
          // Unlike every other case in either builder, AppToolbarBinding takes a View array, so
          // the single view is wrapped in a one-element array. This is the same constructor that
          // the View[] overload of getDataBinder calls with its whole array.
          return new AppToolbarBinding(bindingComponent, new android.view.View[]{view});
        }
        throw new IllegalArgumentException("The tag for app_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERHEADER: {
        if ("layout/filter_header_0".equals(tag)) {
          return new FilterHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filter_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FINGERPRINTLAYOUTBAR: {
        if ("layout/fingerprint_layout_bar_0".equals(tag)) {
          // Binding class names do not always follow the layout name; fingerprint_layout_bar is
          // bound by FingerprintToggleBinding. To change a case, find it by the layout name in its
          // tag string, not by the class name.
          return new FingerprintToggleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fingerprint_layout_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEACCOUNT: {
        if ("layout/fragment_create_account_0".equals(tag)) {
          return new CreateAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORCEUPDATE: {
        if ("layout/fragment_force_update_0".equals(tag)) {
          return new ForceUpdateFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_force_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLBAWEBVIEW: {
        if ("layout/fragment_lbawebview_0".equals(tag)) {
          return new WebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lbawebview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODULELAYOUT: {
        if ("layout/fragment_module_layout_0".equals(tag)) {
          return new ModuleLayoutFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_module_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWONBOARDINGAUTHENTICATIONSCREEN: {
        if ("layout/fragment_new_onboarding_authentication_screen_0".equals(tag)) {
          return new AuthenticationScreenFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_onboarding_authentication_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWONBOARDINGBACKGROUNDMEDIA: {
        if ("layout/fragment_new_onboarding_background_media_0".equals(tag)) {
          return new BackgroundMediaFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_onboarding_background_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWONBOARDINGEXPERIENCE: {
        if ("layout/fragment_new_onboarding_experience_0".equals(tag)) {
          return new OnboardingExperienceFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_onboarding_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWONBOARDINGWELCOME: {
        if ("layout/fragment_new_onboarding_welcome_0".equals(tag)) {
          return new WelcomeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_onboarding_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWONBOARDINGWELCOMEOFFERSCREEN: {
        if ("layout/fragment_new_onboarding_welcome_offer_screen_0".equals(tag)) {
          return new WelcomeOfferScreenFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_onboarding_welcome_offer_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYNOTICES: {
        if ("layout/fragment_privacy_notices_0".equals(tag)) {
          return new PrivacyNoticesFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_notices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_resetpassword_0".equals(tag)) {
          return new FragmentResetpasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resetpassword is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORDCONFIRMATION: {
        if ("layout/fragment_resetpassword_confirmation_0".equals(tag)) {
          return new ResetPasswordConfirmationFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resetpassword_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREDISMISS: {
        if ("layout/fragment_share_dismiss_0".equals(tag)) {
          return new ShareDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_dismiss is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_signin_0".equals(tag)) {
          return new SignInBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLAYOUT: {
        if ("layout/fragment_tab_layout_0".equals(tag)) {
          return new TabLayoutFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFULLSCREENCAROUSEL: {
        if ("layout/item_fullscreen_carousel_0".equals(tag)) {
          return new FullscreenCarouselItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fullscreen_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREAUTHROW: {
        if ("layout/item_more_auth_row_0".equals(tag)) {
          return new MoreAuthRowItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_more_auth_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREMENU: {
        if ("layout/item_more_menu_0".equals(tag)) {
          return new MoreMenuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_more_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBLOCKMODULEVIEW: {
        if ("layout/layout_block_module_view_0".equals(tag)) {
          return new BlockExoplayerModuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_block_module_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUNTDOWNTIMERMODULEVIEW: {
        if ("layout/layout_countdown_timer_module_view_0".equals(tag)) {
          return new CountdownTimerModuleViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_countdown_timer_module_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDROPDOWNTEMPLATETEXTCONTAINER: {
        if ("layout/layout_dropdown_template_textcontainer_0".equals(tag)) {
          return new DropdownTextContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dropdown_template_textcontainer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODULECAROUSELITEM: {
        if ("layout/layout_module_carousel_item_0".equals(tag)) {
          return new CarouselModuleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_module_carousel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODULEMOSAICFULLVIEW: {
        if ("layout/layout_module_mosaic_full_view_0".equals(tag)) {
          return new MosaicFullModuleViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_module_mosaic_full_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODULESBYSLEFT: {
        if ("layout/layout_module_sbys_left_0".equals(tag)) {
          // Shares ModuleLayoutBinding with the layout_module_sbys_right case below. Each case
          // still demands its own tag, so a view tagged "layout/layout_module_sbys_left_0" is
          // rejected under the right layout's id.
          return new ModuleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_module_sbys_left is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODULESBYSRIGHT: {
        if ("layout/layout_module_sbys_right_0".equals(tag)) {
          return new ModuleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_module_sbys_right is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODULETOPIMAGEVIEW: {
        if ("layout/layout_module_top_image_view_0".equals(tag)) {
          return new TopImageModuleViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_module_top_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOSAICMODULEHOLDERVIEW: {
        if ("layout/layout_mosaic_module_holder_view_0".equals(tag)) {
          return new ModuleMosaicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mosaic_module_holder_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTONBOARDTEMPLATE: {
        if ("layout/layout_onboard_template_0".equals(tag)) {
          return new OnboardTemplateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_onboard_template is invalid. Received: " + tag);
      }
      case  LAYOUT_MODALACTIVITYVIEW: {
        if ("layout/modal_activity_view_0".equals(tag)) {
          return new ModalActivityViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for modal_activity_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEDETAILSACTIVITY: {
        if ("layout/module_details_activity_0".equals(tag)) {
          return new ModuleDetailsActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_details_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEOFFERLARGE: {
        if ("layout/module_offer_large_0".equals(tag)) {
          return new LargeOfferModuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_offer_large is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEOFFERSMALL: {
        if ("layout/module_offer_small_0".equals(tag)) {
          // module_offer_small is bound by WalletOfferBinding, while module_offer_large above gets
          // LargeOfferModuleBinding.
          return new WalletOfferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_offer_small is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREFRAGMENTVIEW: {
        if ("layout/more_fragment_view_0".equals(tag)) {
          return new MoreFragmentViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for more_fragment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NACPLUGINACTIVITYVIEW: {
        if ("layout/nac_plugin_activity_view_0".equals(tag)) {
          return new NacPluginActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nac_plugin_activity_view is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERSFRAGMENTVIEW: {
        if ("layout/offers_fragment_view_0".equals(tag)) {
          return new OffersFragmentViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offers_fragment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_QAMODALACTIVITY: {
        if ("layout/qa_modal_activity_0".equals(tag)) {
          return new QaModalActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for qa_modal_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETDONTFORGETTIP: {
        if ("layout/sheet_dont_forget_tip_0".equals(tag)) {
          return new DontForgetTipSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_dont_forget_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPWEBVIEWVIEW: {
        if ("layout/shop_webview_view_0".equals(tag)) {
          return new ShopWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_webview_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOVIEWACTIVITY: {
        if ("layout/video_view_activity_0".equals(tag)) {
          return new PlayerLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_view_activity is invalid. Received: " + tag);
      }
      // view_high_level_error, local id 50, is the last case this method handles.
      // view_password_strength at 51 is in buildBindingSecondary.
      case  LAYOUT_VIEWHIGHLEVELERROR: {
        if ("layout/view_high_level_error_0".equals(tag)) {
          return new HighLevelErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_high_level_error is invalid. Received: " + tag);
      }
    }
    // Reached for any local id without a case here, for instance 51 to 56 passed in directly.
    // getDataBinder never routes those ids to this method.
    return null;
  }
  
  /**
   * Follows the same pattern as buildBindingPrimary, for local ids 51 to 56, the ids for which
   * (localizedLayoutId - 1) / 50 equals 1. It matches the tag and builds the binding, or throws
   * IllegalArgumentException on a mismatch. Ids outside these six cases return null.
   */
  public final ViewDataBinding buildBindingSecondary(DataBindingComponent bindingComponent, android.view.View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWPASSWORDSTRENGTH: {
        if ("layout/view_password_strength_0".equals(tag)) {
          return new PasswordStrengthBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_password_strength is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIGNINCREATEACCOUNT: {
        if ("layout/view_sign_in_create_account_0".equals(tag)) {
          // view_sign_in_create_account builds CreateAccountBinding2, a different class from the
          // CreateAccountBinding that buildBindingPrimary builds for fragment_create_account.
          return new CreateAccountBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sign_in_create_account is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIGNINGUESTCHECKOUT: {
        if ("layout/view_sign_in_guest_checkout_0".equals(tag)) {
          return new GuestCheckoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sign_in_guest_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETFILTERHEADER: {
        if ("layout/wallet_filter_header_0".equals(tag)) {
          return new WalletFilterHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wallet_filter_header is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETFRAGMENTVIEW: {
        if ("layout/wallet_fragment_view_0".equals(tag)) {
          return new WalletFragmentViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wallet_fragment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETOFFERSVIEW: {
        if ("layout/wallet_offers_view_0".equals(tag)) {
          return new WalletOffersViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wallet_offers_view is invalid. Received: " + tag);
      }
    }
    // Any id without one of the six cases above gives null.
    return null;
  }
  
  /**
   * Entry point for a single root view: translates layoutId to a local id, rejects a view with no
   * tag, then picks a builder by group. Example: the resource id stored against
   * LAYOUT_WALLETFRAGMENTVIEW gives local id 55, and (55 - 1) / 50 = 1, so buildBindingSecondary
   * runs. The one stored against LAYOUT_FILTERHEADER gives 9, and (9 - 1) / 50 = 0, so
   * buildBindingPrimary runs. A layoutId not in the table gives null without the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // A missing key reads back as 0, the default that SparseIntArray.get returns.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids belong to this mapper. For 0 the view is never touched, so a view of an
    // unknown layout may lack a tag without causing an exception here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before dispatch, so a missing tag fails with this RuntimeException
      // rather than with the IllegalArgumentException the builders throw for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into groups of 50: 1 to 50 give 0, and 51 to 100 give 1.
      // The minus one keeps 50 in group 0, since 50 / 50 would be 1. A group other than 0 or 1 has
      // no case and falls through to the null return.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return buildBindingPrimary(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return buildBindingSecondary(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for any layout this mapper does not hold.
    return null;
  }
  
  /**
   * Reverse lookup from a tag string to its layout resource id, through InnerLayoutIdLookup.sKeys.
   * A null tag and a tag missing from the map both give 0, the same "no layout" value that
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Held as Integer, not int, so a missing key shows up as null instead of being unboxed and
    // throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/app_toolbar_0" yields the app_toolbar resource id, while
    // "layout/app_toolbar_1" yields 0, because only the _0 form is registered.
    return tmpVal == null ? 0 : tmpVal;
  }
  
  /**
   * Entry point for a layout whose binding spans several root views. A null or empty array gives
   * null before any lookup. Only the first view's tag is read and checked, and app_toolbar is the
   * only layout handled. Any other layout known to this mapper still needs a tag on views[0], but
   * then returns null because the switch has no case for it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view carries the layout's tag; the other views are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPTOOLBAR: {
          if ("layout/app_toolbar_0".equals(tag)) {
            // The whole array goes to the binding, unlike the single-view overload, which wraps
            // its one view.
            return new AppToolbarBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for app_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
  
  /**
   * Lists the other mappers to consult for layouts this one does not hold, in the order of the
   * adds, with the data binding library's base adapters mapper first. Each call returns a new
   * list, so a caller can change it without affecting later calls. The capacity of 4 matches the
   * four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new CoreDataBinderMapper());
    result.add(new PaymentModelDataBinderMapper());
    result.add(new ThemeDataBinderMapper());
    return result;
  }
  
  /**
   * Turns a binding variable id into its name through InnerBrLookup. An id other than 0, 1 or 2
   * gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }
  
  /**
   * Names for binding variable ids, with 0 named "_all". The names for keys 1 and 2 differ only in
   * the case of one letter, so they are separate names. Merging them would change the name
   * convertBrIdToString returns for one of the ids.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 3 fits the three entries exactly. The array is filled once, by the static block,
     * when the class is initialised.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "viewmodel");
    }
  }
  
  /**
   * Inverse of the tag checks in the builders: maps each accepted tag string to its layout
   * resource id. A tag added or renamed in a builder case needs the same string here. Otherwise
   * getLayoutId returns 0 for that tag while getDataBinder still accepts it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 56 matches the number of layouts. The map is public and static, so
     * every caller shares it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);
    static {
      // Keys follow the pattern "layout/<layout name>_0", the same strings each builder compares
      // against the view's tag.
      sKeys.put("layout/activity_carousel_full_screen_0", com.obnolix.vsaa.R.layout.activity_carousel_full_screen);
      sKeys.put("layout/activity_dashboard_0", com.obnolix.vsaa.R.layout.activity_dashboard);
      sKeys.put("layout/activity_instore_offer_barcode_layout_0", com.obnolix.vsaa.R.layout.activity_instore_offer_barcode_layout);
      sKeys.put("layout/activity_offer_details_view_0", com.obnolix.vsaa.R.layout.activity_offer_details_view);
      sKeys.put("layout/activity_onboarding_0", com.obnolix.vsaa.R.layout.activity_onboarding);
      sKeys.put("layout/activity_shopping_0", com.obnolix.vsaa.R.layout.activity_shopping);
      sKeys.put("layout/activity_signin_0", com.obnolix.vsaa.R.layout.activity_signin);
      sKeys.put("layout/app_toolbar_0", com.obnolix.vsaa.R.layout.app_toolbar);
      sKeys.put("layout/filter_header_0", com.obnolix.vsaa.R.layout.filter_header);
      sKeys.put("layout/fingerprint_layout_bar_0", com.obnolix.vsaa.R.layout.fingerprint_layout_bar);
      sKeys.put("layout/fragment_create_account_0", com.obnolix.vsaa.R.layout.fragment_create_account);
      sKeys.put("layout/fragment_force_update_0", com.obnolix.vsaa.R.layout.fragment_force_update);
      sKeys.put("layout/fragment_lbawebview_0", com.obnolix.vsaa.R.layout.fragment_lbawebview);
      sKeys.put("layout/fragment_module_layout_0", com.obnolix.vsaa.R.layout.fragment_module_layout);
      sKeys.put("layout/fragment_new_onboarding_authentication_screen_0", com.obnolix.vsaa.R.layout.fragment_new_onboarding_authentication_screen);
      sKeys.put("layout/fragment_new_onboarding_background_media_0", com.obnolix.vsaa.R.layout.fragment_new_onboarding_background_media);
      sKeys.put("layout/fragment_new_onboarding_experience_0", com.obnolix.vsaa.R.layout.fragment_new_onboarding_experience);
      sKeys.put("layout/fragment_new_onboarding_welcome_0", com.obnolix.vsaa.R.layout.fragment_new_onboarding_welcome);
      sKeys.put("layout/fragment_new_onboarding_welcome_offer_screen_0", com.obnolix.vsaa.R.layout.fragment_new_onboarding_welcome_offer_screen);
      sKeys.put("layout/fragment_privacy_notices_0", com.obnolix.vsaa.R.layout.fragment_privacy_notices);
      sKeys.put("layout/fragment_resetpassword_0", com.obnolix.vsaa.R.layout.fragment_resetpassword);
      sKeys.put("layout/fragment_resetpassword_confirmation_0", com.obnolix.vsaa.R.layout.fragment_resetpassword_confirmation);
      sKeys.put("layout/fragment_share_dismiss_0", com.obnolix.vsaa.R.layout.fragment_share_dismiss);
      sKeys.put("layout/fragment_signin_0", com.obnolix.vsaa.R.layout.fragment_signin);
      sKeys.put("layout/fragment_tab_layout_0", com.obnolix.vsaa.R.layout.fragment_tab_layout);
      sKeys.put("layout/item_fullscreen_carousel_0", com.obnolix.vsaa.R.layout.item_fullscreen_carousel);
      sKeys.put("layout/item_more_auth_row_0", com.obnolix.vsaa.R.layout.item_more_auth_row);
      sKeys.put("layout/item_more_menu_0", com.obnolix.vsaa.R.layout.item_more_menu);
      sKeys.put("layout/layout_block_module_view_0", com.obnolix.vsaa.R.layout.layout_block_module_view);
      sKeys.put("layout/layout_countdown_timer_module_view_0", com.obnolix.vsaa.R.layout.layout_countdown_timer_module_view);
      sKeys.put("layout/layout_dropdown_template_textcontainer_0", com.obnolix.vsaa.R.layout.layout_dropdown_template_textcontainer);
      sKeys.put("layout/layout_module_carousel_item_0", com.obnolix.vsaa.R.layout.layout_module_carousel_item);
      sKeys.put("layout/layout_module_mosaic_full_view_0", com.obnolix.vsaa.R.layout.layout_module_mosaic_full_view);
      sKeys.put("layout/layout_module_sbys_left_0", com.obnolix.vsaa.R.layout.layout_module_sbys_left);
      sKeys.put("layout/layout_module_sbys_right_0", com.obnolix.vsaa.R.layout.layout_module_sbys_right);
      sKeys.put("layout/layout_module_top_image_view_0", com.obnolix.vsaa.R.layout.layout_module_top_image_view);
      sKeys.put("layout/layout_mosaic_module_holder_view_0", com.obnolix.vsaa.R.layout.layout_mosaic_module_holder_view);
      sKeys.put("layout/layout_onboard_template_0", com.obnolix.vsaa.R.layout.layout_onboard_template);
      sKeys.put("layout/modal_activity_view_0", com.obnolix.vsaa.R.layout.modal_activity_view);
      sKeys.put("layout/module_details_activity_0", com.obnolix.vsaa.R.layout.module_details_activity);
      sKeys.put("layout/module_offer_large_0", com.obnolix.vsaa.R.layout.module_offer_large);
      sKeys.put("layout/module_offer_small_0", com.obnolix.vsaa.R.layout.module_offer_small);
      sKeys.put("layout/more_fragment_view_0", com.obnolix.vsaa.R.layout.more_fragment_view);
      sKeys.put("layout/nac_plugin_activity_view_0", com.obnolix.vsaa.R.layout.nac_plugin_activity_view);
      sKeys.put("layout/offers_fragment_view_0", com.obnolix.vsaa.R.layout.offers_fragment_view);
      sKeys.put("layout/qa_modal_activity_0", com.obnolix.vsaa.R.layout.qa_modal_activity);
      sKeys.put("layout/sheet_dont_forget_tip_0", com.obnolix.vsaa.R.layout.sheet_dont_forget_tip);
      sKeys.put("layout/shop_webview_view_0", com.obnolix.vsaa.R.layout.shop_webview_view);
      sKeys.put("layout/video_view_activity_0", com.obnolix.vsaa.R.layout.video_view_activity);
      sKeys.put("layout/view_high_level_error_0", com.obnolix.vsaa.R.layout.view_high_level_error);
      // From here on the entries are the layouts with local ids 51 to 56, which
      // buildBindingSecondary handles; the map itself ignores that split.
      sKeys.put("layout/view_password_strength_0", com.obnolix.vsaa.R.layout.view_password_strength);
      sKeys.put("layout/view_sign_in_create_account_0", com.obnolix.vsaa.R.layout.view_sign_in_create_account);
      sKeys.put("layout/view_sign_in_guest_checkout_0", com.obnolix.vsaa.R.layout.view_sign_in_guest_checkout);
      sKeys.put("layout/wallet_filter_header_0", com.obnolix.vsaa.R.layout.wallet_filter_header);
      sKeys.put("layout/wallet_fragment_view_0", com.obnolix.vsaa.R.layout.wallet_fragment_view);
      sKeys.put("layout/wallet_offers_view_0", com.obnolix.vsaa.R.layout.wallet_offers_view);
    }
  }
}
