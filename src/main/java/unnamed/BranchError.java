/*
 * Carries the message and numeric code of a deep-link session that failed to open. toString gives
 * only the message, so string concatenation shows no code.
 */
package unnamed;

import androidx.annotation.NonNull;

/** Why a deep-link session could not be opened. */
public final class BranchError {

    public final String message;
    public final int code;

    public BranchError(@NonNull String message, int code) {
        this.message = message;
        this.code = code;
    }

    public @NonNull String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return code;
    }

    @Override
    public String toString() {
        return message;
    }
}
