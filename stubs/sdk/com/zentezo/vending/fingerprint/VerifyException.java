// Stand-in for the billing SDK's missing com.zentezo.vending.fingerprint.VerifyException: a certificate or signature that cannot be read.
package com.zentezo.vending.fingerprint;

public class VerifyException extends Exception {
	public VerifyException(String message) {
		super(message);
	}
}
