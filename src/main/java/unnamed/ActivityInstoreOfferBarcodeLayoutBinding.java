/*
 * Exposes the in-store offer barcode screen's image, pager and the two arrows beside it as final
 * non-null fields. The constructor gives the component, root and local field count to
 * ViewDataBinding first, then stores the views as given. The class is abstract, so a concrete
 * subclass builds it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Views of activity_instore_offer_barcode_layout that the screen uses.
 */
public abstract class ActivityInstoreOfferBarcodeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView offerImage;
    @NonNull
    public final ViewPager offerPager;
    @NonNull
    public final ImageView previousArrow;
    @NonNull
    public final ImageView nextArrow;

    /**
     * The views are assigned in parameter order, so a subclass must pass the image, the pager, the
     * previous arrow and the next arrow in that order.
     */
    public ActivityInstoreOfferBarcodeLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, SimpleDraweeView offerImage, ViewPager offerPager, ImageView previousArrow, ImageView nextArrow) {
        super(bindingComponent, root, localFieldCount);
        this.offerImage = offerImage;
        this.offerPager = offerPager;
        this.previousArrow = previousArrow;
        this.nextArrow = nextArrow;
    }
}
