/*
 * Converts a Request2 into a Response2.
 */
package unnamed;

public interface RequestConverter {
    Response2 convert(Request2 request);
}
