/*
 * Turns purchase parameters into an UnsubscribeRequest, copying inherited getters into request
 * fields and carrying the confirmed flag as verifyEnabled, which picks the phone or pad signing
 * path in UnsubscribeNetwork.
 */
package com.zentezo.vending.unsubscribe;

import com.zentezo.vending.api.PurchaseParams;
import com.zentezo.vending.util.CallbackNotifier;
import com.zentezo.vending.util.Logger;

import mm.vending.OnPurchaseListener.StatusCode;

public class UnsubscribeThreadInfo extends PurchaseParams {

	private UnsubscribeRequest request;

	public final UnsubscribeRequest createRequest() {
		request = new UnsubscribeRequest();
		request.setPayCode(getMerchantId());
		request.setOrderId(getSerialNumber());
		request.setAppId(getProductId());
		request.setImei(getPayCode());
		request.setImsi(getPrice());
		request.setVerifyEnabled(getConfirmed());
		// A null trade number aborts: the listener gets CHANNEL_ERROR and null is returned, though
		// the request field already holds the built object.
		if (getTradeNo() == null) {
			CallbackNotifier.notifyListener(StatusCode.CHANNEL_ERROR, this, getListener());
			Logger.log(1, "UnsubscribeThreadInfo", "read channelID failed");
			return null;
		}
		return request;
	}

}
