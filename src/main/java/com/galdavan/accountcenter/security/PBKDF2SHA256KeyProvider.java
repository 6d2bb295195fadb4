/*
 * Derives AES keys from passphrases with PBKDF2 over SHA-256 and a fixed salt, then encrypts and
 * decrypts byte data with AES in CBC mode with PKCS5 padding. Callers first get key bytes from one
 * of the getKey overloads, whose int argument becomes the iteration count, and then pass those
 * bytes to encrypt or decrypt. A static block registers the Bouncy Castle provider once, before
 * any cipher is requested.
 */
package com.galdavan.accountcenter.security;

import ads.org.spongycastle.crypto.PBEParametersGenerator;
import ads.org.spongycastle.crypto.digests.SHA256Digest;
import ads.org.spongycastle.crypto.generators.PKCS5S2ParametersGenerator;
import ads.org.spongycastle.crypto.params.KeyParameter;
import ads.org.spongycastle.jce.provider.BouncyCastleProvider;

import java.security.GeneralSecurityException;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PBKDF2SHA256KeyProvider {

    public static final String CBC_PLAIN_CIPHER  = "AES/CBC/PKCS5Padding";
    public static final String PKCS5_PADDING     = "PKCS5Padding";

    public static final String AES_ALGORITHM = "AES";
    
    static {
        // Position 1 gives this provider top priority, so the Cipher.getInstance calls below
        // resolve to it; this runs once when the class loads.
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
    }

    /**
     * passphraseLength is used as the PBKDF2 iteration count, not as a length; for example,
     * getKey("abc", 1000) runs 1000 iterations.
     */
    private byte[] getKeyBytes(int passphraseLength, String passphrase) {
        PKCS5S2ParametersGenerator generator = new PKCS5S2ParametersGenerator(new SHA256Digest());

        final byte[] passphraseBytes = PBEParametersGenerator.PKCS5PasswordToUTF8Bytes(passphrase.toCharArray());
        String encryptionSalt = "hoErYnI5sz5z8B5e";
        generator.init(passphraseBytes,encryptionSalt.getBytes(), passphraseLength);

        // Asking for 128 bits yields a 16-byte key, which makes the SecretKeySpec below an AES-128
        // key.
        KeyParameter keyParam = (KeyParameter) generator.generateDerivedMacParameters(128);

        byte[] encryptionKey = keyParam.getKey();
        return encryptionKey;
    }

    public byte[] decrypt(byte[] keyBytes, byte[] cipherText) throws GeneralSecurityException {

        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, AES_ALGORITHM);
        Cipher iOSCipher = Cipher.getInstance(CBC_PLAIN_CIPHER);
        // Decrypt uses the same all-zero 16-byte IV as encrypt, so it inverts encrypt only when
        // given the same key bytes; a padding mismatch from doFinal surfaces as a
        // GeneralSecurityException.
        iOSCipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(new byte[16]));
        byte[] plainText = iOSCipher.doFinal(cipherText);

        return plainText;
    }

    public byte[] encrypt(byte[] keyBytes, String clearText) throws GeneralSecurityException {

        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, AES_ALGORITHM);
        Cipher iOSCipher = Cipher.getInstance(CBC_PLAIN_CIPHER);
        iOSCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(new byte[16]));
        // getBytes() uses the platform default charset, and the returned array holds ciphertext
        // despite the variable name.
        byte[] plainText = iOSCipher.doFinal(clearText.getBytes());

        return plainText;
    }

    public byte[] getKey(String username, String lastName, int caseType) throws GeneralSecurityException {
        // Username and last name are joined with no separator, so ("ab", "c") and ("a", "bc")
        // derive the same key; caseType is the iteration count.
        byte[] key = getKeyBytes(caseType, (username + lastName));
        return key;
    }

    public byte[] getKey(String passphrase, int caseType) throws GeneralSecurityException {
        byte[] key = getKeyBytes(caseType, passphrase);
        return key;
    }
}
