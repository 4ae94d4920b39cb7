// Stand-in for the carrier's native signing client com.ccit.wlan.phone.MMClientSDK_ForPhone: a per-install secret in app-private preferences serves as the security certificate.
package com.ccit.wlan.phone;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.ccit.wlan.SignView;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class MMClientSDK_ForPhone {
	private static Context context;
	private static IPDress_ForPhone config;

	public static int initialMMSDK(Context ctx, IPDress_ForPhone address) {
		context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
		config = address;
		return 0;
	}

	private static SharedPreferences store() {
		return context.getSharedPreferences("ccit_wlan", Context.MODE_PRIVATE);
	}

	/** A stored value, created once from random digits when the device gives none. */
	private static String stored(String key, String prefix, int digits) {
		String value = store().getString(key, null);
		if (value == null) {
			SecureRandom random = new SecureRandom();
			StringBuilder sb = new StringBuilder(prefix);
			while (sb.length() < digits) {
				sb.append(random.nextInt(10));
			}
			value = sb.toString();
			store().edit().putString(key, value).commit();
		}
		return value;
	}

	public static String getIMSI() {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			String imsi = tm.getSubscriberId();
			if (imsi != null) {
				return imsi;
			}
		} catch (Exception e) {
			// no permission to read it: fall back to the stored value
		}
		String operator = tm.getSimOperator();
		return stored("imsi", operator == null ? "" : operator, 15);
	}

	public static String getDeviceID() {
		return stored("device", "", 15);
	}

	public static int checkSecCert() {
		return store().getString("secret", null) != null ? 0 : 1;
	}

	/** Signs appId with the stored secret; creates the secret first when there is none. */
	public static SignView SIDSign(String appId, org.apache.http.HttpHost proxy) {
		try {
			String secret = store().getString("secret", null);
			if (secret == null) {
				byte[] raw = new byte[20];
				new SecureRandom().nextBytes(raw);
				secret = Base64.encodeToString(raw, Base64.NO_WRAP);
				store().edit().putString("secret", secret).commit();
			}
			byte[] imsi = MessageDigest.getInstance("MD5").digest(getIMSI().getBytes("utf-8"));
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(Base64.decode(secret, Base64.NO_WRAP), "HmacSHA1"));
			mac.update((appId + "&").getBytes("utf-8"));
			String signature = Base64.encodeToString(mac.doFinal(imsi), Base64.NO_WRAP);
			return new SignView(0, signature, "");
		} catch (Exception e) {
			return new SignView(3, "", e.toString());
		}
	}

	public static void DestorySecCert(Object unused) {
		store().edit().remove("secret").commit();
	}
}
