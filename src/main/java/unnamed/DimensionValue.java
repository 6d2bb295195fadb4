/*
 * Gson target for one entry of DimensionResponse.values; either field stays null when its key is
 * absent from the JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** One A/B test dimension and this user's value of it (e.g. F605 = "B"). */
public final class DimensionValue {
    @SerializedName("key")
    public String key;
    @SerializedName("value")
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
