/*
 * Declares conversion of byte arrays to strings and of strings back to bytes.
 */
package unnamed;

public interface BinaryStringCodec {

    String encode(byte[] bArr);

    byte[] decode(String str);
}
