// Stand-in for the billing SDK's missing com.zentezo.vending.fingerprint.Base64Codec: Base64 decoding and the app-identity static mark.
package com.zentezo.vending.fingerprint;

import android.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Base64Codec {
	private static int errorCode = 0;

	public static byte[] decode(String text) {
		return Base64.decode(text, Base64.DEFAULT);
	}

	/** HMAC-SHA1 under the app key of "appId&package&timestamp"; getErrorCode() is nonzero on failure. */
	public static String createStaticMark(String timestamp) {
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(IdentifyApp.appKey.getBytes("utf-8"), "HmacSHA1"));
			byte[] mark = mac.doFinal((IdentifyApp.appId + "&" + IdentifyApp.packageName + "&" + timestamp).getBytes("utf-8"));
			errorCode = 0;
			return IdentifyApp.base64encode(mark);
		} catch (Exception e) {
			errorCode = 1;
			return "";
		}
	}

	public static int getErrorCode() {
		return errorCode;
	}
}
