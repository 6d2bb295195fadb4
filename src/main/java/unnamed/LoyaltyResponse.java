package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Loyalty answer for the signed-out member: the device id the session keeps and the points.
 */
public final class LoyaltyResponse {

    @Expose
    @SerializedName("deviceId")
    public String deviceId;

    @Expose
    @SerializedName("points")
    public int points;

    public final String getDeviceId() {
        return deviceId;
    }

    public final int getPoints() {
        return points;
    }
}
