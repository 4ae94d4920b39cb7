// Stand-in for the billing SDK's missing com.zentezo.vending.fingerprint.SignatureVerifier: checks a Base64 SHA1withRSA signature against a Base64 X.509 certificate with the JDK.
package com.zentezo.vending.fingerprint;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

public class SignatureVerifier {

	/** 0 when the signature over content verifies, 1 when it does not. */
	public static int verify(byte[] certificate, byte[] content, byte[] signature) throws VerifyException {
		Certificate cert;
		byte[] sig;
		try {
			byte[] der = Base64.decode(certificate, Base64.DEFAULT);
			cert = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
			sig = Base64.decode(signature, Base64.DEFAULT);
		} catch (Exception e) {
			throw new VerifyException("cannot read certificate or signature: " + e);
		}
		try {
			Signature verifier = Signature.getInstance("SHA1withRSA");
			verifier.initVerify(cert.getPublicKey());
			verifier.update(content);
			return verifier.verify(sig) ? 0 : 1;
		} catch (Exception e) {
			throw new VerifyException("signature check failed: " + e);
		}
	}
}
