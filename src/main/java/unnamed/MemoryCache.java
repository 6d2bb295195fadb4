/*
 * Memory cache contract: type-keyed put and get, full clear, level-based trim.
 */
package unnamed;

public interface MemoryCache {
    void clearMemory();

    <T> T get(int key, Class<T> clazz);

    <T> void put(T value, Class<T> clazz);

    void trimMemory(int level);
}
