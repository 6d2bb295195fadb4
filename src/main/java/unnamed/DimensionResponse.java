/*
 * Gson target of the config service's dimension list; values stays null when the key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The A/B dimensions the config service answers: {"values": [{"key", "value"}, ...]}. */
public final class DimensionResponse {
    @SerializedName("values")
    public List<DimensionValue> values;

    public List<DimensionValue> getValues() {
        return values;
    }
}
