// Stand-in for the billing SDK's missing com.zentezo.vending.copyright.CopyrightSignature: the declaration's TAAC signature.
package com.zentezo.vending.copyright;

public class CopyrightSignature {
	private final String value;

	CopyrightSignature(String value) {
		this.value = value;
	}

	public final String getValue() {
		return value;
	}
}
