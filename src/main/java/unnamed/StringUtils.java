/*
 * String helpers that accept null, treat it as empty, and return an empty string rather than null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public class StringUtils {

  @NonNull
  public static String capitalize(@Nullable String str) {
    // The first char is upper-cased and the rest lower-cased in the default locale, so "hELLO"
    // becomes "Hello".
    return isEmpty(str)
        ? ""
        : Character.toUpperCase(str.charAt(0)) + str.substring(1).toLowerCase(Locale.getDefault());
  }

  public static boolean isEmpty(@Nullable String text) {
    return text == null || text.isEmpty();
  }

  public static boolean isNotEmpty(@Nullable String text) {
    return !isEmpty(text);
  }

  /** Null, empty or only white space. */
  public static boolean isBlank(@Nullable String text) {
    return text == null || text.trim().isEmpty();
  }

  public static boolean parseBooleanOr(@Nullable String arg, @NonNull boolean def) {
    if (isEmpty(arg)) return def;
    // Only true or false, in any letter case, are parsed; "yes" or "1" falls back to def.
    if (arg.equalsIgnoreCase("true") || arg.equalsIgnoreCase("false")) return Boolean.parseBoolean(arg);
    return def;
  }

  @NonNull
  public static String capitalizeWords(@Nullable String str) {
    if (isEmpty(str)) return "";
    StringBuffer ret = new StringBuffer();
    // Splitting on single spaces keeps inner empty pieces, so "a  b" becomes "A  B", while
    // trailing spaces are dropped.
    String[] splits = str.split(" ");
    for (int i = 0; i < splits.length; i++) {
      if (i > 0) ret.append(" ");
      ret.append(capitalize(splits[i]));
    }
    return ret.toString();
  }
}
