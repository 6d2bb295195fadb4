/*
 * A ResultCallback fixed to deliver byte array results, adding nothing.
 */
package unnamed;

public interface ByteArrayCallback extends ResultCallback<byte[]> {
}
