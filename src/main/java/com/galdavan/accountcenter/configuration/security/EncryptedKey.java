/*
 * Keeps raw key bytes and hands them to a new PBKDF2SHA256KeyProvider for each encrypt or decrypt
 * call, together with the plaintext or ciphertext. Any failure surfaces as
 * GeneralSecurityException. decrypt turns the result bytes into a String with the platform's
 * default charset.
 */
package com.galdavan.accountcenter.configuration.security;

import com.galdavan.accountcenter.security.PBKDF2SHA256KeyProvider;

import java.security.GeneralSecurityException;

/**
 * The key a user name and PIN derive (PBKDF2-SHA256): it encrypts the password kept for PIN sign-in,
 * and only the same user name and PIN decrypt it again.
 */
public class EncryptedKey {

    public final byte[] key;

    public EncryptedKey(byte[] key) {
        this.key = key;
    }

    public byte[] encrypt(String clearText) throws GeneralSecurityException {
        return new PBKDF2SHA256KeyProvider().encrypt(key, clearText);
    }

    public String decrypt(byte[] cipherText) throws GeneralSecurityException {
        return new String(new PBKDF2SHA256KeyProvider().decrypt(key, cipherText));
    }
}
