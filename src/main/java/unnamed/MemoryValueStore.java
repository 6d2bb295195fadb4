package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * In-memory {@link ValueStore}: values set by class are kept under the class name; the oldest entry
 * goes once more than maxEntries are held.
 */
public final class MemoryValueStore implements ValueStore {

    private final Map<String, Object> values;

    public MemoryValueStore(final int maxEntries) {
        this.values = new LinkedHashMap<String, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, Object> eldest) {
                return size() > maxEntries;
            }
        };
    }

    @Override
    public synchronized <T> void set(T value) {
        if (value != null) values.put(value.getClass().getName(), value);
    }

    @Override
    public synchronized <T> void put(String key, T value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
    }

    @Override
    public synchronized <T> T get(Class<T> tClass) {
        Object value = values.get(tClass.getName());
        return tClass.isInstance(value) ? tClass.cast(value) : null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T get(String name) {
        return (T) values.get(name);
    }

    @Override
    public synchronized <T> void removeByClass(Class<T> tClass) {
        values.remove(tClass.getName());
    }

    @Override
    public synchronized void remove(String s) {
        values.remove(s);
    }

    @Override
    public synchronized void clear() {
        values.clear();
    }
}
