/*
 * Gson fills id, state and payer from the payment that is read back, and isApproved turns state
 * into a yes or no.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A PayPal payment read back (GET /v1/payments/payment/{id}): its id, state ("approved" once the buyer approved) and payer. */
public final class PaymentDetailsResponse {
    @SerializedName("id")
    public final String id;
    @SerializedName("state")
    public final String state;
    @SerializedName("payer")
    public final Payer payer;

    public PaymentDetailsResponse(String id, String state, Payer payer) {
        this.id = id;
        this.state = state;
        this.payer = payer;
    }

    /** Default-argument constructor: bit 1 of mask leaves out id, 2 state, 4 payer. */
    public PaymentDetailsResponse(String id, String state, Payer payer, int mask, DefaultConstructorMarker marker) {
        // Each set bit becomes null: mask 6 (bits 2 and 4) keeps only id.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : state, (mask & 4) != 0 ? null : payer);
    }

    public final String getId() {
        return id;
    }

    public final String getState() {
        return state;
    }

    public final Payer getPayer() {
        return payer;
    }

    public final boolean isApproved() {
        // An exact, case-sensitive match. A null or any other state gives false, and calling
        // equals on the literal avoids dereferencing a null state.
        return "approved".equals(state);
    }
}
