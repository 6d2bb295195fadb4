/*
 * Three account states, each carrying a display string that toString returns in place of the
 * constant name.
 */
package unnamed;

public enum AccountState {
    ANONYMOUS("Anonymous"),
    RECOGNIZED("Recognized"),
    SIGNED_IN("SignedIn");

    public final String value;

    private AccountState(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
