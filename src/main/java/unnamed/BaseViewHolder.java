/*
 * Base for RecyclerView rows that show module items. The adapter calls bind with the item and
 * position, and the lifecycle calls fan out to no-op hooks that subclasses override. onDetached
 * passes through onViewDetached to onDetach, and onRecycled goes to onUnbind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.modulesframework.model.LBModuleItem;

/**
 * A list row bound to a module item. The adapter binds it and tells it when it is attached to the
 * window, detached and recycled.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    /** The row's view (the item view). */
    @NonNull
    public final View rootView;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        this.rootView = itemView;
    }

    /** Binds the item; a null item binds nothing. */
    public void bind(@Nullable LBModuleItem item, @NonNull BaseViewHolder viewHolder, int position) {
        // A null item binds nothing, so the row keeps whatever it showed before.
        if (item != null) {
            bindItem(item, viewHolder, position);
        }
    }

    public void onAttached() {
        onAttach();
    }

    public void onDetached() {
        onViewDetached();
    }

    /** Detached from the window (module holders release timers and players here). */
    public void onViewDetached() {
        // A subclass that overrides onViewDetached without calling super never reaches onDetach.
        onDetach();
    }

    public void onRecycled() {
        onUnbind();
    }

    public abstract void bindItem(@NonNull LBModuleItem item, @NonNull BaseViewHolder viewHolder, int position);

    public void onAttach() {
    }

    public void onUnbind() {
    }

    public void onDetach() {
    }
}
