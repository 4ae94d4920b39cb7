// Stand-in for the carrier signing client's com.ccit.wlan.SignView (the result of a signing call).
package com.ccit.wlan;

public class SignView {
	private final int result;
	private final String userSignature;
	private final String errMsg;

	public SignView(int result, String userSignature, String errMsg) {
		this.result = result;
		this.userSignature = userSignature;
		this.errMsg = errMsg;
	}

	public int getResult() {
		return result;
	}

	public String getUserSignature() {
		return userSignature;
	}

	public String getErrMsg() {
		return errMsg;
	}
}
