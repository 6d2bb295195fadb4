/*
 * Process-wide holder of a refresh token string and a sign-in-with-PIN flag, reached through a
 * lazily created static instance.
 */
package com.galdavan.accountcenter.network.model.Entry;

import com.galdavan.accountcenter.utility.StringUtility;

// Shared holder for the current refresh token.
public class RefreshToken {
	public static RefreshToken instance;
	public String token;
	public boolean isSignInWithPin;

	/**
	 * Creates the instance on the first call; later calls return that same object until the public
	 * static field is reassigned.
	 */
	public static RefreshToken getInstance() {
		if (instance == null && instance == null) {
			instance = new RefreshToken();
		}
		return instance;
	}

	public String getToken() {
		return token;
	}

	public boolean hasToken() {
		return !StringUtility.isNullOrBlank(this.token);
	}

	public boolean isSignInWithPin() {
		return this.isSignInWithPin;
	}

	public void setSignInWithPin(boolean isSignInWithPin) {
		this.isSignInWithPin = isSignInWithPin;
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		return this.token;
	}
}
