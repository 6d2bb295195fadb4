/*
 * Keeps at most maxSize elements in insertion order and evicts the oldest once full; both methods
 * lock on the instance.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public class LruSet<E> {
    public LinkedHashSet<E> set;
    public int maxSize;

    public LruSet(int limit) {
        set = new LinkedHashSet<E>(limit);
        this.maxSize = limit;
    }


    public synchronized boolean add(E e) {
        // Example: with maxSize 2 and [a, b], add(c) drops a and ends with [b, c].
        if (set.size() == maxSize) {
            Iterator<E> it = set.iterator();
            E eldest = it.next();
            set.remove(eldest);
        }
        set.remove(e);
        return set.add(e); 
    }


    public synchronized boolean contains(E e) {
        return set.contains(e);
    }
}
