/*
 * Callback contract for offer-list events keyed by ModuleTag: selection, application at a position
 * with an optional tag list, moves, list changes, loading toggles, finish and cancel.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public interface OffersListener {

    void onItemSelected(@NonNull ModuleTag tag);

    void onItemApplied(@NonNull ModuleTag tag, @Nullable ArrayList<ModuleTag> tags, int position);

    void onItemMoved(@NonNull ModuleTag tag, int position);

    void onItemsChanged(@NonNull List<ModuleTag> tags);

    void onLoadingChanged(boolean loading);

    void onFinish();

    void onCancel();
}
