/*
 * Three ways of parenthesizing arguments, each carrying two flags: NO_ARGUMENTS ends with both
 * false, UNLESS_EMPTY with only hasParentheses true, and ALWAYS_PARENTHESIZED with both true.
 */
package unnamed;

public enum ArgumentParentheses {
   NO_ARGUMENTS(false, false, 3, (DefaultConstructorMarker)null),
   UNLESS_EMPTY(true, false, 2, (DefaultConstructorMarker)null),
   ALWAYS_PARENTHESIZED(true, true);

   public final boolean alwaysParenthesized;
   public final boolean hasParentheses;

   private ArgumentParentheses(boolean hasParens, boolean alwaysParenthesized) {
      this.hasParentheses = hasParens;
      this.alwaysParenthesized = alwaysParenthesized;
   }

   // the mask marks arguments that fall back to false
   ArgumentParentheses(boolean hasParens, boolean alwaysParenthesized, int mask, DefaultConstructorMarker marker) {
      // Mask 3 clears both flags and mask 2 clears only alwaysParenthesized, so UNLESS_EMPTY keeps
      // hasParentheses true.
      this((mask & 1) != 0 ? false : hasParens, (mask & 2) != 0 ? false : alwaysParenthesized);
   }

   public final boolean getAlwaysParenthesized() {
      return this.alwaysParenthesized;
   }

   public final boolean getHasParentheses() {
      return this.hasParentheses;
   }
}
