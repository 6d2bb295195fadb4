/*
 * Declares one conversion step that turns a Request2 into a ConvertedResult.
 */
package unnamed;

public interface Converter2 {
    ConvertedResult convert(Request2 request);
}
