/*
 * Gson request body carrying one delivery method code, with value equality on that code.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class DeliveryMethodRequest {
    /**
     * Expose lets Gson include this field when exposure filtering is on; the JSON key is "code".
     */
    @Expose
    @SerializedName("code")
    public final String code;

    public DeliveryMethodRequest(String code) {
        this.code = code;
    }

    /**
     * Equal when it is the same instance, or another DeliveryMethodRequest whose code matches; two
     * null codes count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DeliveryMethodRequest) {
                DeliveryMethodRequest other = (DeliveryMethodRequest)o;
                if (Objects.equals(this.code, other.code)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null code hashes to 0, consistent with equals treating two null codes as equal.
        String code = this.code;
        return code != null ? code.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UpdateDeliveryMethodRequest(code=");
        builder.append(this.code);
        builder.append(")");
        return builder.toString();
    }
}
