/*
 * Plain holder for one authorization outcome, filled in through setters; resultCode reads "0"
 * until setResultCode changes it.
 */
package com.zentezo.vending.api;

public class AuthInfo {
	/**
	 * 认证字符串
	 */
	private String authKey;
	/**
	 * 认证失效时间
	 */
	private String expireTime;
	/**
	 * 认证结果
	 */
	private String resultCode = "0";

	public final String getResultCode() {
		return resultCode;
	}
	
	public final void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public final String getExpireTime() {
		return expireTime;
	}

	/**
	 * Because getOrderId reads this same field, setting the expiry text also changes the order id.
	 */
	public final void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}

	/** The order id is kept in expireTime. */
	public final String getOrderId() {
		return expireTime;
	}

	public final String getAuthKey() {
		return authKey;
	}

	public final void setAuthKey(String authKey) {
		this.authKey = authKey;
	}
}
