/*
 * Declares the typed view references for a data-bound gift-card selection screen: two lists, a
 * scroll area, pull-to-refresh, header, loading view, footer and apply button. The constructor
 * passes the binding component, root view and local field count to ViewDataBinding, then stores
 * each view in a final field, so the references never change for the binding's life. The view
 * model sits in a separate mutable slot that a concrete subclass fills through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvenia.libs.shopping.ui.view.LoadingView;
import com.alvenia.libs.ui.components.button.ButtonComponent;
import com.alvenia.libs.ui.components.header.HeaderComponent;

public abstract class GiftCardBinding extends ViewDataBinding {
  @NonNull
  public final ButtonComponent applyButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final HeaderComponent headerComponent;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  public GiftCardSelectViewModel mViewModel;

  /**
   * Callers pass views by position in this order, starting with recyclerView and ending with
   * loadingView, which differs from the field declaration order, so swapping two same-typed
   * arguments such as the two RecyclerViews or the LinearLayouts compiles but wires the wrong
   * views.
   */
  public GiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout contentLayout, ButtonComponent applyButton,
      LinearLayout footerLayout, View divider, RecyclerView secondaryRecyclerView,
      HeaderComponent headerComponent, LinearLayout bottomLayout, NestedScrollView scrollView,
      SwipeRefreshLayout swipeRefreshLayout, LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.applyButton = applyButton;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.headerComponent = headerComponent;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.loadingView = loadingView;
  }

  /**
   * Abstract so the concrete binding supplies the body; the nullable parameter means null is
   * accepted to clear the model.
   */
  public abstract void setViewModel(@Nullable GiftCardSelectViewModel viewModel);
}
