/*
 * Gson target of the shop API's error body; statusCode stays 0 and the other fields stay null when
 * their keys are missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The shop API's error body: {"statusCode":n,"code":"...","messages":["..."]}. */
public class ErrorResponse {
    @SerializedName("statusCode")
    public int statusCode;
    @SerializedName("code")
    public String code;
    /**
     * Null, not empty, when absent.
     */
    @SerializedName("messages")
    public List<String> messages;

    public int getStatusCode() {
        return statusCode;
    }

    public String getCode() {
        return code;
    }

    public List<String> getMessages() {
        return messages;
    }
}
