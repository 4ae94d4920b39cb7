/*
 * Runs a certificate application on its own thread and reports the outcome. CertManager.applyCert
 * supplies the status, and any exception becomes CERT_EXCEPTION. The shared CertManager.certReady
 * flag is then set and the listener is notified, after which the thread enters its message loop.
 */
package com.zentezo.vending.cert;

import android.os.Looper;

import com.zentezo.vending.api.PurchaseParams;
import com.zentezo.vending.util.CallbackNotifier;

import mm.vending.OnPurchaseListener;

public class CertApplyRunnable implements Runnable
{
	private CertManager certManager;
	private OnPurchaseListener listener;
	private PurchaseParams message;
	private OnPurchaseListener.StatusCode status = OnPurchaseListener.StatusCode.CERT_SUCCEED;

	public CertApplyRunnable(CertManager certManager, OnPurchaseListener listener, PurchaseParams message)
	{
		this.certManager = certManager;
		this.listener = listener;
		this.message = message;
	}

	@Override
	public void run()
	{
		try
		{
			Looper.prepare();
			this.status = certManager.applyCert();
		}
		catch (Exception e)
		{
			status = OnPurchaseListener.StatusCode.CERT_EXCEPTION;
		}
		CertManager.certReady = true;
		CallbackNotifier.notifyResult(status, message, listener);
		// Blocks until the looper quits, so the thread stays alive after the callback; it relies
		// on the prepare call above running on the same thread.
		Looper.loop();
	}

}
