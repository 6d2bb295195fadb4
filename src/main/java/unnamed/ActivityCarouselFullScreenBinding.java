/*
 * Holds the pager and close button of the full-screen carousel layout as non-null fields, so
 * callers reach them without lookups. The constructor passes the component, root and local field
 * count on to ViewDataBinding and then stores the two views; a concrete subclass supplies them.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/** Views of activity_carousel_full_screen that its callers use. */
public abstract class ActivityCarouselFullScreenBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ImageView closeButton;

    public ActivityCarouselFullScreenBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ViewPager viewPager, ImageView closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.closeButton = closeButton;
    }
}
