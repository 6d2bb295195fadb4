/*
 * Encrypts and decrypts short strings with AES-GCM under one 16-byte key. The constructor loads
 * that key from private shared preferences, or creates and stores it on first use, so it must run
 * before either method. encrypt writes Base64 of a fresh 12-byte IV followed by the cipher text
 * and its 16-byte tag, and decrypt splits that same layout apart.
 */
package com.alvenia.libs.datakit;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts small strings (AES-GCM) with an app key kept in private preferences. The output is
 * Base64 of IV + cipher text.
 */
public class DataCryptoHelper {

    private static final String PREFS = "vs_datakit_crypto";
    private static final String KEY = "k";
    /**
     * 16 bytes, so AES-128; read back from preferences, so every instance in the app uses the same
     * key.
     */
    private final byte[] key;
    private final SecureRandom random = new SecureRandom();

    public DataCryptoHelper(@NonNull Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY, null);
        // On first use a random key is made and stored; apply() writes in the background, but the
        // key in memory is taken at once from stored.
        if (stored == null) {
            byte[] fresh = new byte[16];
            random.nextBytes(fresh);
            stored = Base64.encodeToString(fresh, Base64.NO_WRAP);
            prefs.edit().putString(KEY, stored).apply();
        }
        this.key = Base64.decode(stored, Base64.NO_WRAP);
    }

    public @Nullable String encrypt(@Nullable String plain) {
        if (plain == null) return null;
        try {
            // A new random 96-bit IV on each call, so the same text never gives the same output.
            // Example: "hi" is 2 UTF-8 bytes, the body is 2 + 16 tag = 18 bytes, out is 30 bytes,
            // which is 40 Base64 characters.
            byte[] iv = new byte[12];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** @return the plain text, or null when the input is null or does not decrypt */
    public @Nullable String decrypt(@Nullable String encoded) {
        if (encoded == null) return null;
        try {
            byte[] in = Base64.decode(encoded, Base64.NO_WRAP);
            // Fewer than 13 bytes cannot hold the 12-byte IV plus any body; input that passes this
            // check but lacks a full tag, or was made under another key, fails in doFinal and also
            // gives null.
            if (in.length < 13) return null;
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, in, 0, 12));
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
