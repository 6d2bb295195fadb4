/*
 * Models the error fields of a shop API response, which Gson fills from the response JSON. A
 * missing statusCode leaves it at 0, so only the code and messages fields can mark such a response
 * as failed.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A shop API answer that may carry errors: {statusCode, code, messages[]} next to its data. */
public class ServiceResponse {
    @SerializedName("statusCode")
    public int statusCode;
    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;
    @SerializedName("messages")
    public List<String> messages;

    @Nullable
    public String getMessage() {
        return message;
    }

    @Nullable
    public String getServerMessage() {
        // Gives the first entry of messages. An absent or empty list gives null.
        return messages != null && !messages.isEmpty() ? messages.get(0) : null;
    }

    public boolean hasErrors() {
        // For example, statusCode 200 with code "E1" and messages ["Bad zip"] counts as an error.
        // statusCode 200 with code set but an empty messages list does not.
        return statusCode >= 400 || (code != null && messages != null && !messages.isEmpty());
    }

    /** Server errors (5xx) may succeed on a retry; client errors do not. */
    public boolean isRecoverable() {
        // For example, 503 is recoverable, but 404 and an unset 0 are not.
        return statusCode >= 500;
    }
}
