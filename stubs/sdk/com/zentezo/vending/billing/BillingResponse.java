// Stand-in for the billing SDK's missing com.zentezo.vending.billing.BillingResponse: the parsed subscribe reply (ReturnCode in authKey, OrderID in expireTime).
package com.zentezo.vending.billing;

import com.zentezo.vending.api.AuthInfo;

public class BillingResponse extends AuthInfo {
	private String licenseFile;

	public final String getLicenseFile() {
		return licenseFile;
	}

	final void setLicenseFile(String licenseFile) {
		this.licenseFile = licenseFile;
	}
}
