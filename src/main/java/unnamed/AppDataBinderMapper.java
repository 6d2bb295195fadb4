/*
 * Maps layout resource ids and root-view tags to binding objects for the data-binding library.
 * layoutIds turns a resource id into a local constant from 1 to 14. getDataBinder switches on that
 * constant, checks that the view's tag is "layout/<name>_0", and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id through InnerLayoutIdLookup,
 * and convertBrIdToString names variable ids through InnerBrLookup. All tables are filled in
 * static initializers and are only read afterward.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnolix.vsaa.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * has to mean "layout not handled here" for the check in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTADDGIFTCARD = 1;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 2;

  private static final int LAYOUT_FRAGMENTDELIVERYMETHODSELECT = 3;

  private static final int LAYOUT_FRAGMENTEDITADDRESS = 4;

  private static final int LAYOUT_FRAGMENTGIFTCARDDETAILS = 5;

  private static final int LAYOUT_FRAGMENTLISTSHIPPINGADDRESS = 6;

  private static final int LAYOUT_FRAGMENTPAYPAL = 7;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 8;

  private static final int LAYOUT_FRAGMENTSELECTGIFTCARD = 9;

  private static final int LAYOUT_FRAGMENTSELECTOFFERS = 10;

  private static final int LAYOUT_FRAGMENTSHOPPINGBAG = 11;

  private static final int LAYOUT_FRAGMENTTHANKYOUPAGE = 12;

  private static final int LAYOUT_RECAPTCHADISCLAIMER = 13;

  private static final int LAYOUT_VIEWGIFTCARDDETAILSVIEWPAGER = 14;

  /**
   * Keys are R.layout ids and values are the local constants above. The initial capacity of 14
   * equals the number of entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    layoutIds.put(R.layout.fragment_add_gift_card, LAYOUT_FRAGMENTADDGIFTCARD);
    layoutIds.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    layoutIds.put(R.layout.fragment_delivery_method_select, LAYOUT_FRAGMENTDELIVERYMETHODSELECT);
    layoutIds.put(R.layout.fragment_edit_address, LAYOUT_FRAGMENTEDITADDRESS);
    layoutIds.put(R.layout.fragment_gift_card_details, LAYOUT_FRAGMENTGIFTCARDDETAILS);
    layoutIds.put(R.layout.fragment_list_shipping_address, LAYOUT_FRAGMENTLISTSHIPPINGADDRESS);
    layoutIds.put(R.layout.fragment_paypal, LAYOUT_FRAGMENTPAYPAL);
    layoutIds.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    layoutIds.put(R.layout.fragment_select_gift_card, LAYOUT_FRAGMENTSELECTGIFTCARD);
    layoutIds.put(R.layout.fragment_select_offers, LAYOUT_FRAGMENTSELECTOFFERS);
    layoutIds.put(R.layout.fragment_shopping_bag, LAYOUT_FRAGMENTSHOPPINGBAG);
    layoutIds.put(R.layout.fragment_thank_you_page, LAYOUT_FRAGMENTTHANKYOUPAGE);
    layoutIds.put(R.layout.recaptcha_disclaimer, LAYOUT_RECAPTCHADISCLAIMER);
    layoutIds.put(R.layout.view_gift_card_details_viewpager, LAYOUT_VIEWGIFTCARDDETAILSVIEWPAGER);
  }

  /**
   * Builds a new two-element list on each call, holding the base-adapters mapper and
   * ModuleBinderMapper, which the library consults alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ModuleBinderMapper());
    return result;
  }

  /**
   * Resolves in two steps: resource id to local constant, then a tag check before construction.
   * For example, R.layout.fragment_checkout gives 2, the tag must equal
   * "layout/fragment_checkout_0", and the result is a new CheckoutSummaryBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any layoutId not registered in the static block, which skips straight to the
    // null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a tagless root view of a known layout throws
      // RuntimeException rather than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_FRAGMENTADDGIFTCARD: {
          // Each accepted tag string must match the key for the same layout in
          // InnerLayoutIdLookup. Adding a layout means updating layoutIds, this switch and that
          // map together.
          if("layout/fragment_add_gift_card_0".equals(tag)) {
            return new AddGiftCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_gift_card is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCHECKOUT: {
          if("layout/fragment_checkout_0".equals(tag)) {
            return new CheckoutSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDELIVERYMETHODSELECT: {
          if("layout/fragment_delivery_method_select_0".equals(tag)) {
            return new DeliveryMethodSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_method_select is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEDITADDRESS: {
          if("layout/fragment_edit_address_0".equals(tag)) {
            return new ShippingAddressFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_address is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTGIFTCARDDETAILS: {
          if("layout/fragment_gift_card_details_0".equals(tag)) {
            return new GiftCardDetailsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_card_details is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTLISTSHIPPINGADDRESS: {
          if("layout/fragment_list_shipping_address_0".equals(tag)) {
            return new ListShippingAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_shipping_address is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPAYPAL: {
          if("layout/fragment_paypal_0".equals(tag)) {
            return new PaypalWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paypal is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if("layout/fragment_product_detail_0".equals(tag)) {
            return new WelcomeTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSELECTGIFTCARD: {
          if("layout/fragment_select_gift_card_0".equals(tag)) {
            return new AppliedGiftCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_gift_card is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSELECTOFFERS: {
          if("layout/fragment_select_offers_0".equals(tag)) {
            return new OffersListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_offers is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSHOPPINGBAG: {
          if("layout/fragment_shopping_bag_0".equals(tag)) {
            return new ShoppingBagBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_bag is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTHANKYOUPAGE: {
          if("layout/fragment_thank_you_page_0".equals(tag)) {
            return new OrderReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thank_you_page is invalid. Received: " + tag);
        }
        case LAYOUT_RECAPTCHADISCLAIMER: {
          if("layout/recaptcha_disclaimer_0".equals(tag)) {
            return new RecaptchaDisclaimerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recaptcha_disclaimer is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWGIFTCARDDETAILSVIEWPAGER: {
          if("layout/view_gift_card_details_viewpager_0".equals(tag)) {
            return new GiftCardDetailsViewpagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gift_card_details_viewpager is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIds. Any known id either returns a binding or
    // throws above.
    return null;
  }

  /**
   * A null or empty array gives null. For a known layout, the first view must still carry a tag or
   * a RuntimeException is thrown. Every path otherwise ends in null, because no layout here is
   * built from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A null tag or one not in the map gives 0, the same "unknown" value getDataBinder uses. For
   * example, "layout/fragment_paypal_0" gives R.layout.fragment_paypal.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check on the boxed Integer prevents a NullPointerException during auto-unboxing
    // when the tag is not a key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0, 1 and 2, so callers receive null for
    // unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Ids 0 to 2 map to variable names. "viewModel" and "viewmodel" are separate entries that differ
   * only in case, with ids 1 and 2.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "viewmodel");
    }
  }

  /**
   * Holds the same fourteen tag strings getDataBinder compares against, each mapped to its
   * R.layout id. The capacity matches that count.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/fragment_add_gift_card_0", R.layout.fragment_add_gift_card);
      sKeys.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
      sKeys.put("layout/fragment_delivery_method_select_0", R.layout.fragment_delivery_method_select);
      sKeys.put("layout/fragment_edit_address_0", R.layout.fragment_edit_address);
      sKeys.put("layout/fragment_gift_card_details_0", R.layout.fragment_gift_card_details);
      sKeys.put("layout/fragment_list_shipping_address_0", R.layout.fragment_list_shipping_address);
      sKeys.put("layout/fragment_paypal_0", R.layout.fragment_paypal);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_select_gift_card_0", R.layout.fragment_select_gift_card);
      sKeys.put("layout/fragment_select_offers_0", R.layout.fragment_select_offers);
      sKeys.put("layout/fragment_shopping_bag_0", R.layout.fragment_shopping_bag);
      sKeys.put("layout/fragment_thank_you_page_0", R.layout.fragment_thank_you_page);
      sKeys.put("layout/recaptcha_disclaimer_0", R.layout.recaptcha_disclaimer);
      sKeys.put("layout/view_gift_card_details_viewpager_0", R.layout.view_gift_card_details_viewpager);
    }
  }
}
