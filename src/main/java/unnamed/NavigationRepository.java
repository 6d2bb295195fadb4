/*
 * Reads the menu file from the disk cache and emits its items in ascending sequence order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.reactivex.Observable;

/**
 * The dashboard's tabs: the items of navigation_menu.json, which the config loader keeps in the
 * disk cache, in their sequence order.
 */
public class NavigationRepository {

    public static final String MENU_FILE = "navigation_menu.json";

    public final DataKit dataKit;

    public NavigationRepository(DataKit dataKit) {
        this.dataKit = dataKit;
    }

    public Observable<List<MenuItem>> loadMenuItems() {
        return dataKit.getDiskCache()
                .load(MenuData.class, MENU_FILE, MENU_FILE)
                .toObservable()
                .map(menuData -> {
                    // Copying keeps the sort from reordering menuData.items in place; a missing
                    // item list gives an empty list.
                    List<MenuItem> items = menuData.items != null ? new ArrayList<>(menuData.items) : new ArrayList<>();
                    // Collections.sort is stable, so items with equal sequence keep file order.
                    // Example: sequences 3, 1, 2 come out as 1, 2, 3.
                    Collections.sort(items, Comparator.comparingInt(item -> item.sequence));
                    return items;
                });
    }
}
