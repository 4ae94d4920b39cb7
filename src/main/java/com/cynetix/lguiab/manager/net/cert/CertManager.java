/*
 * Singleton that keeps one certificate, loaded from a file under the app's data directory, and
 * uses it to sign request bytes and encrypt XML text. loadCertificate must run first, because
 * signData, encrypt, getCertBytes and getCertLength read fields that stay null until then. When
 * signing or encryption fails, an error code is recorded in ErrorManager and the same exception is
 * rethrown to the caller.
 */
package com.cynetix.lguiab.manager.net.cert;

import com.crypto.core.CertCipher;
import com.crypto.core.CryptoException;
import com.cynetix.lguiab.constant.ErrorCode;
import com.cynetix.lguiab.manager.net.security.error.ErrorManager;

import java.io.FileNotFoundException;

/**
 * signCert.der 확인하기
 */
public class CertManager {
	/**
	 * Volatile so the unsynchronized first null check in getInstance never sees a partly built
	 * instance.
	 */
	private static volatile CertManager sInstance = null;
	
	private byte[] certBytes = null;
	private CertCipher certificate = null;
	
	private CertManager() {
	}
	
	public static CertManager getInstance() {
		if(sInstance == null) {
			synchronized (CertManager.class) {
				if(sInstance == null) {
					sInstance = new CertManager();
				}
			}
		}
		return sInstance;
	}
	
	public final int signData(byte[] postData) throws FileNotFoundException {
		try {
			return certificate.sign(postData);
		} catch (Exception e) {
			ErrorManager.getInstance().setError(ErrorCode.ERR_KEYINAL);
			throw e;
		}
	}

	public final void loadCertificate(String packageName) {
		// Each call replaces the previous certificate; for package "a.b" the path is
		// "data/data/a.b/signCert.der".
		this.certificate = new CertCipher("data/data/" + packageName + "/signCert.der");
		certBytes = this.certificate.getCertificate();
	}

	public final byte[] getCertBytes() {
		return certBytes;
	}

	public final byte[] encrypt(String xmlData) throws CryptoException {
		try {
			return this.certificate.encryptBytes(xmlData.getBytes());
		} catch (Exception e) {
			ErrorManager.getInstance().setError(ErrorCode.ERR_ENCRYPT);
			throw e;
		}
	}

	/**
	 * Needs loadCertificate to have run, or certBytes is still null.
	 */
	public final int getCertLength() {
		return this.certBytes.length;
	}
}
