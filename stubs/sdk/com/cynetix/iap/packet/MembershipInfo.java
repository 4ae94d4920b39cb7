// Stand-in for the SKT IAP SDK's membership result.
package com.cynetix.iap.packet;

public final class MembershipInfo {
	public final String name;
	public final String code;
	public final String extra;
	public final String detail;

	public MembershipInfo(String name, String code, String extra, String detail) {
		this.name = name;
		this.code = code;
		this.extra = extra;
		this.detail = detail;
	}
}
