// Stand-in for the SKT IAP SDK's client: there is no billing server, so every packet fails as a network error.
package com.cynetix.iap.packet;

import android.content.Context;

/**
 * Every send fails with error code -11 and false, results go nowhere, validate accepts any input,
 * and the statics are only held.
 */
public class IapClient {
	public static String imei;
	public static String userId;
	public static String appKey;
	public static String deviceKey;
	public static boolean retried;
	public static boolean limitExceeded;
	public static String lastItemId;
	public static String lastToken;
	public static String lastSubject;
	public static String lastExtra;

	public Context context;
	public String appId;
	public String dismissKey;
	public int errorCode;
	public String errorMessage;
	public AppState state;
	public Packet packet;
	public Packet chargePacket;
	public Packet response;
	public Packet itemResponse;
	public AuthNumberPacket lguPacket;
	public LookupPacket lookupPacket;
	public LookupPacket queryResponse;

	public boolean validate(int type, String payload, String token) {
		return true;
	}

	public static boolean sendPacket(IapClient client, Packet packet) {
		client.errorCode = -11;
		return false;
	}

	public static boolean checkResponse(IapClient client, Packet packet) {
		return sendPacket(client, packet);
	}

	public static void sendResult(IapClient client, int code, Object data) {
	}

	public static void notifyResult(IapClient client, int code, Object data) {
		sendResult(client, code, data);
	}
}
