/*
 * Turns a failed call's error into a ParsedError whose data is the body read as an
 * AddCardResponse, or null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** Reads the error body the shop API sends with a failed call. */
public final class ErrorUtils {
    private static final Gson GSON = new Gson();

    private ErrorUtils() {
    }

    /**
     * The error body of a failed shop call (ShopHttp.HttpError) parsed as an AddCardResponse; its
     * data is null for any other error or a body that is not such JSON.
     */
    public static ParsedError parseHttpError(Throwable error) {
        AddCardResponse data = null;
        if (error instanceof ShopHttp.HttpError) {
            try {
                // A malformed body throws JsonParseException, which covers syntax errors, and
                // becomes null data; other errors never read any body.
                data = GSON.fromJson(((ShopHttp.HttpError) error).body, AddCardResponse.class);
            } catch (JsonParseException e) {
                data = null;
            }
        }
        return new ParsedError(data);
    }

    public static final class ParsedError {
        /**
         * The field is typed Object, so callers cast getData() to AddCardResponse themselves.
         */
        private final Object data;

        public ParsedError(Object data) {
            this.data = data;
        }

        public Object getData() {
            return data;
        }
    }
}
