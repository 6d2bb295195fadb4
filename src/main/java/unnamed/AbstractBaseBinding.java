/*
 * An abstract data-binding base that keeps public references to the views of one layout, which a
 * subclass looks up and passes to the constructor. It adds no behaviour of its own: the binding
 * component, root view and local field count go straight to ViewDataBinding. Every view field is
 * final and set once, so the same view objects serve for the binding's whole life.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alvenia.libs.formui.button.LBAFormButton;
import com.alvenia.libs.widgets.drawee.LBAAnimatedDraweeView;
import com.alvenia.libs.widgets.loader.LBAUILoaderView;

/** Views of the small offer module (module_offer_small); WalletOfferBinding binds them. */
public abstract class AbstractBaseBinding extends ViewDataBinding {
    @NonNull public final TextView body;
    @NonNull public final RelativeLayout buttonContainer;
    /**
     * The three call-to-action views are separate fields, so code that updates all of them has to
     * touch cta1, cta2 and cta3 one by one.
     */
    @NonNull public final TextView cta1;
    @NonNull public final TextView cta2;
    @NonNull public final TextView cta3;
    @NonNull public final FrameLayout headAndBodyDivider;
    @NonNull public final TextView headLineTextOne;
    @NonNull public final TextView headLineTextTwo;
    @NonNull public final TextView leadInText;
    @NonNull public final FrameLayout loadContainer;
    @NonNull public final LBAAnimatedDraweeView moduleBodyLink;
    @NonNull public final LBAUILoaderView moduleLoaderView;
    @NonNull public final ImageView pauseAndPlay;
    @NonNull public final FrameLayout removeWalletButton;
    @NonNull public final ImageView removeWalletImage;
    @NonNull public final LottieAnimationView revealLottieView;
    @NonNull public final LBAFormButton saveWalletButton;
    @NonNull public final RelativeLayout smallOfferTop;
    @NonNull public final TextView subHeadText;
    @NonNull public final LinearLayout textBoxContainer;
    @NonNull public final RelativeLayout viewContainer;

    /**
     * Arguments are assigned by position, and many share a type (eight TextViews, three
     * RelativeLayouts, three FrameLayouts, two ImageViews). Swapping two of the same type still
     * compiles but binds the wrong view, so the subclass must pass them in exactly this order.
     */
    public AbstractBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                               TextView body, RelativeLayout buttonContainer, TextView cta1, TextView cta2,
                               TextView cta3, FrameLayout headAndBodyDivider, TextView headLineTextOne,
                               TextView headLineTextTwo, TextView leadInText, FrameLayout loadContainer,
                               LBAAnimatedDraweeView moduleBodyLink, LBAUILoaderView moduleLoaderView,
                               ImageView pauseAndPlay, FrameLayout removeWalletButton, ImageView removeWalletImage,
                               LottieAnimationView revealLottieView, LBAFormButton saveWalletButton,
                               RelativeLayout smallOfferTop, TextView subHeadText, LinearLayout textBoxContainer,
                               RelativeLayout viewContainer) {
        // The superclass call must come first in a Java constructor; localFieldCount is handed on
        // unchanged and is used nowhere else in this class.
        super(bindingComponent, root, localFieldCount);
        this.body = body;
        this.buttonContainer = buttonContainer;
        this.cta1 = cta1;
        this.cta2 = cta2;
        this.cta3 = cta3;
        this.headAndBodyDivider = headAndBodyDivider;
        this.headLineTextOne = headLineTextOne;
        this.headLineTextTwo = headLineTextTwo;
        this.leadInText = leadInText;
        this.loadContainer = loadContainer;
        this.moduleBodyLink = moduleBodyLink;
        this.moduleLoaderView = moduleLoaderView;
        this.pauseAndPlay = pauseAndPlay;
        this.removeWalletButton = removeWalletButton;
        this.removeWalletImage = removeWalletImage;
        this.revealLottieView = revealLottieView;
        this.saveWalletButton = saveWalletButton;
        this.smallOfferTop = smallOfferTop;
        this.subHeadText = subHeadText;
        this.textBoxContainer = textBoxContainer;
        this.viewContainer = viewContainer;
    }
}
