/*
 * Carries the values a license check compares against: pay code, order id, app id and transformed
 * device identifiers, plus a SignView and signed/verified flags. setImsi and setImei store the
 * result of IdentifyApp.md5 over the raw string instead of the string itself, so the getters
 * return only that transformed form.
 */
package com.zentezo.vending.api;

import com.zentezo.vending.fingerprint.IdentifyApp;
import com.zentezo.vending.util.Logger;
import com.ccit.wlan.SignView;

public class RequestParams {
	private String payCode;
	private String orderId;
	private String appId;
	private String imsi;
	private String imei;
	private SignView signView = null;
	/**
	 * Verification starts enabled, while both status flags start false until their setters run.
	 */
	private Boolean verifyEnabled = true;
	private boolean signed= false;
	private boolean verified = false;

	public final void setSignView(SignView signView) {
		this.signView = signView;
	}

	public final void setVerifyEnabled(Boolean verifyEnabled) {
		this.verifyEnabled = verifyEnabled;
	}

	public final void setSigned(boolean signed) {
		this.signed = signed;
	}

	public final void setVerified(boolean verified) {
		this.verified = verified;
	}

	public final boolean isSigned() {
		return signed;
	}

	public final boolean isVerified() {
		return verified;
	}

	public final Boolean getVerifyEnabled() {
		return verifyEnabled;
	}

	public final SignView getSignView() {
		return signView;
	}

	public final void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public final String getOrderId() {
		return orderId;
	}

	public RequestParams() {
		super();
	}

	public final void setAppId(String appId) {
		this.appId = appId;
	}

	public final String getAppId() {
		return appId;
	}

	public final void setPayCode(String payCode) {
		this.payCode = payCode;
	}

	public final String getPayCode() {
		return payCode;
	}

	public final void setImsi(String imsi) {
		this.imsi = imsi;
		// A null IMSI skips the transform and stays null, so later string comparisons on getImsi
		// would throw.
		if (this.imsi != null) {
			this.imsi = IdentifyApp.md5(this.imsi.getBytes());
            Logger.log(0, "Request", "imsi--〉" + imsi);
		}
	}

	public final String getImsi() {
		return imsi;
	}

	public final void setImei(String imei) {
		this.imei = imei;
		// Same handling as the IMSI: a null value is stored as null, and anything else is replaced
		// by the md5 result.
		if (this.imei != null) {
			this.imei = IdentifyApp.md5(this.imei.getBytes());
            Logger.log(0, "Request", "imei--〉" + imei);
		}
	}

	public final String getImei() {
		return imei;
	}
}
