/*
 * Reads a JSON number, scales it by multiplier and rounds to the nearest Integer, e.g. 2.4 × 1.5 =
 * 3.6 → 4.
 */
package unnamed;

import java.io.IOException;

public class RoundedIntScaler implements ValueParser<Integer> {
    public static final RoundedIntScaler instance = new RoundedIntScaler();

    @Override
    public Integer parse(JsonReader reader, float multiplier) throws IOException {
        return Math.round(JsonUtils.valueFromObject(reader) * multiplier);
    }
}
