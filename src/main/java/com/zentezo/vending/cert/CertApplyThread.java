package com.zentezo.vending.cert;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.zentezo.vending.api.PurchaseParams;
import com.zentezo.vending.copyright.CopyrightFactory;
import com.zentezo.vending.copyright.CopyrightInfo;
import com.zentezo.vending.copyright.CopyrightRequest;
import com.zentezo.vending.util.CallbackNotifier;

import mm.vending.OnPurchaseListener;
import mm.vending.PurchaseRequest;

public class CertApplyThread extends Thread
{
	private final String tag = "ApplyCertTask";
	private Context context;
	private String appId;
	private String imsi;
	private PurchaseParams request;
	private CertManager certManager;
	private Message message;
	private OnPurchaseListener listener;
	/**
	 * Shared by all instances and guarded by the class lock in run; true while a check is in
	 * progress.
	 */
	public static Boolean running = false;

	public CertApplyThread(Message message)
	{
		this.message = message;
		this.request = (PurchaseParams) message.obj;
		this.appId = request.getProductId();
		this.imsi = request.getMerchantId();
		this.context = request.getContext();
		this.listener = request.getListener();
		certManager = new CertManager(context, imsi, listener, this.message);
	}

	@Override
	public void run()
	{
		super.run();
		// Prepared here because the CertManager check methods call Looper.loop on this thread.
		Looper.prepare();

		synchronized (CertApplyThread.class)
		{
			if (running)
			{
				CallbackNotifier.notifyResult(OnPurchaseListener.StatusCode.AUTH_FORBID_CHECK_CERT, request, listener);
				running = false;
				return;
			}
			else
			{
				running = true;
			}
		}
		// /////////////////////////////////////////////////////////////////////
		// verify Copyright
		CopyrightFactory check = new CopyrightFactory(context);
		CopyrightRequest r = new CopyrightRequest(imsi, appId);
		// The request's imsi and app id fields are overwritten with the pay code and the price
		// before the lookup.
		r.setImsi(request.getPayCode());
		r.setAppId(request.getPrice());
		CopyrightInfo info = check.fetchCopyright(r, listener);

		if (info == null || !CopyrightFactory.isCopyrightOk())
		{
			running = false;
			CallbackNotifier.notifyResult(CopyrightFactory.getLastStatus(), request, listener);
			return;
		}

		if (request instanceof PurchaseRequest)
		{
			((PurchaseRequest) request).setCopyrightInfo(info);
			message.obj = request;
		}
		// check the phone certificate, otherwise the pad certificate
		if (request.getConfirmed())
		{
			certManager.checkPhoneCert();
			// Reached only when checkPhoneCert returns, which happens on its failure paths; its
			// success paths block in Looper.loop.
			running = false;
		}
		else
		{
			if (message.obj == null)
			{
				message.obj = request;
			}
			certManager.checkPadCert();
		}
	}
}
