/*
 * Abstract data-binding class for one layout: it holds a header, a view pager, three image views
 * and two guidelines, plus a bindable view model field. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding and stores each view, and the
 * concrete subclass supplies setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alvenia.libs.ui.components.header.HeaderComponent;

public abstract class BindingLayout extends ViewDataBinding {
  @Bindable
  public GiftCardRemovalViewModel mViewModel;

  @NonNull
  public final HeaderComponent header;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  /**
   * Each view argument is stored as given; only the first three arguments go to the
   * ViewDataBinding superclass.
   */
  public BindingLayout(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderComponent header, ViewPager viewPager, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, Guideline firstGuideline, Guideline secondGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.viewPager = viewPager;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
  }

  /**
   * Implemented by the concrete binding subclass; the argument may be null, as its annotation
   * allows.
   */
  public abstract void setViewModel(@Nullable GiftCardRemovalViewModel viewModel);
}
