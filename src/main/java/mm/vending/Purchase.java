/*
 * Entry point of the billing client. The constructor sets up logging, the channel ID, phone-or-pad
 * mode and a background HandlerThread that drives an a handler. Purchase and init requests must
 * pass a chain of environment checks before any work is queued. a() initializes the phone or pad
 * SDK once and caches the IMSI and device ID it reports. The order method wraps the listener in a
 * Proxy and hands a 2002 message carrying a PurchaseRequest to a CertApplyThread.
 */
package mm.vending;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.widget.Toast;

import com.ccit.wlan.MMClientSDK_ForPad;
import com.ccit.wlan.phone.MMClientSDK_ForPhone;

import java.lang.reflect.Proxy;

public final class Purchase {

	String c_3;
	String b_3;
	String f;
	String e_3;
	String d_3;
	
	Handler g;
	
	Context a_3;
	
	/**
	 * Field initializers for h and i run before this body even though they appear below it, so the
	 * initial true of i is replaced by isPhone().
	 */
	public Purchase(Context context, String appId, String appKey, Boolean enabled) {
		this.a_3 = context;
		this.b_3 = appKey;
		this.c_3 = appId;
		
		com.zentezo.vending.util.Logger.loadLogConfig();
		
		com.zentezo.vending.util.LogWriter.init();
		com.zentezo.vending.util.LogWriter.packageName = context.getApplicationInfo().packageName;
		f = com.zentezo.vending.util.ChannelIdManager.getChannelId(context);
		i = com.zentezo.vending.util.CallbackNotifier.isPhone();
		com.zentezo.vending.cert.CertApplyThread.running = false;
		
		com.zentezo.vending.fingerprint.IdentifyApp.init(appId, appKey, context);
		
		com.zentezo.vending.util.Logger.setLogEnabled(enabled.booleanValue());

		// g uses this thread's looper, so a.handleMessage and every task it posts run on the
		// mm-purchase thread.
		HandlerThread handlerThread = new HandlerThread("mm-purchase");
		handlerThread.start();
		g = new a(this, handlerThread.getLooper(), context, appId, appKey);
	}
	/**
	 * Set once a() has initialized the SDK; it stays false after a failure, so the next call
	 * retries.
	 */
	private boolean h = false;
	Boolean i = true;
	
	/**
	 * Return codes 1 to 4 map to the four CERT errors, and any other value counts as success. For
	 * example, 0 fetches the IMSI and device ID, sets h and returns CERT_SUCCEED, and later calls
	 * return CERT_SUCCEED without touching the SDK. An exception maps to CERT_ORTHER_ERR and
	 * leaves h false.
	 */
	private OnPurchaseListener.StatusCode a() {
		if (!this.h) {
			int iret = -1;
			try {
				if (this.i) {
					iret = MMClientSDK_ForPhone.initialMMSDK(this.a_3, com.zentezo.vending.util.NetworkUtil.createPhoneConfig());
				} else {
					iret = MMClientSDK_ForPad.initialMMSDK(this.a_3, com.zentezo.vending.util.NetworkUtil.createPadConfig());
				}
			} catch (Exception e) {
				com.zentezo.vending.util.Logger.logError("Purchase", "init mmclientsdk failure", e);
				return OnPurchaseListener.StatusCode.CERT_ORTHER_ERR;
			}
			if (iret == 1)
				return OnPurchaseListener.StatusCode.CERT_IMEI_ERR;
			if (iret == 2)
				return OnPurchaseListener.StatusCode.CERT_APP_ERR;
			if (iret == 3)
				return OnPurchaseListener.StatusCode.CERT_CONFIG_ERR;
			if (iret == 4)
				return OnPurchaseListener.StatusCode.CERT_VALUE_ERR;
			if (this.i) {
				this.e_3 = MMClientSDK_ForPhone.getIMSI();
				this.d_3 = MMClientSDK_ForPhone.getDeviceID();
			} else {
				this.d_3 = MMClientSDK_ForPad.getDeviceID_PAD();
				this.e_3 = MMClientSDK_ForPad.getIMSI_PAD();
			}
			this.h = true;
		}
		return OnPurchaseListener.StatusCode.CERT_SUCCEED;
	}

	/**
	 * Checks run in order and the first failure wins. A null listener or null params is only
	 * logged. Every other failure is reported through CallbackNotifier.notifyResult. Returns true only
	 * when all checks pass.
	 */
	private boolean a(OnPurchaseListener onPurchaseListener,
			com.zentezo.vending.api.PurchaseParams params) {
		boolean bProcess = false;

		if (onPurchaseListener == null) {
			com.zentezo.vending.util.Logger.log(2, "Purchase", "SDK函数调用出错,错误码为：100001");
			Toast.makeText(this.a_3, "SDK函数调用出错,错误码为：100001",
					Toast.LENGTH_SHORT).show();
		} else if (params == null) {
			com.zentezo.vending.util.Logger.log(2, "Purchase", "SDK函数调用出错,错误码为：200001");
			Toast.makeText(this.a_3, "SDK函数调用出错,错误码为：200001",
					Toast.LENGTH_SHORT).show();
		} else if (!com.zentezo.vending.util.NetworkUtil.isNetworkAvailable(this.a_3)) {
			com.zentezo.vending.util.CallbackNotifier.notifyResult(
					OnPurchaseListener.StatusCode.ENV_NETWORK_FAIL,
					params, onPurchaseListener);
		} else if (!com.zentezo.vending.util.NetworkUtil.isChinaMobileSim(this.a_3) && this.i) {
			// When i is false this branch is skipped, but the next one always fails, so passing
			// every check implies phone mode.
			com.zentezo.vending.util.CallbackNotifier.notifyResult(
					OnPurchaseListener.StatusCode.ENV_NOT_CMCC,
					params, onPurchaseListener);
		} else if (!this.i) {
			com.zentezo.vending.util.CallbackNotifier.notifyResult(
					OnPurchaseListener.StatusCode.ENV_NOTSUPPORT_PAD,
					params, onPurchaseListener);
		} else if (this.b_3 == null || this.c_3 == null) {
			com.zentezo.vending.util.CallbackNotifier.notifyResult(
					OnPurchaseListener.StatusCode.ENV_PARAM_ERROR,
					params, onPurchaseListener);
		} else if (!com.zentezo.vending.cert.CertManager.certReady) {
			// certReady is the flag the init method clears while a certificate apply is pending.
			com.zentezo.vending.util.CallbackNotifier.notifyResult(
					OnPurchaseListener.StatusCode.ENV_INIT_RUNNING, params,
					onPurchaseListener);
		} else {
			OnPurchaseListener.StatusCode iret = a();
			if (!iret.equals(OnPurchaseListener.StatusCode.CERT_SUCCEED)) {
				com.zentezo.vending.util.CallbackNotifier.notifyResult(iret, params,
						onPurchaseListener);
			} else {
				bProcess = true;
			}
		}
		return bProcess;
	}
	

	/**
	 * The Proxy implements only the interfaces declared directly by the listener's class, so that
	 * class must list OnPurchaseListener itself for the cast to succeed. Every result then reaches
	 * the caller through the Logger invocation handler.
	 */
	public final void a(String orderInfo, OnPurchaseListener listener) {
		com.zentezo.vending.util.Logger loggerHander = new com.zentezo.vending.util.Logger(listener);
		final OnPurchaseListener finalListener = (OnPurchaseListener) Proxy
				.newProxyInstance(listener.getClass().getClassLoader(),
						listener.getClass().getInterfaces(), loggerHander);

		// The message targets g, whose 2002 case casts msg.obj back to PurchaseRequest.
		Message message = this.g.obtainMessage(2002);
		PurchaseRequest request = new PurchaseRequest(orderInfo, 1, finalListener);
		
		if (a(finalListener, request)) {
			// The checks above do not read orderInfo, so a null orderInfo passes them and is
			// rejected only here with ENV_PARAM_ERROR.
			if(orderInfo == null) {
				com.zentezo.vending.util.CallbackNotifier.notifyResult(OnPurchaseListener.StatusCode.ENV_PARAM_ERROR, request, finalListener);
			} else {
				// Passes c_3, b_3, a_3, i, this, d_3, e_3 and f to the request. d_3 and e_3 are
				// set only after a() succeeds, which the checks have just ensured.
				request.d(c_3);
				request.e(b_3);
				request.a(a_3);
				request.a(i);
				request.a(this);
				request.b(d_3);
				request.c(e_3);
				request.a(f);
				message.obj = request;
				com.zentezo.vending.cert.CertApplyThread certApply = new com.zentezo.vending.cert.CertApplyThread(message);
				certApply.start();
			}

		}
	}

	/**
	 * Initialization request that runs the same checks on a fresh PurchaseParams. Those checks
	 * already called a(), so the second a() call below returns the cached CERT_SUCCEED.
	 */
	public final void a(OnPurchaseListener listener) {
		com.zentezo.vending.api.PurchaseParams params = new com.zentezo.vending.api.PurchaseParams();
		Boolean bProcess = a(listener, params);
		if(bProcess) {
			if (!this.i) {
				com.zentezo.vending.util.CallbackNotifier.notifyResult(OnPurchaseListener.StatusCode.CERT_SUCCEED,
						params, listener);
			} else {
				OnPurchaseListener.StatusCode iret = a();
				if (!iret.equals(OnPurchaseListener.StatusCode.CERT_SUCCEED)) {
					com.zentezo.vending.util.CallbackNotifier.notifyResult(iret, params,
							listener);
				} else {
					// Only 0 counts as passed; it reports CERT_SUCCEED at once.
					int checkSecCert = MMClientSDK_ForPhone.checkSecCert();
					bProcess = (checkSecCert == 0);
					
					// A nonzero result clears CertManager.certReady before starting the apply, so purchases report
					// ENV_INIT_RUNNING until certReady is set again.
					if(!bProcess) {
						com.zentezo.vending.cert.CertManager.certReady = false;
						com.zentezo.vending.cert.CertManager certManager = new com.zentezo.vending.cert.CertManager(a_3,
								this.c_3);
						certManager.applyCertAsync(listener, params);
					} else {
						com.zentezo.vending.util.CallbackNotifier.notifyResult(OnPurchaseListener.StatusCode.CERT_SUCCEED,
								params, listener);
					}
				}
			}
		}
	}
}
