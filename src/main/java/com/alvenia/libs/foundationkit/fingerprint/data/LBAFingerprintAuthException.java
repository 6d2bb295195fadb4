/*
 * An auth exception that keeps its text in its own field.
 */
package com.alvenia.libs.foundationkit.fingerprint.data;

import androidx.annotation.NonNull;

public class LBAFingerprintAuthException extends Exception {

    public final String message;

    public LBAFingerprintAuthException(@NonNull CharSequence message) {
        this.message = message.toString();
    }

    @Override
    public String getMessage() {
        return message;
    }
}
