/*
 * Stores values by class or by string key, with lookup, removal and clearing.
 */
package unnamed;

public interface ValueStore {

    <T> void set (T value);

    <T> void put(String key, T value);

    <T> T get(Class<T> tClass);

    <T> T get(String name);

    <T> void removeByClass (Class<T> tClass);

    void remove(String s);

    void clear();
}
