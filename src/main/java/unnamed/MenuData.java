/*
 * Gson model of the navigation menu file: a list of bottom-tab items.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The navigation menu as served in navigation_menu.json: the bottom tabs, each with its sub-menu.
 */
public final class MenuData {

    /**
     * Null when the JSON has no "items" key, so callers must check before iterating.
     */
    @Expose
    @SerializedName("items")
    public List<MenuItem> items;

    public final List<MenuItem> getItems() {
        return items;
    }
}
