/*
 * Queue task that saves the More sub-menu into the settings store as JSON. The items are copied
 * when the task is built, and each start writes them under a fixed key. init does nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Work queued by the splash: stores the More sub-menu of navigation_menu.json (as JSON) in the
 * settings store each time the queue starts.
 */
public final class MenuLoadedEvent implements TrackingListener {

    public static final String KEY = "MORE_SUB_MENU";

    public final ViewContext store;
    public final List<SubMenuItem> subMenuItems;

    public MenuLoadedEvent(@NonNull ViewContext store, @Nullable List<SubMenuItem> subMenuItems) {
        this.store = store;
        // A null list becomes empty, so start then stores "[]" rather than failing; the copy also
        // keeps later changes to the caller's list out of the stored JSON.
        this.subMenuItems = subMenuItems != null ? new ArrayList<>(subMenuItems) : new ArrayList<>();
    }

    @Override
    public void init() {
    }

    @Override
    public void start() {
        // Overwrites the key on every start with the same snapshot of items.
        store.putStringValue(KEY, new Gson().toJson(subMenuItems));
    }
}
