/*
 * Wraps a lazily resolved message so it behaves like that message: equality, hashing and text all
 * go through the resolved value. The entry iterator wraps a map's iterator and turns each entry
 * whose value is a holder into a LazyEntry. Reading such an entry yields the resolved message and
 * writing replaces it. Other entries pass through untouched.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 *
 * This helper class holds the lazy field.
 *
 */
public class LazyFieldHolder extends LazyHolder {

    public ProtoMessage lazyField;

    /**
     * Returns the value, resolving it against the held message.
     */
    public ProtoMessage getValue(){
        // Resolution goes through the inherited getOrSetResult, which is given the stored
        // lazyField.
        return getOrSetResult(this.lazyField);
    }

    @Override
    public boolean equals(Object obj) {
        // obj is handed to the resolved message's equals unchanged; a holder passed in is not
        // resolved first.
        ProtoMessage message = this.getValue();
        return message.equals(obj);
    }

    @Override
    public int hashCode()    {
        return this.getValue().hashCode();
    }

    @Override
    public String toString() {
        return this.getValue().toString();
    }


    /**
     * The LazyIterator will iterate the FieldSet Iterator and return LazyEntry which has the same
     * functionality except making the getValue of entry to the parsed
     * message.
     */
    public static class LazyEntryIterator<K> implements Iterator<Map.Entry<K, Object>> {

        public Iterator<Map.Entry<K, Object>> iterator;


        public LazyEntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override
        public Map.Entry<K, Object> next() {
            Map.Entry<K, Object> entry = iterator.next();
            // Only holder values are wrapped; the raw cast is needed because the entry is typed
            // with Object values.
            if (entry.getValue() instanceof LazyFieldHolder) {
                return new LazyEntry<K>((Map.Entry) entry);
            }
            return entry;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public void remove() {
            iterator.remove();
        }
    }

    public static class LazyEntry<K> implements Map.Entry<K, Object> {

        public Map.Entry<K, LazyFieldHolder> entry;

        public LazyEntry(Map.Entry<K, LazyFieldHolder> entry) {
            this.entry = entry;
        }

        @Override
        public K getKey() {
            return entry.getKey();
        }

        @Override
        public Object getValue() {
            LazyFieldHolder field = entry.getValue();
            // A null holder yields null instead of failing.
            return field == null ? null : field.getValue();
        }

        @Override
        public Object setValue(Object newVal) {
            // Only ProtoMessage values are accepted, and anything else, null included, throws. The
            // return value is whatever replaceResult gives back.
            if (newVal instanceof ProtoMessage) {
                return entry.getValue().replaceResult((ProtoMessage) newVal);
            } else {
                throw new IllegalArgumentException(
                        "LazyField now only used for MessageSet, "
                                + "and the value of MessageSet must be an instance of MessageLite");
            }
        }
    }
}
