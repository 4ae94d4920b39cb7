// Stand-in for the billing SDK's missing com.zentezo.vending.util.CallbackNotifier: hands a status to the listener callback of the request's kind.
package com.zentezo.vending.util;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.zentezo.vending.api.PurchaseParams;
import com.zentezo.vending.unsubscribe.UnsubscribeThreadInfo;

import mm.vending.OnPurchaseListener;
import mm.vending.PurchaseRequest;

public class CallbackNotifier {

	/** Phone or pad: a screen smaller than "large" is a phone. */
	public static Boolean isPhone() {
		int size = Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size < Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/** Init (plain params), order or query (PurchaseRequest), unsubscribe (UnsubscribeThreadInfo). */
	public static void notifyResult(OnPurchaseListener.StatusCode code, PurchaseParams params, OnPurchaseListener listener) {
		if (listener == null) {
			return;
		}
		if (params instanceof UnsubscribeThreadInfo) {
			listener.onError(code);
		} else if (params instanceof PurchaseRequest) {
			if (((PurchaseRequest) params).j()) {
				listener.onCancel(code);
			} else {
				listener.onResult(code);
			}
		} else {
			listener.onInitFinish(code);
		}
	}

	public static void notify(OnPurchaseListener.StatusCode code, PurchaseParams params, OnPurchaseListener listener) {
		notifyResult(code, params, listener);
	}

	public static void notifyListener(OnPurchaseListener.StatusCode code, PurchaseParams params, OnPurchaseListener listener) {
		notifyResult(code, params, listener);
	}
}
