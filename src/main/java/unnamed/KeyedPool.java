/*
 * Pools values grouped by int key, keeping the keys in a doubly linked list ordered by recent use.
 * addLastByKey and pollByKey move the key's entry to the head. pollLast takes from the tail entry,
 * which is the least recently used key, and drops that entry once it is empty. The SparseArray and
 * the linked list hold the same set of entries.
 */
package unnamed;

import android.util.SparseArray;

import com.facebook.infer.annotation.ThreadSafe;

import java.util.LinkedList;

import javax.annotation.Nullable;

@ThreadSafe
public class KeyedPool<T> {
    public @Nullable LinkedEntry<T> head;
    public final SparseArray<LinkedEntry<T>> entriesByKey = new SparseArray<>();
    public @Nullable LinkedEntry<T> tail;

    public static class LinkedEntry<I> {
        public LinkedList<I> values;
        public int key;
        public @Nullable LinkedEntry<I> next;
        public @Nullable LinkedEntry<I> prev;

        @Override
        public String toString() {
            return "LinkedEntry(key: " + this.key + ")";
        }

        public LinkedEntry(@Nullable LinkedEntry<I> prev, int key, LinkedList<I> values, @Nullable LinkedEntry<I> next) {
            this.prev = prev;
            this.key = key;
            this.values = values;
            this.next = next;
        }
    }

    public synchronized @Nullable T pollByKey(int key) {
        T t;
        LinkedEntry<T> entry = this.entriesByKey.get(key);
        if (entry == null) {
            return null;
        }
        // An emptied entry is kept and still moved to the front, so a later addLastByKey for the
        // key reuses it; an empty entry yields null here.
        t = entry.values.pollFirst();
        this.moveToFront(entry);
        return t;
    }

    public final void removeIfEmpty(@Nullable LinkedEntry<T> entry) {
        if (entry != null && entry.values.isEmpty()) {
            this.unlink(entry);
            this.entriesByKey.remove(entry.key);
        }
    }

    public final void moveToFront(LinkedEntry<T> entry) {
        if (this.head == entry) {
            return;
        }
        // Unlinking first covers both a new, detached entry and one already in the list.
        unlink(entry);
        if (this.head == null) {
            this.head = entry;
            this.tail = entry;
        } else {
            entry.next = this.head;
            this.head.prev = entry;
            this.head = entry;
        }
    }

    public final synchronized void unlink(LinkedEntry<T> entry) {
        LinkedEntry<T> prev = entry.prev;
        LinkedEntry<T> next = entry.next;
        if (prev != null) {
            prev.next = next;
        }
        if (next != null) {
            next.prev = prev;
        }
        entry.prev = null;
        entry.next = null;
        if (entry == this.head) {
            this.head = next;
        }
        if (entry == this.tail) {
            this.tail = prev;
        }
    }

    public synchronized void addLastByKey(int key, T value) {
        LinkedEntry<T> entry = this.entriesByKey.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(null, key, new LinkedList(), null);
            this.entriesByKey.put(key, entry);
        }
        entry.values.addLast(value);
        this.moveToFront(entry);
    }

    public synchronized @Nullable T pollLast() {
        T poll;
        LinkedEntry<T> entry = this.tail;
        if (entry == null) {
            return null;
        }
        // Takes the most recently added value of the least recently used key.
        poll = entry.values.pollLast();
        this.removeIfEmpty(entry);
        return poll;
    }
}
