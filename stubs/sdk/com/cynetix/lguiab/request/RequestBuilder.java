// Stand-in for the LG U+ in-app SDK's XML request builder: the request format is not available, so it builds none.
package com.cynetix.lguiab.request;

import android.content.Context;

public final class RequestBuilder {
	public static String buildAuthAllXml(Context context, String appId) {
		return null;
	}

	public static String buildBuyCheckXml(Context context, String appId, String itemId) {
		return null;
	}

	public static String buildBuyConfirmXml(Context context, String userId, String appId, String itemId, int quantity, String payType, String productId) {
		return null;
	}

	public static String buildFeeChargingXml(Context context, String userId, String appId, String itemId, int quantity, String payType, String token) {
		return null;
	}

	public static String buildProductInfoXml(Context context, String appId, String productId) {
		return null;
	}

	public static String buildUseItemXml(Context context, String appId, String itemCode) {
		return null;
	}
}
