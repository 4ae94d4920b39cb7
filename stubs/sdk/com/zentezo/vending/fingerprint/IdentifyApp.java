// Stand-in for the billing SDK's missing native module com.zentezo.vending.fingerprint.IdentifyApp: digests, Base64, and the AES licence and password ciphers shared with the server.
package com.zentezo.vending.fingerprint;

import android.content.Context;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class IdentifyApp {
	static String appId;
	static String appKey;
	static String packageName;

	public static void init(String id, String key, Context context) {
		appId = id;
		appKey = key;
		packageName = context.getPackageName();
	}

	private static String hex(byte[] data) {
		StringBuilder sb = new StringBuilder();
		for (byte b : data) {
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}

	public static String md5(byte[] data) {
		try {
			return hex(MessageDigest.getInstance("MD5").digest(data));
		} catch (Exception e) {
			return null;
		}
	}

	public static byte[] digest(String text) {
		try {
			return MessageDigest.getInstance("SHA-1").digest(text.getBytes("utf-8"));
		} catch (Exception e) {
			return null;
		}
	}

	public static byte[] a(String text) {
		return digest(text);
	}

	public static String base64encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	private static SecretKeySpec aesKey(String key) throws Exception {
		byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes("utf-8"));
		return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
	}

	/** AES/CBC: the first 16 bytes are the IV. Null when it cannot be decrypted. */
	public static byte[] decrypt(byte[] data, String key) {
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, aesKey(key), new IvParameterSpec(data, 0, 16));
			return cipher.doFinal(data, 16, data.length - 16);
		} catch (Exception e) {
			return null;
		}
	}

	/** Base64 of IV + AES/CBC of the password under the session id; "" for no password. */
	public static String encryptPassword(String password, String sessionId) {
		if (password == null || sessionId == null) {
			return "";
		}
		try {
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, aesKey(sessionId), new IvParameterSpec(iv));
			byte[] body = cipher.doFinal(password.getBytes("utf-8"));
			byte[] out = Arrays.copyOf(iv, 16 + body.length);
			System.arraycopy(body, 0, out, 16, body.length);
			return base64encode(out);
		} catch (Exception e) {
			return "";
		}
	}
}
