/*
 * Derives 128-bit AES keys from a passphrase with PBKDF2 over SHA-256 and a fixed salt, then
 * encrypts and decrypts with AES-CBC and PKCS5 padding. Both getKey overloads route to
 * getKeyBytes, and the key bytes they return feed encrypt or decrypt. Encrypt prefixes a fresh
 * 16-byte IV that decrypt reads back.
 */
package com.galdavan.accountcenter.security;

import ads.org.spongycastle.crypto.PBEParametersGenerator;
import ads.org.spongycastle.crypto.digests.SHA256Digest;
import ads.org.spongycastle.crypto.generators.PKCS5S2ParametersGenerator;
import ads.org.spongycastle.crypto.params.KeyParameter;
import ads.org.spongycastle.jce.provider.BouncyCastleProvider;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.Security;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PBKDF2SHA256KeyProvider {

    public static final String CBC_PLAIN_CIPHER  = "AES/CBC/PKCS5Padding";
    public static final String PKCS5_PADDING     = "PKCS5Padding";

    public static final String AES_ALGORITHM = "AES";
    
    static {
        // Runs once at class load and puts the Bouncy Castle provider at position 1, so
        // Cipher.getInstance consults it first.
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
    }

    private byte[] getKeyBytes(int passphraseLength, String passphrase) {
        PKCS5S2ParametersGenerator generator = new PKCS5S2ParametersGenerator(new SHA256Digest());

        final byte[] passphraseBytes = PBEParametersGenerator.PKCS5PasswordToUTF8Bytes(passphrase.toCharArray());
        String encryptionSalt = "hoErYnI5sz5z8B5e";
        // The int argument acts as the PBKDF2 iteration count, and the salt is constant, so equal
        // passphrases and counts always derive the same key.
        generator.init(passphraseBytes,encryptionSalt.getBytes(), passphraseLength);

        // Requesting 128 bits yields a 16-byte key, which selects AES-128.
        KeyParameter keyParam = (KeyParameter) generator.generateDerivedMacParameters(128);

        byte[] encryptionKey = keyParam.getKey();
        return encryptionKey;
    }

    /**
     * The cipher text is what encrypt returns: its random IV, then the encrypted bytes.
     */
    public byte[] decrypt(byte[] keyBytes, byte[] cipherText) throws GeneralSecurityException {

        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, AES_ALGORITHM);
        Cipher iOSCipher = Cipher.getInstance(CBC_PLAIN_CIPHER);
        iOSCipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(cipherText, 0, 16));
        // Decrypts everything after the 16-byte IV, so the input must be at least 16 bytes long.
        byte[] plainText = iOSCipher.doFinal(cipherText, 16, cipherText.length - 16);

        return plainText;
    }

    /**
     * A random IV for each call, returned ahead of the encrypted bytes.
     */
    public byte[] encrypt(byte[] keyBytes, String clearText) throws GeneralSecurityException {

        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, AES_ALGORITHM);
        Cipher iOSCipher = Cipher.getInstance(CBC_PLAIN_CIPHER);
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        iOSCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
        byte[] encrypted = iOSCipher.doFinal(clearText.getBytes());
        // For example, 5 bytes of text pad to one 16-byte block, giving 16 IV bytes plus 16
        // encrypted bytes, 32 in all.
        byte[] plainText = Arrays.copyOf(iv, iv.length + encrypted.length);
        System.arraycopy(encrypted, 0, plainText, iv.length, encrypted.length);

        return plainText;
    }

    public byte[] getKey(String username, String lastName, int caseType) throws GeneralSecurityException {
        // The strings are joined with no separator, so "ab" with "c" and "a" with "bc" derive the
        // same key.
        byte[] key = getKeyBytes(caseType, (username + lastName));
        return key;
    }

    public byte[] getKey(String passphrase, int caseType) throws GeneralSecurityException {
        byte[] key = getKeyBytes(caseType, passphrase);
        return key;
    }
}
