/*
 * HostnameVerifier that first runs the platform's default hostname check. When pinning is on for
 * the host, it also requires one peer certificate's public key hash to appear in the configured
 * pin string. Config keys are the hostname with its dots removed, and pinning is on only when the
 * kill-switch key exists and is false. On a match it installs an OkHttp CertificatePinner for the
 * host on the shared OkHttpClient. The static forcePinFailure flag makes getBase64EncodedPin
 * return a fixed string for hosts found in nativeOAuthBaseUrl.
 */
package com.galdavan.accountcenter.network;

import ads.com.squareup.okhttp.CertificatePinner;
import ads.com.squareup.okhttp.OkHttpClient;

import android.util.Base64;

import com.galdavan.accountcenter.configuration.model.ConfigMapper;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * This class implements the hostname verifier interface and
 * adds the functionality to pin the server's public key against configured pins.
 */
public class CertificatePinningValidation implements HostnameVerifier {

    public final String TAG = CertificatePinningValidation.class.getSimpleName();

    /**
     * Rebuilt from the static flag on every getBase64EncodedPin call and unboxed right away.
     */
    public WeakReference<Boolean> forcePinFailureWeakReference;

    /**
     * Static, so setting it affects every instance in the process.
     */
    public static boolean forcePinFailure = false;

    public ConfigMapper configMapper;
    public OkHttpClient okHttp;

    /**
     * Holds the most recently computed pin; it is overwritten for each certificate checked.
     */
    public String pin;

    public CertificatePinningValidation(ConfigMapper configMapper, OkHttpClient okHttp) {
        this.configMapper = configMapper;
        this.okHttp = okHttp;
    }

    /**
     * Use the SSLSession to get the peer certificates so that their public keys
     * can be compared to the configured pins.
     * @param session
     * @return array of certificates.
     */
    private X509Certificate[] getServerCertificates(SSLSession session) {
        // If the peer is unverified, the exception is printed, certs stays null and the method
        // returns null.
        Certificate[] certs = null;
        try {
            certs = session.getPeerCertificates();
        } catch (SSLPeerUnverifiedException peerUnverifiedException) {
            peerUnverifiedException.printStackTrace();
        }

        if (certs != null && certs.length > 0) {
            // The typed copy yields an X509Certificate array. It throws ArrayStoreException if any
            // element is a different Certificate type.
            return Arrays.copyOf(certs, certs.length, X509Certificate[].class);
        }

        return null;
    }

    /**
     * Determine if the specified hostName can be forced to fail. Can only be forced as a result of
     * {@link com.galdavan.accountcenter.network.CertificatePinningValidation#forcePinFailure}
     *
     * @param hostName
     * @return true if the specified hostname can be forced to fail.
     */
    public boolean canBeForced(String hostName) {
        // Substring test: any non-empty host text that appears anywhere inside the configured base
        // URL counts, including a fragment of the real host.
        return hostName!= null && !hostName.isEmpty() && configMapper.get("nativeOAuthBaseUrl").toString().contains(hostName);
    }

    /**
     * Method that is responsible for hashing the certificate's public key
     * with the SHA-1 algorithm and then encoding it with base64.
     * The result is compared against the configured pins.
     *
     * @param certificate the object holding the public key.
     */
    public String getBase64EncodedPin(Certificate certificate, String hostName) {


        forcePinFailureWeakReference = new WeakReference<>(forcePinFailure);

        // The fixed string is returned only when the flag is set and the host passes canBeForced.
        // It is then compared against the config like any computed pin.
        if(forcePinFailureWeakReference.get() && canBeForced(hostName)) {
            return "h3Qv5rEF4ntwDsOPHJn58vIofPTcES7/dINhU8zr774=";
        }

        MessageDigest sha1 = null;
        try {
            sha1 = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Hashes the encoded public key rather than the whole certificate, so a reissued
        // certificate with the same key keeps the same pin. The 20-byte SHA-1 digest encodes to 28
        // Base64 characters, and NO_WRAP keeps line breaks out of the string used in the contains
        // match.
        byte[] publicKey = certificate.getPublicKey().getEncoded();
        sha1.update(publicKey, 0, publicKey.length);
        String pin = Base64.encodeToString(sha1.digest(), Base64.NO_WRAP);
        return pin;
    }

    public boolean isCertificatePinningEnabled(ConfigMapper configMapper, String hostname) {

        boolean pinningOn = false;
        // Example: a host a.b.c becomes the key abc.
        String hostnameKey = hostname.replace(".", "");

        // A missing kill switch or a true value leaves pinning off. Only a false kill switch plus
        // a key for this host turns it on.
        if(configMapper.containsKey("nativeCertPinningKillSwitch")) {
            if(!configMapper.get("nativeCertPinningKillSwitch").toBoolean()) {
                pinningOn = configMapper.containsKey(hostnameKey);
            }
        }

        return pinningOn;
    }

    public boolean validatePinsFromCertificates(String hostname, SSLSession session) {

        boolean valid = false;
        String hostnameKey = hostname.replace(".", "");

        X509Certificate[] serverCerts = getServerCertificates(session);

        if (serverCerts != null) {
            for (X509Certificate cert : serverCerts) {
                pin = getBase64EncodedPin(cert, hostname);

                // contains lets the configured value hold several pins. The first certificate in
                // the chain whose pin appears in it succeeds and ends the loop.
                if (configMapper.get(hostnameKey).toString().contains(pin)) {

                    CertificatePinner certificatePinner = new CertificatePinner.Builder()
                            .add(hostname, "sha1/" + configMapper.get(hostnameKey).toString()).build();

                    okHttp.setCertificatePinner(certificatePinner);
                    valid = true;
                    break;
                }
            }
        }
        return valid;
    }


    /**
     * This method will be executed after successful SSL Handshake
     * and is called automatically on each SSL connection.
     */
    @Override
    public boolean verify(String hostname, SSLSession session) {

        // If the default verifier rejects the host, pinning is never consulted and false is
        // returned.
        boolean verified = HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);

        if(verified && isCertificatePinningEnabled(configMapper,hostname)) {
            verified = validatePinsFromCertificates(hostname, session);
        }

        return verified;
    }
}
