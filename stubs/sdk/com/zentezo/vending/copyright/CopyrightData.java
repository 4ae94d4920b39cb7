// Stand-in for the billing SDK's missing com.zentezo.vending.copyright.CopyrightData: the declaration's app id, certificate, CIDC signature and licence certificate.
package com.zentezo.vending.copyright;

public class CopyrightData {
	private final String appId;
	private final String certificate;
	private final String signature;
	private final String key;

	CopyrightData(String appId, String certificate, String signature, String key) {
		this.appId = appId;
		this.certificate = certificate;
		this.signature = signature;
		this.key = key;
	}

	public final String getAppId() {
		return appId;
	}

	public final String getCertificate() {
		return certificate;
	}

	public final String getSignature() {
		return signature;
	}

	public final String getKey() {
		return key;
	}
}
