/*
 * Wraps another SSLSocketFactory so that every socket it hands out passes through configureSocket
 * before it is returned. On API level 19 and below, the enabled protocols are narrowed to the
 * tlsVersions array. On every level, the enabled cipher suites are replaced with the result of
 * getDefaultCipherSuites. That list starts from the delegate's defaults and appends the
 * COMPAT_CIPHER_SUITES entries that the delegate supports and that isLegacyCipherSuite does not
 * reject. All five createSocket overloads follow the same delegate, configure, return path.
 */
package com.galdavan.accountcenter.network;

import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class ADSNACSSLSocketFactory extends SSLSocketFactory {

	/**
	 * Candidates that getDefaultCipherSuites may append after the delegate's defaults, in this
	 * order. Entries matched by isLegacyCipherSuite are never appended, so the export, single DES,
	 * RC4 and MD5 names here are always skipped.
	 */
	public static final String[] COMPAT_CIPHER_SUITES = { "SSL_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA", "SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA", "SSL_DHE_DSS_WITH_DES_CBC_SHA",
			"SSL_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA", "SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA", "SSL_DHE_RSA_WITH_DES_CBC_SHA", "SSL_RSA_EXPORT_WITH_DES40_CBC_SHA",
			"SSL_RSA_EXPORT_WITH_RC4_40_MD5", "SSL_RSA_WITH_3DES_EDE_CBC_SHA", "SSL_RSA_WITH_DES_CBC_SHA", "SSL_RSA_WITH_RC4_128_MD5", "SSL_RSA_WITH_RC4_128_SHA",
			"TLS_DHE_DSS_WITH_AES_128_CBC_SHA", "TLS_DHE_DSS_WITH_AES_256_CBC_SHA", "TLS_DHE_RSA_WITH_AES_128_CBC_SHA", "TLS_DHE_RSA_WITH_AES_128_GCM_SHA256",
			"TLS_DHE_RSA_WITH_AES_256_CBC_SHA", "TLS_DHE_RSA_WITH_AES_256_GCM_SHA384", "TLS_ECDHE_ECDSA_WITH_3DES_EDE_CBC_SHA", "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA",
			"TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA", "TLS_ECDHE_ECDSA_WITH_RC4_128_SHA", "TLS_ECDHE_RSA_WITH_3DES_EDE_CBC_SHA", "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA",
			"TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256", "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256", "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA", "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384",
			"TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384", "TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256", "TLS_ECDHE_RSA_WITH_RC4_128_SHA", "TLS_ECDH_ECDSA_WITH_3DES_EDE_CBC_SHA",
			"TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA", "TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA", "TLS_ECDH_ECDSA_WITH_RC4_128_SHA", "TLS_ECDH_RSA_WITH_3DES_EDE_CBC_SHA",
			"TLS_ECDH_RSA_WITH_AES_128_CBC_SHA", "TLS_ECDH_RSA_WITH_AES_256_CBC_SHA", "TLS_ECDH_RSA_WITH_RC4_128_SHA", "TLS_EMPTY_RENEGOTIATION_INFO_SCSV",
			"TLS_RSA_WITH_3DES_EDE_CBC_SHA", "TLS_RSA_WITH_AES_128_CBC_SHA", "TLS_RSA_WITH_AES_128_CBC_SHA256", "TLS_RSA_WITH_AES_128_GCM_SHA256", "TLS_RSA_WITH_AES_256_CBC_SHA",
			"TLS_RSA_WITH_AES_256_CBC_SHA256", "TLS_RSA_WITH_AES_256_GCM_SHA384" };

	/**
	 * Public and mutable, and passed by reference to setEnabledProtocols. A caller that changes it
	 * alters the protocols applied to later sockets on API 19 and lower.
	 */
	public String[] tlsVersions = { "TLSv1.2" };

	/**
	 * Creates every socket and supplies the supported suites; this wrapper only adjusts the
	 * sockets it returns.
	 */
	public final SSLSocketFactory mDelegate;

	public ADSNACSSLSocketFactory(SSLSocketFactory delegate) {
		this.mDelegate = delegate;
	}

	/**
	 * Override protocols and cipher suites, if necessary.
	 * 
	 * @param socket SSL socket
	 */
	public void configureSocket(SSLSocket socket) {
		// On API 19 and lower, restrict the enabled protocols to TLS 1.2.
		if (Build.VERSION.SDK_INT <= 19) {
			socket.setEnabledProtocols(tlsVersions);
		}
		// Enable the default cipher suites plus any supported compat cipher suites that are still allowed.
		socket.setEnabledCipherSuites(this.getDefaultCipherSuites());
	}

	@Override
	public String[] getDefaultCipherSuites() {
		String[] delegateCiphers = mDelegate.getDefaultCipherSuites();
		// Copied into an ArrayList because Arrays.asList returns a fixed-size list that would
		// reject add.
		List<String> defaultCiphers = new ArrayList<>(Arrays.asList(delegateCiphers));
		// A HashSet gives constant-time membership checks for each candidate in the loop.
		Set<String> availableCiphers = new HashSet<>(Arrays.asList(getSupportedCipherSuites()));
		for (String compatCipherSuite : COMPAT_CIPHER_SUITES) {
			// A suite is appended only if it is not already a default (no duplicates), is
			// supported by the delegate, and is not legacy. Example: a supported
			// TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256 that is not a default gets appended.
			// SSL_RSA_WITH_RC4_128_MD5 is skipped because it contains _RC4_ and ends with _MD5.
			if (!defaultCiphers.contains(compatCipherSuite) && availableCiphers.contains(compatCipherSuite) && !isLegacyCipherSuite(compatCipherSuite)) {
				defaultCiphers.add(compatCipherSuite);
			}
		}
		// If nothing was appended the sizes match and the delegate's own array is returned as is.
		// Otherwise a new array holds the defaults first, then the appended suites in COMPAT
		// order.
		return defaultCiphers.size() == delegateCiphers.length ? delegateCiphers : defaultCiphers.toArray(new String[defaultCiphers.size()]);
	}

	private static boolean isLegacyCipherSuite(String suite) {
		// Pure substring tests on the suite name. SSL_RSA_WITH_DES_CBC_SHA matches _DES_.
		// SSL_RSA_WITH_3DES_EDE_CBC_SHA does not match, because the 3 sits between the underscore
		// and DES, so 3DES suites pass this check.
		return suite.contains("_EXPORT_") || suite.contains("_DES_") || suite.contains("DES40") || suite.contains("_RC4_") || suite.endsWith("_MD5");
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return mDelegate.getSupportedCipherSuites();
	}

	@Override
	public SSLSocket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
		// The cast assumes the delegate returns SSLSocket and throws ClassCastException otherwise.
		// This overload layers TLS over the already connected socket s, and autoClose decides
		// whether closing the SSL socket also closes s.
		SSLSocket sslSocket = (SSLSocket) mDelegate.createSocket(s, host, port, autoClose);
		configureSocket(sslSocket);
		return sslSocket;
	}

	@Override
	public SSLSocket createSocket(String host, int port) throws IOException {
		SSLSocket sslSocket = (SSLSocket) mDelegate.createSocket(host, port);
		configureSocket(sslSocket);
		return sslSocket;
	}

	@Override
	public SSLSocket createSocket(InetAddress host, int port) throws IOException {
		SSLSocket sslSocket = (SSLSocket) mDelegate.createSocket(host, port);
		configureSocket(sslSocket);
		return sslSocket;
	}

	@Override
	public SSLSocket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
		// Same pattern as the other overloads. Only the delegate call differs, and the local
		// address and port are forwarded unchanged.
		SSLSocket sslSocket = (SSLSocket) mDelegate.createSocket(host, port, localHost, localPort);
		configureSocket(sslSocket);
		return sslSocket;
	}

	@Override
	public SSLSocket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
		SSLSocket sslSocket = (SSLSocket) mDelegate.createSocket(address, port, localAddress, localPort);
		configureSocket(sslSocket);
		return sslSocket;
	}

}
