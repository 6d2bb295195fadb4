/*
 * Binding for a shop checkout screen that holds non-null references to its views, two nested
 * RecaptchaDisclaimerBinding layouts, and a bindable CheckoutOffersViewModel. The constructor
 * hands the binding component, root view and local field count to ViewDataBinding, stores each
 * view, and registers both nested bindings as contained bindings. Concrete subclasses supply
 * setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.ui.components.button.ButtonComponent;
import com.alvenia.libs.ui.components.header.HeaderComponent;
import com.alvenia.libs.ui.components.message.MessageComponent;

public abstract class ShopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ButtonComponent checkoutButton;

  @NonNull
  public final LinearLayout checkoutLayout;

  @NonNull
  public final View checkoutProcessDivider;

  /**
   * Holds an included layout's binding rather than a view, and the constructor registers it with
   * setContainedBinding.
   */
  @NonNull
  public final RecaptchaDisclaimerBinding checkoutProcessLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final AppCompatTextView footerTotalText;

  @NonNull
  public final RecaptchaDisclaimerBinding headerLayout;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final MessageComponent messageView;

  @NonNull
  public final LinearLayout offersLayout;

  @NonNull
  public final RecyclerView offersListView;

  @NonNull
  public final RecyclerView shopOffersRecyclerview;

  @NonNull
  public final HeaderComponent toolbarView;

  @Bindable
  public CheckoutOffersViewModel mViewModel;

  public ShopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonComponent checkoutButton, LinearLayout checkoutLayout, View checkoutProcessDivider,
      RecaptchaDisclaimerBinding checkoutProcessLayout, RelativeLayout footerLayout,
      AppCompatTextView footerTotalText, RecaptchaDisclaimerBinding headerLayout,
      NestedScrollView layoutContent, MessageComponent messageView, LinearLayout offersLayout,
      RecyclerView offersListView, RecyclerView shopOffersRecyclerview,
      HeaderComponent toolbarView) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutButton = checkoutButton;
    this.checkoutLayout = checkoutLayout;
    this.checkoutProcessDivider = checkoutProcessDivider;
    this.checkoutProcessLayout = checkoutProcessLayout;
    // Registered right after the field is set, which ties the included binding to this one;
    // headerLayout gets the same treatment below.
    setContainedBinding(this.checkoutProcessLayout);;
    this.footerLayout = footerLayout;
    this.footerTotalText = footerTotalText;
    this.headerLayout = headerLayout;
    setContainedBinding(this.headerLayout);;
    this.layoutContent = layoutContent;
    this.messageView = messageView;
    this.offersLayout = offersLayout;
    this.offersListView = offersListView;
    this.shopOffersRecyclerview = shopOffersRecyclerview;
    this.toolbarView = toolbarView;
  }

  public abstract void setViewModel(@Nullable CheckoutOffersViewModel viewModel);
}
