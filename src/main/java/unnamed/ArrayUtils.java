/*
 * Wraps an array as a fixed-size List view backed by it.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {

    public static <T> List<T> toList(T[] array) {
        return Arrays.asList(array);
    }
}
