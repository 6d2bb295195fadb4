/*
 * Lists a mosaic module's images in the module's details view. The image count is split into
 * holders of eight, and each holder fills its eight image places from a slice of the array, hiding
 * places past the end. Tapping an image that has a link passes that link to the listener. The
 * context is optional: it is used for image URLs when attached, and the holder's own context is
 * used otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.modulesframework.model.LBModuleLinkContainer;
import com.alvenia.modulesframework.model.LBMosaicModuleImage;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obnolix.vsaa.R;

/**
 * The contents of a mosaic module in its details modal: its images in mosaic holders of eight
 * (two rows of two pairs); tapping an image with a link hands the link to the listener.
 */
public class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.MosaicImageHolder> {

    /** Images one mosaic holder shows. */
    public static final int IMAGES_PER_HOLDER = 8;

    /** Told when a link of the module is picked. */
    public interface ModuleLinkListener {
        void onModuleLinkSelected(@NonNull LBModuleLinkContainer cta);
    }

    @Nullable
    public final ModuleData moduleItem;
    public final ModuleLinkListener listener;
    @Nullable
    public Context context;

    public ModuleAdapter(@Nullable ModuleData moduleItem, @NonNull ModuleLinkListener listener) {
        this.moduleItem = moduleItem;
        this.listener = listener;
    }

    /** Keeps the screen's context, used to build the image URLs. */
    public void attach(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A missing module or image array counts as zero images.
        int images = moduleItem == null || moduleItem.mosaic_images == null ? 0 : moduleItem.mosaic_images.length;
        // Rounds up to whole holders, e.g. 8 images give 1 holder and 9 give 2; with no images
        // there are no holders, so binding never runs.
        return (images + IMAGES_PER_HOLDER - 1) / IMAGES_PER_HOLDER;
    }

    @NonNull
    @Override
    public MosaicImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ModuleBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_mosaic_module_holder_view, parent, false);
        return new MosaicImageHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MosaicImageHolder holder, int position) {
        // Holder n starts at image n times eight, e.g. position 1 shows images 8 to 15; moduleItem
        // is non-null here because the count would otherwise be zero.
        holder.bind(moduleItem.mosaic_images, position * IMAGES_PER_HOLDER);
    }

    public class MosaicImageHolder extends RecyclerView.ViewHolder {
        public final ModuleBindingBase binding;

        public MosaicImageHolder(@NonNull ModuleBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Shows images[first] to images[first + 7] in the holder's places, in their order. */
        public void bind(@NonNull LBMosaicModuleImage[] images, int first) {
            // Place order fixes the image order: images[first] goes to mosaicImageOne and so on.
            SimpleDraweeView[] places = {binding.mosaicImageOne, binding.mosaicImageTwo, binding.mosaicImageThree,
                    binding.mosaicImageFour, binding.mosaicImageFive, binding.mosaicImageSix, binding.mosaicImageSeven,
                    binding.mosaicImageEight};
            Context ctx = context != null ? context : itemView.getContext();
            for (int i = 0; i < places.length; i++) {
                // Places past the end of the array, or holding a null entry, get no image; e.g.
                // with 9 images holder 1 fills only its first place and hides the other seven.
                LBMosaicModuleImage image = first + i < images.length ? images[first + i] : null;
                SimpleDraweeView place = places[i];
                place.setVisibility(image == null ? View.GONE : View.VISIBLE);
                if (image == null) {
                    // Holders are recycled, so an emptied place must lose the click listener it
                    // had for an earlier image.
                    place.setOnClickListener(null);
                    continue;
                }
                // The ratio is set only when both sizes are positive, which avoids dividing by
                // zero; otherwise the place keeps the ratio it already had.
                if (image.width > 0 && image.height > 0) {
                    place.setAspectRatio((float) image.width / image.height);
                }
                place.setImageURI(ImageUrlBuilder.moduleImageUri(image, ctx));
                place.setContentDescription(image.image_description);
                final LBModuleLinkContainer link = image.image_link;
                // Images without a usable link get their listener cleared, again because recycled
                // places may still hold an earlier one.
                place.setOnClickListener(link != null && link.link != null ? v -> listener.onModuleLinkSelected(link) : null);
            }
            // The holder's own link text is always hidden in this list.
            binding.mosaicLink.setVisibility(View.GONE);
        }
    }
}
