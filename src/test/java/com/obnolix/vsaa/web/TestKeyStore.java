/*
 * Registers an in-memory JCA provider named AndroidKeyStore that offers a KeyStore and an RSA
 * KeyPairGenerator, so code written for the device key store can run in tests. RsaPairs makes a
 * real 2048-bit pair and files it in the static PAIRS map under the alias its KeyGenParameterSpec
 * names. Store serves lookups and deletions from that same map, giving the private key as the
 * entry's key and the public key wrapped in a Cert. Call install before the code under test looks
 * up the provider; it also empties PAIRS, so each test starts with no keys.
 */
package com.obnolix.vsaa.web;

// Test-only stand-in for the device's "AndroidKeyStore" JCA provider (Robolectric has none): RSA key pairs made in memory.

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TestKeyStore extends Provider {
    /**
     * Static so that a pair made through any KeyPairGenerator instance is visible to every
     * KeyStore instance. ConcurrentHashMap rejects null keys, so a null alias throws
     * NullPointerException.
     */
    static final Map<String, KeyPair> PAIRS = new ConcurrentHashMap<>();

    private TestKeyStore() {
        super("AndroidKeyStore", "1.0", "in-memory stand-in for the Android KeyStore");
        // Provider creates these classes by reflection from the class names given here, which is
        // why both nested classes are public with implicit no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", RsaPairs.class.getName());
    }

    /** Registers this sandbox's provider (a provider of an earlier Robolectric sandbox would not know its classes). */
    public static void install() {
        // addProvider does nothing and returns -1 when a provider of the same name is already
        // installed, so the old one has to be removed first.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new TestKeyStore());
        PAIRS.clear();
    }

    /** Generates a real RSA pair under the alias a KeyGenParameterSpec names. */
    public static final class RsaPairs extends KeyPairGeneratorSpi {
        private String alias;

        @Override public void initialize(int keySize, SecureRandom random) {}

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                // This getInstance call has no provider name, so it takes the first registered
                // provider that offers RSA; install appends this provider last, so any earlier RSA
                // provider is chosen ahead of RsaPairs.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                KeyPair pair = generator.generateKeyPair();
                // A second generation under the same alias replaces the earlier pair. If only the
                // keySize initialize was called, alias is null and this put throws.
                PAIRS.put(alias, pair);
                return pair;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The pairs by alias: the private key as the entry's key, the public key in its certificate. */
    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { KeyPair p = PAIRS.get(alias); return p == null ? null : p.getPrivate(); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { Certificate c = engineGetCertificate(alias); return c == null ? null : new Certificate[] {c}; }
        @Override public Certificate engineGetCertificate(String alias) { KeyPair p = PAIRS.get(alias); return p == null ? null : new Cert(p.getPublic()); }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { PAIRS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(PAIRS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return PAIRS.containsKey(alias); }
        @Override public int engineSize() { return PAIRS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return PAIRS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) {}
        /**
         * KeyStore still needs load to be called once before it allows access; here that call
         * reads nothing and leaves PAIRS unchanged.
         */
        @Override public void engineLoad(InputStream stream, char[] password) {}
    }

    /**
     * Certificate.equals compares getEncoded results, so two Certs made for the same pair compare
     * equal even though each lookup creates a new object.
     */
    static final class Cert extends Certificate {
        private final PublicKey key;

        Cert(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        /**
         * Gives the public key's own encoding rather than a certificate encoding, despite the
         * X.509 type passed to super.
         */
        @Override public byte[] getEncoded() { return key.getEncoded(); }
        @Override public void verify(PublicKey key) {}
        @Override public void verify(PublicKey key, String sigProvider) {}
        @Override public String toString() { return "test certificate"; }
        @Override public PublicKey getPublicKey() { return key; }
    }
}
