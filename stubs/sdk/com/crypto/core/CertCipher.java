// Stand-in for the LG U+ request-signing crypto library: the carrier certificate is absent, so it signs and encrypts nothing.
package com.crypto.core;

import java.io.FileNotFoundException;

public class CertCipher {
	private final String path;

	public CertCipher(String path) {
		this.path = path;
	}

	public byte[] getCertificate() {
		return null;
	}

	public int sign(byte[] data) throws FileNotFoundException {
		throw new FileNotFoundException(path);
	}

	public byte[] encryptBytes(byte[] data) throws CryptoException {
		throw new CryptoException();
	}
}
