/*
 * Carries either a failure (message and code) or a list of offers. isError is true when a message
 * is set or the code is not zero, so the offers constructor always yields a non-error.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of a load: an error message and code when it failed, and the offers it brought
 * (the wallet's offers state), if any.
 */
public class ApiError {

    @Nullable
    public final String message;
    public final int code;
    @Nullable
    public List<ModuleTag> offers;

    public ApiError() {
        // Code 0 with no message means no error.
        this(null, 0);
    }

    public ApiError(@Nullable String message, int code) {
        this.message = message;
        this.code = code;
    }

    public ApiError(@Nullable List<ModuleTag> offers) {
        this(null, 0);
        // Copies the list, so later changes to the caller's list do not show here; a null list
        // stays null.
        this.offers = offers == null ? null : new ArrayList<>(offers);
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public boolean isError() {
        return message != null || code != 0;
    }

    @Nullable
    public List<ModuleTag> getOffers() {
        return offers;
    }

    @Override
    public String toString() {
        return "ApiError(" + code + ", " + message + ")";
    }
}
