/*
 * Callback that accepts a list whose elements may be of any subtype of T.
 */
package unnamed;

import java.util.List;

public interface ListConsumer<T> {
    void consume(List<? extends T> list);
}
