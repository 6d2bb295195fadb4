/*
 * Checked exception that carries only a message, raised where fingerprint use cannot go ahead.
 */
package com.alvenia.libs.foundationkit.fingerprint.data;

import androidx.annotation.NonNull;

/** Thrown when the device has no fingerprint hardware or no enrolled fingerprints. */
public class LBAFingerprintUnavailableException extends Exception {

    public LBAFingerprintUnavailableException(@NonNull String message) {
        super(message);
    }
}
