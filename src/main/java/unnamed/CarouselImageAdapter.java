/*
 * Feeds a RecyclerView with LBModuleImage entries, each shown in a SimpleDraweeView sized to
 * itemHeight by itemWidth and loaded from a URI built by ImageUrlBuilder. setImages installs the
 * list and sizes, raises the loading flag, refreshes the views and recomputes centerPosition and
 * lastPosition; clear lowers the flag and empties the list. Each bound tile sends clicks to the
 * listener and, when ViewAnimator reports key navigation enabled, stops the listener on a focus
 * change and calls start2 on Enter.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alvenia.modulesframework.model.LBModuleImage;
import com.obnolix.vsaa.R;

import java.util.ArrayList;
import java.util.List;

public class CarouselImageAdapter extends RecyclerView.Adapter<CarouselImageAdapter.ImageViewHolder> {
    public final String TAG = CarouselImageAdapter.class.getSimpleName();

    public Context context;
    public Controllable listener;

    /**
     * Replaced by the list given to setImages, so a later clear empties that caller's list as
     * well.
     */
    public List<LBModuleImage> items = new ArrayList<>();

    public int itemHeight;
    public int itemWidth;
    public boolean loading = false;

    public int centerPosition = 0;
    public int lastPosition = 0;

    public CarouselImageAdapter(@NonNull final Context context, @NonNull final Controllable listener) {
        this.context = context;
        this.listener = listener;
    }

    public void onItemSelected(int currentPos) {

    }

    /**
     * Clears all of current images
     */
    public void clear() {
        setLoading(false);
        this.items.clear();
        notifyDataSetChanged();
    }

    public boolean isLoading() {
        return this.loading;
    }

    @Nullable
    public LBModuleImage getItem(final int position) {

        LBModuleImage image;

        try {
            image = this.items.get(position);

        } catch (IndexOutOfBoundsException e) {
            Logger2.getInstance().logException(e, TAG);
            // Return an empty 'LBModuleImage' when the position is out of range
            image = new LBModuleImage();

        }

        return image;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Nullable
    public View findChildAtPosition(@NonNull final RecyclerView recyclerView, final int position) {
        View ret = null;

        if( position >= 0 && position >= 0 ) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);

                if (recyclerView.getChildAdapterPosition(child) == position) {
                    ret = child;
                    break;
                }
            }
        }

        return ret;
    }

    @Override
    public void onBindViewHolder(final @NonNull ImageViewHolder holder, final int position) {
        final LBModuleImage item = items.get(position);

        ViewGroup.LayoutParams params = holder.image.getLayoutParams();
        params.height = itemHeight;
        params.width = itemWidth;

        // Position 3 gives "3_image", so each position has its own transition name.
        String transitionName = String.valueOf(position) + "_image";

        ViewCompat.setTransitionName(holder.image, transitionName);
        holder.image.setLayoutParams(params);

        Uri imageUri = ImageUrlBuilder.moduleImageUri(item, this.context);

        holder.image.setImageURI(imageUri);
        // The listener must also implement View.OnClickListener, or this cast throws
        // ClassCastException during binding.
        holder.image.setOnClickListener((View.OnClickListener) listener);
        // Set on the root view, which holds a single listener of each kind, so every bind replaces
        // the handler from the bind before it.
        holder.image.getRootView().setOnFocusChangeListener((view, isFocused) -> {
            if(ViewAnimator.isKeyNavigationEnabled(context) && listener.isRunning()) {
                listener.stop();
            }
        });

        holder.image.getRootView().setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
            if(ViewAnimator.isKeyNavigationEnabled(context)) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    listener.start2();
                }
            }
            // Returning false leaves the key event unconsumed, so Enter still gets its default
            // handling after start2.
            return false;
        });
    }

    @Override
    public @NonNull ImageViewHolder onCreateViewHolder(final @NonNull ViewGroup viewGroup, final int i) {
        // attachToRoot is false because RecyclerView attaches item views itself; viewGroup is
        // passed so the layout params are resolved against it.
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.carousel_horizontal_item, viewGroup, false));
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;

        public ImageViewHolder(@NonNull View itemView) {
            // The image view is looked up once here and reused on every later bind of this holder.
            super(itemView);
            image = itemView.findViewById(R.id.singleHorizontalImage);
        }
    }

    public final void updateCenter(){
        // Integer division: 10 items give centerPosition 5 and lastPosition 10/22 - 1 + 5 = 0 - 1
        // + 5 = 4; 44 items give 22 and 2 - 1 + 22 = 23.
        centerPosition = items.size() / 2;
        lastPosition = ( items.size() / 22 ) - 1 + centerPosition;
    }

    /**
     * Sets the loading flag
     *
     * @param isLoading what to set
     */
    public void setLoading(final boolean isLoading) {
        this.loading = isLoading;
    }

    /**
     * Sets new images and the item size
     *
     * @param images images to show
     */
    public void setImages(int itemHeight, int itemWidth, @Nullable List<LBModuleImage> images) {

        this.itemHeight = itemHeight;
        this.itemWidth = itemWidth;
        // Keeps the caller's list itself, not a copy. A null list is stored as an empty list.
        this.items = images != null ? images : new ArrayList<>();
        // Runs after the list is stored, so the loading flag is raised only once the new items are
        // in place.
        setLoading(true);
        notifyDataSetChanged();
        updateCenter();
    }

}
