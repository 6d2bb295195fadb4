/*
 * Sign-in states whose Gson names and value strings are the same, with a static map from each
 * value string back to its constant.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public enum SignInType {
    @SerializedName("Anonymous")
    ANONYMOUS("Anonymous"),
    @SerializedName("Recognized")
    RECOGNIZED("Recognized"),
    @SerializedName("SignedIn")
    SIGNED_IN("SignedIn");

    public static final HashMap<String, SignInType> CONSTANTS;
    public final String value;
    public static final Companion Companion = new Companion();


    private SignInType(String value) {
        this.value = value;
    }

    static {
        SignInType[] allValues = values();

        // Filled once at class load. The value strings are all distinct, so no constant overwrites
        // another.
        CONSTANTS = new HashMap<>();

        for(SignInType element: allValues){
            CONSTANTS.put(element.value, element);
        }

    }

    /**
     * Returns the wire value, e.g. SIGNED_IN prints as SignedIn.
     */
    @Override
    public String toString() {
        return this.value;
    }

    public final String value() {
        return this.value;
    }

    public static final class Companion {
        public Companion() {
        }


    }
}
