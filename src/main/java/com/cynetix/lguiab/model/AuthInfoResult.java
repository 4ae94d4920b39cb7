/*
 * Carries authentication values from a server reply on top of the common BaseResult fields. The
 * three values are written through setters and have no getters in this class.
 */
package com.cynetix.lguiab.model;

public final class AuthInfoResult extends BaseResult {
	private String authKey;
	private String authToken;
	private String authSecret;
	
	public final void setAuthKey(String authKey) {
		this.authKey = authKey;
	}
	public final void setAuthToken(String authToken) {
		this.authToken = authToken;
	}
	public final void setAuthSecret(String authSecret) {
		this.authSecret = authSecret;
	}
}
