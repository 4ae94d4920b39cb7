/*
 * Applies for and checks the device security certificate through the phone and pad client SDKs.
 * applyCert signs with the SDK and maps its result code to a purchase status, and applyCertAsync
 * runs it on a separate thread. The check methods report by sending the stored Message back to its
 * handler with arg1 set, then call Looper.loop. They must therefore run on a thread that has
 * called Looper.prepare, and they do not return on those paths.
 */
package com.zentezo.vending.cert;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.zentezo.vending.api.PurchaseParams;
import com.zentezo.vending.util.CallbackNotifier;
import com.zentezo.vending.util.Logger;
import com.zentezo.vending.util.NetworkUtil;
import com.ccit.wlan.MMClientSDK_ForPad;
import com.ccit.wlan.phone.MMClientSDK_ForPhone;

import mm.vending.OnPurchaseListener;

import org.apache.http.HttpHost;

public class CertManager
{
	private String appId;
	private Context context;
	private OnPurchaseListener listener;
	private Message message;
	/**
	 * Static flag shared across the package; CertApplyRunnable sets it true once an application
	 * finishes.
	 */
	public static Boolean certReady = true;

	public CertManager(Context context, String appId)
	{
		this.context = context;
		this.appId = appId;
	}

	public CertManager(Context context, String appId, OnPurchaseListener listener, Message message)
	{
		this.context = context;
		this.appId = appId;
		this.listener = listener;
		this.message = message;
	}

	final public OnPurchaseListener.StatusCode applyCert()
	{
		OnPurchaseListener.StatusCode status = OnPurchaseListener.StatusCode.CERT_SUCCEED;
		// get params based on NetworkUtil
		String ip = NetworkUtil.getProxyHost(context);
		HttpHost proxy = null;
		if (ip != null)
		{
			// A proxy is used only when NetworkUtil reports a proxy host, always on port 80.
			proxy = new HttpHost(ip, 80, "http");
		}

		Logger.log(0, "CertManager", "ip=" + NetworkUtil.getServerHost() + ",port=" + NetworkUtil.getServerPort()
				+ ",appid=" + appId);

		int sidResult = 0;
		sidResult = MMClientSDK_ForPhone.SIDSign(appId, proxy).getResult();
		Logger.log(0, "CertManager", "SidSignature result--〉" + sidResult);

		if (sidResult != 0)
		{
			Logger.log(1, "CertManager", "applyforCert failure: " + sidResult);

			// Any non-zero code outside 2 to 7 stays CERT_ORTHER_ERR; for example 9 maps here,
			// while 6 becomes CERT_NETWORK_FAIL below.
			status = OnPurchaseListener.StatusCode.CERT_ORTHER_ERR;

			if (sidResult == 2)
			{
				status = OnPurchaseListener.StatusCode.CETRT_SID_ERR;
			}

			if (sidResult == 3)
			{
				status = OnPurchaseListener.StatusCode.CERT_PKI_ERR;
			}

			if (sidResult == 4)
			{
				status = OnPurchaseListener.StatusCode.CERT_PUBKEY_ERR;
			}

			if (sidResult == 5)
			{
				status = OnPurchaseListener.StatusCode.CERT_IMSI_ERR;
			}

			if (sidResult == 6)
			{
				status = OnPurchaseListener.StatusCode.CERT_NETWORK_FAIL;
			}

			if (sidResult == 7)
			{
				status = OnPurchaseListener.StatusCode.CERT_SMS_ERR;
			}
		}
		return status;
	}
	final public void applyCertAsync(OnPurchaseListener listener, PurchaseParams message)
	{
		new Thread(new CertApplyRunnable(this, listener, message)).start();
	}

	public final void checkPhoneCert()
	{
		boolean certValidate = MMClientSDK_ForPhone.checkSecCert() == 0;
		if (certValidate)
		{
			message.arg1 = 2000;
			message.sendToTarget();
			Looper.loop();
		}
		else
		{
			try
			{
				// When the certificate check fails, onCancel fires first, then a fresh application
				// is attempted synchronously on this thread.
				listener.onCancel();
				OnPurchaseListener.StatusCode certResult = applyCert();
				if (!certResult.equals(OnPurchaseListener.StatusCode.CERT_SUCCEED))
				{
					// message.obj must hold the PurchaseParams for this callback; CertApplyThread
					// leaves the request there before calling in.
					CallbackNotifier.notifyResult(certResult, (PurchaseParams) message.obj, listener);
				}
				else
				{
					listener.onSuccess();
					message.arg1 = 2000;
					message.sendToTarget();
					Looper.loop();
				}
			}
			catch (Exception e)
			{
				Logger.logError("CertManager", "", e);
				CallbackNotifier.notifyResult(OnPurchaseListener.StatusCode.CERT_EXCEPTION, (PurchaseParams) message.obj,
						listener);
			}
		}
	}

	public final void checkPadCert()
	{
		boolean certValidate = MMClientSDK_ForPad.checkSecCert_PAD() == 0;
		// 证书是否存在
		if (certValidate)
		{
			message.arg1 = 2000;
			message.sendToTarget();
			Looper.loop();
		}
		else
		{
			// Unlike the phone path, a missing pad certificate is not applied for here; the
			// handler receives arg1 2004 instead of 2000.
			message.arg1 = 2004;
			message.sendToTarget();
			Looper.loop();
		}
	}
}
