// Stand-in for the carrier's native signing client com.ccit.wlan.MMClientSDK_ForPad; it shares the phone stand-in's store.
package com.ccit.wlan;

import android.content.Context;

import com.ccit.wlan.phone.IPDress_ForPhone;
import com.ccit.wlan.phone.MMClientSDK_ForPhone;

/**
 * Forwards each pad call to the phone client, so both share its store; sidSign_PAD passes only
 * appId on.
 */
public class MMClientSDK_ForPad {
	static IPDress_ForPad config;

	public static int initialMMSDK(Context ctx, IPDress_ForPad address) {
		config = address;
		return MMClientSDK_ForPhone.initialMMSDK(ctx, new IPDress_ForPhone());
	}

	public static String getDeviceID_PAD() {
		return MMClientSDK_ForPhone.getDeviceID();
	}

	public static String getIMSI_PAD() {
		return MMClientSDK_ForPhone.getIMSI();
	}

	public static int checkSecCert_PAD() {
		return MMClientSDK_ForPhone.checkSecCert();
	}

	public static SignView sidSign_PAD(String appId, String phone, String imsi, String imei) {
		return MMClientSDK_ForPhone.SIDSign(appId, null);
	}

	public static void DestorySecCert(Object unused) {
		MMClientSDK_ForPhone.DestorySecCert(unused);
	}
}
