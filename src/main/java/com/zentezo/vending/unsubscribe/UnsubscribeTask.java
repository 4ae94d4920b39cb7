/*
 * Runs one unsubscribe in the background: the request is built at construction from
 * UnsubscribeThreadInfo, sent through UnsubscribeNetwork, and the final status goes to the
 * listener's onError whether or not it succeeded. Both normal exits clear CertApplyThread.running.
 */
package com.zentezo.vending.unsubscribe;

import android.content.Context;

import com.zentezo.vending.cert.CertApplyThread;

import mm.vending.OnPurchaseListener;

public class UnsubscribeTask implements Runnable {

	private UnsubscribeRequest request;
	private OnPurchaseListener listener;
	private Context context;

	public UnsubscribeTask(UnsubscribeThreadInfo unsubscribeRequest) {
		this.context = unsubscribeRequest.getContext();
		this.request = unsubscribeRequest.createRequest();
		this.listener = unsubscribeRequest.getListener();
	}

	@Override
	public void run() {
		// createRequest returns null after it has already notified the listener of CHANNEL_ERROR,
		// so only the flag is cleared here.
		if (request == null) {
			CertApplyThread.running = false;
			return;
		}
		UnsubscribeNetwork ut = new UnsubscribeNetwork(context);
		ut.validate(request, null);
		listener.onError(ut.getStatus());
		CertApplyThread.running = false;
	}

}
