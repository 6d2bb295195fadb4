/*
 * Holds the two values of the request body, and Gson reads the email and brand keys from the
 * SerializedName annotations. The mask constructor and the no-argument constructor set fields to
 * null by default. equals, hashCode and toString all work on both fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request body carrying the e-mail address and brand used to look up a loyalty id.
 */
public final class LoyaltyIdRequest {
    /**
     * Expose marks the field for Gson setups that serialize only exposed fields.
     */
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("brand")
    public String brand;

    public LoyaltyIdRequest(String email, String brand) {
        this.email = email;
        this.brand = brand;
    }

    // Each set bit of the mask replaces the matching argument with null.
    public LoyaltyIdRequest(String email, String brand, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls the email and bit 2 nulls the brand.
        this((mask & 1) != 0 ? null : email, (mask & 2) != 0 ? null : brand);
    }

    public LoyaltyIdRequest() {
        // Mask 3 sets both bits, so both fields start as null.
        this(null, null, 3, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LoyaltyIdRequest) {
                LoyaltyIdRequest other = (LoyaltyIdRequest) o;
                // Equal when both fields match, with null matching only null.
                if (Intrinsics.areEqual(email, other.email) && Intrinsics.areEqual(brand, other.brand)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String email = this.email;
        // The result is 31 times the email hash plus the brand hash, with null counting as 0, so
        // two null fields hash to 0.
        int result = (email != null ? email.hashCode() : 0) * 31;
        String brand = this.brand;
        return result + (brand != null ? brand.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LoyaltyIdRequest(email=" + email + ", brand=" + brand + ")";
    }
}
