/*
 * Concatenates the strings into one byte array with one byte per char, in array order; for example
 * {"ab", "c"} gives three bytes.
 */
package unnamed;

public final class StringsToBytes {
   public static final byte[] stringsToBytes(String[] strings) {
      q62.f(strings, "strings");
      int localLength = 0;

      for (String string : strings) {
         localLength += string.length();
      }

      byte[] bytes = new byte[localLength];
      int localPos = 0;

      for (String string : strings) {
         int lastIndex = string.length() - 1;
         // Empty strings add nothing.
         if (lastIndex >= 0) {
            int index = 0;

            while(true) {
               // The cast keeps only the low 8 bits, so the char 0x141 becomes 0x41.
               bytes[localPos++] = (byte) string.charAt(index);
               if (index == lastIndex) {
                  break;
               }

               ++index;
            }
         }
      }

      if (l22.a && localLength != localPos) {
         throw new AssertionError("Should have reached the end");
      } else {
         return bytes;
      }
   }
}
