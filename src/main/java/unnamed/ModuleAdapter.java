package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.modulesframework.model.LBModuleLinkContainer;
import com.alvenia.modulesframework.model.LBMosaicModuleImage;
import com.obnolix.vsaa.R;

/**
 * The contents of a module in its details modal: one row per mosaic image, shown at the screen
 * width with its link text; tapping a row with a link hands the link to the listener.
 */
public class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.MosaicImageHolder> {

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

    /** Keeps the screen's context, used to size the images to the screen width. */
    public void attach(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return moduleItem == null || moduleItem.mosaic_images == null ? 0 : moduleItem.mosaic_images.length;
    }

    @NonNull
    @Override
    public MosaicImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MosaicModuleHolderViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_mosaic_module_holder_view, parent, false);
        return new MosaicImageHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MosaicImageHolder holder, int position) {
        holder.bind(moduleItem.mosaic_images[position]);
    }

    public class MosaicImageHolder extends RecyclerView.ViewHolder {
        public final MosaicModuleHolderViewBinding binding;

        public MosaicImageHolder(@NonNull MosaicModuleHolderViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@Nullable LBMosaicModuleImage image) {
            if (image == null) {
                binding.mosaicImage.setImageURI((String) null);
                binding.mosaicLink.setVisibility(View.GONE);
                itemView.setOnClickListener(null);
                return;
            }
            Context ctx = context != null ? context : itemView.getContext();
            int width = TextHelper.screenWidth(ctx);
            ViewGroup.LayoutParams params = binding.mosaicImage.getLayoutParams();
            if (image.width > 0 && image.height > 0) {
                params.height = (int) ((long) image.height * width / image.width);
            }
            binding.mosaicImage.setLayoutParams(params);
            binding.mosaicImage.setImageURI(ImageUrlBuilder.moduleImageUri(image, ctx));
            binding.mosaicImage.setContentDescription(image.image_description);

            final LBModuleLinkContainer link = image.image_link;
            if (link != null && link.link != null) {
                binding.mosaicLink.setText(TextUtils.isEmpty(link.text) ? "" : link.text);
                binding.mosaicLink.setVisibility(TextUtils.isEmpty(link.text) ? View.GONE : View.VISIBLE);
                itemView.setOnClickListener(v -> listener.onModuleLinkSelected(link));
            } else {
                binding.mosaicLink.setVisibility(View.GONE);
                itemView.setOnClickListener(null);
            }
        }
    }
}
