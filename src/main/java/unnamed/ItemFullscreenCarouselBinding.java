/*
 * Abstract data binding for one full-screen carousel page. It holds a zoomable image, the overlay
 * and caption layouts, short and full variants of the title and description text, and a shop
 * button. A concrete subclass looks up the views and hands them to the constructor, which only
 * stores them; nothing here shows, hides or fills them.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvenia.libs.formui.button.LBAFormButton;
import com.alvenia.libs.widgets.drawee.zoomable.LBAZoomableDraweeView;

/** Views of item_fullscreen_carousel that its callers use. */
public abstract class ItemFullscreenCarouselBinding extends ViewDataBinding {
    @NonNull
    public final LBAZoomableDraweeView zoomableImage;
    @NonNull
    public final LinearLayout overlay;
    @NonNull
    public final LinearLayout captionContainer;
    @NonNull
    public final LinearLayout collapsedCaption;
    @NonNull
    public final LinearLayout fullCaption;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleTextShort;
    @NonNull
    public final TextView titleTextFull;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView descriptionTextShort;
    @NonNull
    public final TextView descriptionTextFull;
    @NonNull
    public final LBAFormButton shopCTA;

    public ItemFullscreenCarouselBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LBAZoomableDraweeView zoomableImage, LinearLayout overlay, LinearLayout captionContainer, LinearLayout collapsedCaption, LinearLayout fullCaption, TextView titleText, TextView titleTextShort, TextView titleTextFull, TextView descriptionText, TextView descriptionTextShort, TextView descriptionTextFull, LBAFormButton shopCTA) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // watch.
        super(bindingComponent, root, localFieldCount);
        this.zoomableImage = zoomableImage;
        this.overlay = overlay;
        this.captionContainer = captionContainer;
        this.collapsedCaption = collapsedCaption;
        this.fullCaption = fullCaption;
        this.titleText = titleText;
        this.titleTextShort = titleTextShort;
        this.titleTextFull = titleTextFull;
        this.descriptionText = descriptionText;
        this.descriptionTextShort = descriptionTextShort;
        this.descriptionTextFull = descriptionTextFull;
        this.shopCTA = shopCTA;
    }
}
