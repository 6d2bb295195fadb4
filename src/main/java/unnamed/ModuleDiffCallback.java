/*
 * Feeds DiffUtil the old and new module lists so a RecyclerView adapter can apply only the rows
 * that changed.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;

/** Compares two module lists: same module by id, same contents by id, type and template. */
public class ModuleDiffCallback extends DiffUtil.Callback {

    public final List<ModuleData> oldItems;
    public final List<ModuleData> newItems;

    public ModuleDiffCallback(List<ModuleData> oldItems, List<ModuleData> newItems) {
        // A null list counts as empty, so the sizes below are never read from null.
        this.oldItems = oldItems != null ? oldItems : Collections.emptyList();
        this.newItems = newItems != null ? newItems : Collections.emptyList();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ModuleData a = oldItems.get(oldItemPosition);
        ModuleData b = newItems.get(newItemPosition);
        // Modules with a null id, and null entries, never match, so DiffUtil treats them as
        // removed and inserted rather than moved or changed.
        return a != null && b != null && a.id != null && a.id.equals(b.id);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ModuleData a = oldItems.get(oldItemPosition);
        ModuleData b = newItems.get(newItemPosition);
        // The same instance, including two nulls, short-circuits before equals is called.
        return a == b || (a != null && b != null && a.equals(b));
    }
}
