/*
 * Builds an error message naming the argument's Kotlin class and its text form; a null argument
 * throws at getClass.
 */
package unnamed;

public final class UnsupportedTypeMessages {

  public static final String unsupportedMessage(Object obj) {
    return formatUnsupportedMessage(obj);
  }

  public static final String formatUnsupportedMessage(Object obj) {
    return "ClassicTypeCheckerContext couldn't handle " +
      Reflection.getOrCreateKotlinClass(obj.getClass()) + ' ' + obj;
  }
}
