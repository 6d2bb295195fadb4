/*
 * An exception for decryption input, with a factory that builds the message from two checks on
 * that input.
 */
package com.alvenia.libs.foundationkit.fingerprint;

public class LBACryptoDataException extends Exception {
    public LBACryptoDataException(String message) {
        super(message);
    }

    public static LBACryptoDataException invalidInput(String input) {
        // Reports whether the input is empty and whether it contains the "-_-" separator. The
        // input must not be null.
        String emptyStr = (input.isEmpty()) ? "true" : "false";
        String correctFormatStr = (input.contains("-_-")) ? "true" : "false";
        String finalStr = String.format("Invalid input given for decryption operation. Make sure you provide a string that was previously encrypted by Fingerprint. empty: %s, correct format: %s", emptyStr, correctFormatStr);

        return new LBACryptoDataException(finalStr);
    }
}
