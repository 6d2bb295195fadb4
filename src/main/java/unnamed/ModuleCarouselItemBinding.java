/*
 * Holds direct references to the views of layout_module_carousel_item so callers can reach the
 * text panel, carousel list, scroll indicator, hint and image description areas without looking
 * them up. Every field is final and set once in the constructor, so the set of views is fixed for
 * the life of the binding.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvenia.libs.viewgroup.recyclerview.LBAFocusSnapRecyclerView;

/** Views of layout_module_carousel_item that its callers use. */
public abstract class ModuleCarouselItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout textPanel;
    @NonNull
    public final TextView carouselTitle;
    @NonNull
    public final TextView carouselDescription;
    @NonNull
    public final TextView carouselCta;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final LBAFocusSnapRecyclerView carouselRecycler;
    @NonNull
    public final View scrollIndicator;
    @NonNull
    public final LinearLayout hintContainer;
    @NonNull
    public final LinearLayout imageDescriptionContainer;
    @NonNull
    public final TextView imageTitle;
    @NonNull
    public final TextView imageDescription;
    @NonNull
    public final TextView imageCta;
    /**
     * A nested binding rather than a view, so the header's own views are reached through its
     * fields.
     */
    @NonNull
    public final DropdownTextContainerBinding headerLayout;

    /**
     * Stores the views exactly as passed and never looks them up itself, so whoever constructs it
     * must pass the views of this layout in this parameter order; localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ModuleCarouselItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout textPanel, TextView carouselTitle, TextView carouselDescription, TextView carouselCta, FrameLayout headerContainer, LBAFocusSnapRecyclerView carouselRecycler, View scrollIndicator, LinearLayout hintContainer, LinearLayout imageDescriptionContainer, TextView imageTitle, TextView imageDescription, TextView imageCta, DropdownTextContainerBinding headerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.textPanel = textPanel;
        this.carouselTitle = carouselTitle;
        this.carouselDescription = carouselDescription;
        this.carouselCta = carouselCta;
        this.headerContainer = headerContainer;
        this.carouselRecycler = carouselRecycler;
        this.scrollIndicator = scrollIndicator;
        this.hintContainer = hintContainer;
        this.imageDescriptionContainer = imageDescriptionContainer;
        this.imageTitle = imageTitle;
        this.imageDescription = imageDescription;
        this.imageCta = imageCta;
        this.headerLayout = headerLayout;
    }
}
