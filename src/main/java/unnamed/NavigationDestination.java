/*
 * Lists the screens and targets that the shop and checkout flow can navigate to. It also defines
 * string keys for values passed along with a navigation, and a Companion object shared by the
 * enum.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Tells where to navigate from the current state.
 */
public enum NavigationDestination {
  /**
   * Declaration order fixes ordinal() and the order of values(), so inserting or moving a constant
   * renumbers every constant after it.
   */
  SIGN_IN,
  SHOP_START,
  EDIT_ITEM,
  SHOP_CHECKOUT,
  SELECT_OFFERS,
  OFFER_DETAILS,
  LIVE_CHAT,
  DELIVERY_METHOD_SELECT,
  SELECT_SHIPPING_LIST,
  SHOP_CART,
  ADDRESS_EDIT,
  SELECT_GIFT_CARD,
  ADD_GIFT_CARD,
  GIFT_CARD_DETAILS,
  GIFT_CARD_HELP,
  THANK_YOU_PAGE,
  PAYPAL,
  CHECKOUT_COMPLETE,
  SHIPPING_RATES,
  APP_PRIVACY_POLICY,
  URL;

  /**
   * Each key is a plain string equal to its own constant name, so the sending side and the
   * receiving side must use exactly the same key.
   */
  public static final String OFFER_DETAILS_OFFER_CODE = "OFFER_DETAILS_OFFER_CODE";
  public static final String NAVIGATION_URL = "NAVIGATION_URL";
  public static final String OFFERS_CURRENTLY_APPLIED = "OFFERS_CURRENTLY_APPLIED";
  public static final String POP_FROM_BACKSTACK = "POP_FROM_BACKSTACK";
  public static final String DISPLAY_OFFER_DIALOG = "DISPLAY_OFFER_DIALOG";
  public static final String IS_GUEST_CHECKOUT_ALLOWED = "IS_GUEST_CHECKOUT_ALLOWED";
  public static final String IS_ADD_GIFT_CARD_TO_PROFILE_FLOW = "IS_ADD_GIFT_CARD_TO_PROFILE_FLOW";
  public static final String IS_ADD_GIFT_CARD_TO_PROFILE_SIGN_IN = "IS_ADD_GIFT_CARD_TO_PROFILE_SIGN_IN";
  public static final String LIST_OF_PROFILE_GIFT_CARDS = "LIST_OF_PROFILE_GIFT_CARDS";
  public static final String GIFT_CARD_POSITION = "GIFT_CARD_POSITION";
  public static final String GIFT_CARD_NUMBER = "GIFT_CARD_NUMBER";
  public static final String ENTRY_POINT = "ENTRY_POINT";

  /**
   * A single shared instance, created through the marker constructor with a null marker.
   */
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion() {

    }

    /**
     * The marker argument is ignored; this overload only delegates to the no-argument constructor.
     */
    public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
