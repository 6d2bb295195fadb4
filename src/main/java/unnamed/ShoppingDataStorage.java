/*
 * Routes each put, get and remove by CacheType: DISK goes to one private shared-preferences file
 * as JSON text, and every other type goes to a static map shared by all instances. Values are
 * written through JsonParcel and read back with the shop Gson into the class asked for, so both
 * must agree on the JSON form.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnolix.vsaa.common.VSApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Key-value store of the shopping screens: CACHE values live in memory for the app's run, DISK values are kept
 * as JSON in shared preferences across launches.
 */
public class ShoppingDataStorage {
    /**
     * Static and synchronized, so every instance sees the same memory values, which are gone when
     * the process ends.
     */
    private static final Map<String, Object> MEMORY = new HashMap<>();
    public final Object dataKit;

    public ShoppingDataStorage(Object dataKit) {
        this.dataKit = dataKit;
    }

    private static SharedPreferences disk() {
        return VSApplication.getInstance().getSharedPreferences("shopping_data_storage", Context.MODE_PRIVATE);
    }

    public void put(String key, Object value, CacheType type) {
        if (type == CacheType.DISK) {
            // apply writes to disk asynchronously, but SharedPreferences updates its in-memory
            // copy at once, so a get right after already sees the value.
            disk().edit().putString(key, JsonParcel.toJson(value)).apply();
        } else {
            synchronized (MEMORY) {
                MEMORY.put(key, value);
            }
        }
    }

    public <T> T get(String key, CacheType type, Class<T> valueClass) {
        if (type == CacheType.DISK) {
            String json = disk().getString(key, null);
            return json == null ? null : ShopHttp.gson().fromJson(json, valueClass);
        }
        synchronized (MEMORY) {
            Object value = MEMORY.get(key);
            // A stored value of another class reads as null rather than throwing, just as a
            // missing key does.
            return valueClass.isInstance(value) ? valueClass.cast(value) : null;
        }
    }

    public void remove(String key, CacheType type) {
        if (type == CacheType.DISK) {
            disk().edit().remove(key).apply();
        } else {
            synchronized (MEMORY) {
                MEMORY.remove(key);
            }
        }
    }
}
