// Stand-in for the SKT IAP SDK's request builders: the request format is not available, so each request is an empty packet.
package com.cynetix.iap.packet;

import android.content.Context;

/**
 * Each builder ignores its arguments and returns a new empty packet, so no request carries
 * content; a lookup request is a bare LookupPacket with both flags false.
 */
final class RequestFactory {
	static Packet createInitRequest() {
		return new Packet();
	}

	static Packet createCheckRequest() {
		return new Packet();
	}

	static Packet createDismissRequest(String key) {
		return new Packet();
	}

	static Packet createChargeRequest() {
		return new Packet();
	}

	static Packet createImeiAuthRequest(String appId) {
		return new Packet();
	}

	static Packet createItemQueryRequest(String a, String b, String c, String d) {
		return new Packet();
	}

	static LookupPacket createItemLookupRequest(String id) {
		return new LookupPacket();
	}

	static Packet createItemUseRequest(String code) {
		return new Packet();
	}

	static AuthNumberPacket createLguSmsAuthNumberRequest(String phone, int type, String appId, String info) {
		return new AuthNumberPacket();
	}

	static AuthNumberPacket createLguSmsAuthRequest(String phone, String authNumber) {
		return new AuthNumberPacket();
	}

	static Packet createMembershipRequest(int type, String itemId) {
		return new Packet();
	}

	static Packet createPurchaseDismissRequest(String key) {
		return new Packet();
	}

	static Packet createPurchaseRequest(String itemId, String name, Boolean autoPay, String nickname, String product, Boolean testMode) {
		return new Packet();
	}

	static Packet createPurchaseWithTypeRequest(String itemId, String name, String account, int kind, String product, String token, boolean testFlag, String extra) {
		return new Packet();
	}

	static Packet createPurchaseTypeRequest(String itemId, String name, String account, int kind, String product, String token, boolean testFlag, String extra) {
		return new Packet();
	}

	static Packet createAppRequest(Context context) {
		return new Packet();
	}
}
