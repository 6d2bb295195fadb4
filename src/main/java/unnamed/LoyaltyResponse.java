/*
 * Gson model of the loyalty answer, with every field exposed and mapped to its JSON name. Any int
 * field that is missing from the JSON stays 0, and any missing string stays null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Loyalty answer (GET loyalty): the member's loyalty id, points, tier and points to the next reward;
 * deviceId is what the session keeps when the answer carries one.
 */
public final class LoyaltyResponse {

    @Expose
    @SerializedName("deviceId")
    public String deviceId;

    @Expose
    @SerializedName("loyaltyId")
    public String loyaltyId;

    /**
     * Missing in the JSON means 0 points rather than an absent value.
     */
    @Expose
    @SerializedName("points")
    public int points;

    @Expose
    @SerializedName("tier")
    public String tier;

    @Expose
    @SerializedName("pointsToNextReward")
    public int pointsToNextReward;

    /**
     * Null when the answer carries no deviceId.
     */
    public final String getDeviceId() {
        return deviceId;
    }

    public final int getPoints() {
        return points;
    }
}
