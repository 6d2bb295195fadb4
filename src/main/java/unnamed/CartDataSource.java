/*
 * Keeps the shopping bag count under one key in the DataKit's value store. saveBagCount overwrites
 * it, and getBagCount reads it back and reports 0 when nothing is stored.
 */
package unnamed;

import androidx.annotation.NonNull;

/** The bag count kept in the DataKit's value store ("bag_count"). */
public class CartDataSource {

    public static final String KEY = "bag_count";
    public final DataKit dataKit;

    public CartDataSource(@NonNull DataKit dataKit) {
        this.dataKit = dataKit;
    }

    public void saveBagCount(int count) {
        dataKit.getValueStore().put(KEY, count);
    }

    public int getBagCount() {
        Integer count = dataKit.getValueStore().get(KEY);
        return count != null ? count : 0;
    }
}
