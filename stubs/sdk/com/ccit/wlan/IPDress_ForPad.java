// Stand-in for the carrier signing client's com.ccit.wlan.IPDress_ForPad (server addresses for the pad client).
package com.ccit.wlan;

public class IPDress_ForPad {
	String applySecCertIP;
	String getDeviceName;
	String deviceOuthIp;

	public void setStrApplySecCertIP(String address) {
		this.applySecCertIP = address;
	}

	public void setStrGetDeviceName(String address) {
		this.getDeviceName = address;
	}

	public void setStrDeviceOuthIp(String address) {
		this.deviceOuthIp = address;
	}
}
