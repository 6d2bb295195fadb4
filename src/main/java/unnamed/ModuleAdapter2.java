/*
 * Feeds a RecyclerView with module items and supplies pinned header decorators for them.
 * ModuleTypes chooses each row's view type and creates its holder. Binding passes the item count,
 * lock state and callbacks to module holders, and sets an accessibility description of the
 * position plus, for offer modules, the urgency text. Header decorators use the item index as
 * their view type, so offer items get an urgency callout that slides in the first time its
 * position is shown. Shown positions are kept in expandedState, which saveState and restoreState
 * carry through a Bundle.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.modulesframework.model.LBModuleItem;
import com.obnolix.vsaa.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class ModuleAdapter2 extends RecyclerView.Adapter<BaseViewHolder> implements PinnedHeaderAdapter<ModuleAdapter2.DecoratorViewHolder> {

    @Nullable
    public List<ModuleData> items;
    @Nullable
    public ApiError listener;
    public final LayoutInflater inflater;
    public final Context context;
    public boolean hideAll;
    public Map<Integer, Boolean> expandedState;
    public CarouselView callbacks;
    public boolean animateEntries = true;

    @SuppressLint("UseSparseArrays")
    public ModuleAdapter2(@NonNull final Context context, @Nullable final AccountSessionView sessionView, @NonNull CarouselView callbacks) {
        this.context = context;
        // Synchronized list, so each single call is locked. submitItems later replaces it with the
        // caller's list.
        items = Collections.synchronizedList(new ArrayList<>());
        this.inflater = LayoutInflater.from(context);
        this.expandedState = new HashMap<>();
        this.callbacks = callbacks;
        // Stable ids let RecyclerView match holders to items; getItemId supplies them.
        setHasStableIds(true);
    }

    @Override
    public void animateHeader(@NonNull DecoratorViewHolder viewHolder, int pos) {
        // The size check skips header positions that are stale after the list shrinks.
        if (viewHolder instanceof HeaderViewHolder && pos < items.size()) {
            TextView urgencyCallout = ((HeaderViewHolder) viewHolder).urgencyCallout;
            // First visit to a position: the callout is shown and slid in from one callout width
            // to the left, and the position is recorded so later visits do not replay the slide.
            if (!expandedState.containsKey(pos) && urgencyCallout != null) {
                urgencyCallout.setVisibility(View.VISIBLE);
                if (animateEntries) {
                    urgencyCallout.setTranslationX(urgencyCallout.getMeasuredWidth() * -1);
                    // Position 0 uses zero duration, so the top header shows without a visible
                    // slide; other positions take 400 ms.
                    urgencyCallout.animate()
                            .translationX(0F)
                            .setInterpolator(new DecelerateInterpolator())
                            .setDuration(pos == 0 ? 0L : 400L)
                            .start();
                }
                expandedState.put(pos, true);
            } else if (urgencyCallout != null && urgencyCallout.getVisibility() == View.INVISIBLE) {
                // Later visits only undo the INVISIBLE set in createHolder, with no animation.
                urgencyCallout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        StringBuilder stringBuilder = new StringBuilder();
        // The position is passed one-based with the item count, so index 2 of 5 items is announced
        // as item 3 of 5.
        stringBuilder.append(context.getString(R.string.item_of_items, position + 1, items.size()));
        stringBuilder.append(" . ");
        if (items.get(position).module_type.equalsIgnoreCase("VSMobileApp:offermodule")) {
            stringBuilder.append( new OfferTextFormatter(context).getUrgencyText(items.get(position)) );
        }

        // Only module holders are bound; other holders get no data.
        if (holder instanceof BaseModuleViewHolder) {
            BaseModuleViewHolder moduleHolder = (BaseModuleViewHolder)holder;
            moduleHolder.setItemCount(items.size());
            moduleHolder.setLocked(this.hideAll);
            moduleHolder.setCallbacks(callbacks);
            holder.bind(position < items.size() ? items.get(position) : null, holder, position);
            moduleHolder.setContentDescriptionText(stringBuilder.toString());
        }
    }

    @Override
    @NonNull
    public DecoratorViewHolder createHolder(@NonNull ViewGroup parent, final int viewType) {
        // viewType is an item index here, not a layout type. Out-of-range indices and non-offer
        // items get an empty decorator.
        if (viewType >= 0 && viewType < items.size()) {
            if (items.get(viewType).module_type.equalsIgnoreCase("VSMobileApp:offermodule")) {
                HeaderViewHolder viewHolder = new HeaderViewHolder(inflater.inflate(R.layout.header_decorator, parent, false));
                TextView urgencyCallout = viewHolder.urgencyCallout;
                // Starts INVISIBLE so that animateHeader can reveal it and slide it in.
                urgencyCallout.setVisibility(View.INVISIBLE);
                urgencyCallout.setText( new OfferTextFormatter(context).getUrgencyText(items.get(viewType)) );
                return viewHolder;
            } else return new EmptyViewHolder(inflater.inflate(R.layout.view_empty, parent, false));
        } else return new EmptyViewHolder(inflater.inflate(R.layout.view_empty, parent, false));
    }

    public static class EmptyViewHolder extends DecoratorViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    public static class HeaderViewHolder extends DecoratorViewHolder {

        public TextView urgencyCallout;
        public TextView remainingDayCallout;
        public ImageView urgencyIcon;

        public HeaderViewHolder(View v) {
            super(v);
            this.urgencyCallout = v.findViewById(R.id.offer_module_urgency_callout);
            this.remainingDayCallout = v.findViewById(R.id.remainingDayCallout);
            this.urgencyIcon = v.findViewById(R.id.urgencyIcon);
        }
    }

    public abstract static class DecoratorViewHolder extends RecyclerView.ViewHolder {
        public DecoratorViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int mapPosition(int position) {
        // Header positions map one to one onto adapter positions.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Position 0, out-of-range positions and items without an id fall back to the default id.
        if (position > 0 && position < items.size()) {
            LBModuleItem item = items.get(position);
            if (item != null) {
                String itemId = item.id;
                if (itemId != null && !itemId.isEmpty()) {
                    // Joins the id's hash and the position as decimal text: a hash of 123 at
                    // position 4 gives 1234. A negative hash keeps its minus sign, so the id is
                    // negative.
                    long id = Long.parseLong(Integer.toString(itemId.hashCode()) + position);
                    return id;
                }
            }
        }

        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item, and onCreateViewHolder passes it back to ModuleTypes.
        return ModuleTypes.getViewType(items.get(position));
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The error listener and item count are captured when the holder is created; binding
        // refreshes the count but not the listener.
        return ModuleTypes.createViewHolder(viewType, context, parent, listener, getItemCount());
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Attach, detach and recycle events are passed on to the holder so it can manage its own
        // work.
        holder.onAttached();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetached();
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        holder.onRecycled();
        super.onViewRecycled(holder);
    }

    public void restoreState(@Nullable final Bundle savedState) {
        if (savedState != null) {
            // The saved map becomes expandedState, so headers that were already revealed do not
            // slide in again.
            expandedState = (Map<Integer, Boolean>) savedState.getSerializable("DASHBOARD_STATE_KEY");
        }
    }

    @Nullable
    public Bundle saveState(@Nullable final Bundle bundle) {
        if (expandedState != null) {
            // The bundle must be non-null whenever expandedState is set.
            bundle.putSerializable("DASHBOARD_STATE_KEY", (Serializable) expandedState);
        }
        return bundle;
    }

    public void setHideAll(@NonNull Boolean hide) {
        this.hideAll = hide;
    }

    public void updateItems(@Nullable final List<ModuleData> modifiedItems, @Nullable final ApiError errorListener) {
        if (items != null) {
            items.clear();
            // Items are copied into the existing list rather than replacing it, and a full refresh
            // follows; modifiedItems must be non-null for addAll.
            items.addAll(modifiedItems);
            this.listener = errorListener;
            notifyDataSetChanged();
        }
    }

    public void setAnimateEntries(boolean animate) {
        animateEntries = animate;
    }

    public void submitItems(@Nullable final List<ModuleData> modifiedItems) {
        // The diff runs on the calling thread against the current list, without move detection;
        // afterwards the caller's list itself becomes items.
        final DiffUtil.DiffResult diffUtilsResult = DiffUtil.calculateDiff(new ModuleDiffCallback(items, modifiedItems), false);
        items = modifiedItems;
        // Updates are dispatched after items is swapped, so RecyclerView reads the new list when
        // it rebinds.
        diffUtilsResult.dispatchUpdatesTo(this);
    }
}
