/*
 * Data-binding view holder for the mosaic module holder layout. It exposes eight image places, the
 * row containers that arrange them, a link text, the loader and reveal animation, and the nested
 * text container binding. ModuleAdapter uses only the eight images and the link text: it fills the
 * images in order from One to Eight and always hides the link. A concrete binding locates these
 * views and passes them all into the long constructor, in alphabetical order.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alvenia.libs.widgets.loader.LBAUILoaderView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Views of the mosaic module holder (layout_mosaic_module_holder_view): eight images in two rows,
 * the link and the module's texts; ModuleMosaicBinding binds them.
 */
public abstract class ModuleBindingBase extends ViewDataBinding {
    /**
     * Container around the loader, which is kept apart from the image rows.
     */
    @NonNull public final FrameLayout loadContainer;
    @NonNull public final RelativeLayout moduleBodyLink;
    @NonNull public final LBAUILoaderView moduleLoaderView;
    /**
     * The image fields are declared alphabetically; their position order, One to Eight, is the
     * order ModuleAdapter fills them in.
     */
    @NonNull public final SimpleDraweeView mosaicImageEight;
    @NonNull public final SimpleDraweeView mosaicImageFive;
    @NonNull public final SimpleDraweeView mosaicImageFour;
    @NonNull public final SimpleDraweeView mosaicImageOne;
    @NonNull public final SimpleDraweeView mosaicImageSeven;
    @NonNull public final SimpleDraweeView mosaicImageSix;
    @NonNull public final SimpleDraweeView mosaicImageThree;
    @NonNull public final SimpleDraweeView mosaicImageTwo;
    /**
     * ModuleAdapter always sets this to gone in its holders.
     */
    @NonNull public final TextView mosaicLink;
    /**
     * Row containers: each row holds a left and a right layout, and the image places sit inside
     * these layouts.
     */
    @NonNull public final LinearLayout mosaicRowOne;
    @NonNull public final RelativeLayout mosaicRowOneLeft;
    @NonNull public final RelativeLayout mosaicRowOneRight;
    @NonNull public final LinearLayout mosaicRowTwo;
    @NonNull public final RelativeLayout mosaicRowTwoLeft;
    @NonNull public final RelativeLayout mosaicRowTwoRight;
    /**
     * Animation view of the reveal effect; nothing in this holder's adapter drives it.
     */
    @NonNull public final LottieAnimationView revealLottieView;
    /**
     * Nested binding of the shared dropdown text block, so its own views are reached through it.
     */
    @NonNull public final DropdownTextContainerBinding textContainer;
    /**
     * Layout wrapping the text container, which lets the whole text block be handled as one view.
     */
    @NonNull public final RelativeLayout textContainerHolder;

    /**
     * Eight image places and four side layouts have the same types, so an argument out of order
     * compiles yet binds the wrong view, e.g. mosaicImageFive passed where mosaicImageFour
     * belongs.
     */
    public ModuleBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                             FrameLayout loadContainer, RelativeLayout moduleBodyLink,
                             LBAUILoaderView moduleLoaderView, SimpleDraweeView mosaicImageEight,
                             SimpleDraweeView mosaicImageFive, SimpleDraweeView mosaicImageFour,
                             SimpleDraweeView mosaicImageOne, SimpleDraweeView mosaicImageSeven,
                             SimpleDraweeView mosaicImageSix, SimpleDraweeView mosaicImageThree,
                             SimpleDraweeView mosaicImageTwo, TextView mosaicLink, LinearLayout mosaicRowOne,
                             RelativeLayout mosaicRowOneLeft, RelativeLayout mosaicRowOneRight,
                             LinearLayout mosaicRowTwo, RelativeLayout mosaicRowTwoLeft,
                             RelativeLayout mosaicRowTwoRight, LottieAnimationView revealLottieView,
                             DropdownTextContainerBinding textContainer, RelativeLayout textContainerHolder) {
        // localFieldCount goes to ViewDataBinding as the number of observable fields this binding
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.loadContainer = loadContainer;
        this.moduleBodyLink = moduleBodyLink;
        this.moduleLoaderView = moduleLoaderView;
        this.mosaicImageEight = mosaicImageEight;
        this.mosaicImageFive = mosaicImageFive;
        this.mosaicImageFour = mosaicImageFour;
        this.mosaicImageOne = mosaicImageOne;
        this.mosaicImageSeven = mosaicImageSeven;
        this.mosaicImageSix = mosaicImageSix;
        this.mosaicImageThree = mosaicImageThree;
        this.mosaicImageTwo = mosaicImageTwo;
        this.mosaicLink = mosaicLink;
        this.mosaicRowOne = mosaicRowOne;
        this.mosaicRowOneLeft = mosaicRowOneLeft;
        this.mosaicRowOneRight = mosaicRowOneRight;
        this.mosaicRowTwo = mosaicRowTwo;
        this.mosaicRowTwoLeft = mosaicRowTwoLeft;
        this.mosaicRowTwoRight = mosaicRowTwoRight;
        this.revealLottieView = revealLottieView;
        this.textContainer = textContainer;
        this.textContainerHolder = textContainerHolder;
    }
}
