// Stand-in for the carrier signing client's com.ccit.wlan.phone.IPDress_ForPhone (server address for the phone client).
package com.ccit.wlan.phone;

public class IPDress_ForPhone {
	String applySecCertIP;
	String smsNumber;

	public void setStrApplySecCertIP(String address) {
		this.applySecCertIP = address;
	}

	public void setStrSMSNumber(String number) {
		this.smsNumber = number;
	}
}
