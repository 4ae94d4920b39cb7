/*
 * Handler on Purchase's background looper that dispatches on msg.what 2001, 2002 and 2003; for
 * 2002 and 2003 it also branches on arg1 2000 or 2004. Arg1 2004 builds and shows a
 * SessionProvider dialog for the message's PurchaseParams. 2002 with 2000 forwards the request to
 * a QueryThread or an h task. 2001 either resubmits a retry or builds and shows the PurchaseTimer
 * dialog. Other what or arg1 values are ignored.
 */
package mm.vending;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

class a extends Handler {

	private final String c;
	private final String d;
	private final Context b;
	final Purchase a_3;

	a(Purchase purchase, Looper mainLooper,
			Context context, String merchantId, String appKey) {
		// Despite the parameter name, Purchase passes its HandlerThread's looper, so tasks posted
		// here run one at a time on that thread.
		super(mainLooper);
		this.a_3 = purchase;
		this.b = context;
		this.c = merchantId;
		this.d = appKey;
	}

	@Override
	public void handleMessage(Message msg) {
	
		switch (msg.what) {
		case 2003:
			if (2000 == msg.arg1) {
				com.zentezo.vending.unsubscribe.UnsubscribeThreadInfo info = (com.zentezo.vending.unsubscribe.UnsubscribeThreadInfo) msg.obj;
				post(new com.zentezo.vending.unsubscribe.UnsubscribeTask(info));
			} else if (2004 == msg.arg1) {
				com.zentezo.vending.ui.SessionProvider pdw = new com.zentezo.vending.ui.SessionProvider(this.b,
						(com.zentezo.vending.api.PurchaseParams) msg.obj,
						this.c, this);
				pdw.a(((com.zentezo.vending.api.PurchaseParams) msg.obj)
						.getListener());
				Dialog dialog = pdw.c();
				dialog.show();
			}
			break;
		case 2002:
			if (2000 == msg.arg1) {
				// The same static flag that the Purchase constructor sets to false.
				com.zentezo.vending.cert.CertApplyThread.running = false;
				PurchaseRequest request = (PurchaseRequest) msg.obj;
				if (request.j()) {
					com.zentezo.vending.query.QueryThread qt = new com.zentezo.vending.query.QueryThread(request);
					post(qt);
				} else {
					// obtainMessage binds the 2001 message to this handler, so if it is sent it
					// lands in the 2001 case below.
					Message msgEx = this.obtainMessage(2001);
					h task = new h(request, msgEx);
					post(task);
				}
			} else if (2004 == msg.arg1) {
				com.zentezo.vending.ui.SessionProvider sp = new com.zentezo.vending.ui.SessionProvider(this.b,
						(com.zentezo.vending.api.PurchaseParams) msg.obj,
						this.c, this);
				sp.a(((com.zentezo.vending.api.PurchaseParams) msg.obj).getListener());
				Dialog dialog = sp.c();
				// Only the 2002 dialog gets a dismiss listener; the 2003 dialog is shown without
				// one.
				dialog.setOnDismissListener(new b(this));
				dialog.show();
			}
			break;
		case 2001:
			com.zentezo.vending.billing.OrderInfo orderInfo = (com.zentezo.vending.billing.OrderInfo) msg.obj;
			// Retry path: copies the order into a new PurchaseRequest and resubmits through another 2001
			// message. c and d hold the appId and appKey Purchase passed in, the same values as
			// c_3 and b_3.
			if (orderInfo.getNeedRetry()) {
				Toast.makeText(this.b,
						"密码输入错误，请重新输入",
						Toast.LENGTH_LONG).show();
				PurchaseRequest pw = new PurchaseRequest(
						orderInfo.getSerial(), orderInfo.getRetryCount(),
						orderInfo.getListener());
				pw.a(orderInfo.getPayInfo());

				pw.d(this.c);
				pw.e(this.d);
				pw.a(this.b);
				pw.a(this.a_3);
				pw.a(Boolean.valueOf(orderInfo.isPaid()));
				pw.b(this.a_3.d_3);
				pw.c(this.a_3.e_3);
				pw.a(this.a_3.f);
				pw.f(orderInfo.getSerial());
				pw.a(orderInfo.getPayInfo());

				// a_3.g is this handler, so the message targets this same 2001 case.
				Message rMessage = this.a_3.g.obtainMessage(2001);
				h task = new h(pw, rMessage);
				post(task);
			} else {
				// needSign decides whether an extra PurchaseRequest and 2001 message are built and
				// passed through c; d is always attached and receives the flag.
				Boolean isNeedPurchase = orderInfo.getNeedSign();
				// paid is overwritten with the phone flag before the PurchaseTimer is built.
				orderInfo.setPaid(this.a_3.i.booleanValue());
				com.zentezo.vending.billing.PurchaseTimer purchaseTimer = new com.zentezo.vending.billing.PurchaseTimer(
						this.a_3.a_3, orderInfo);
				Dialog alertDialog = purchaseTimer.a();
				if (isNeedPurchase) {
					PurchaseRequest pw = new PurchaseRequest(
							orderInfo.getSerial(), orderInfo.getRetryCount(),
							orderInfo.getListener());
					pw.a(orderInfo.getPayInfo());
					pw.d(this.a_3.c_3);
					pw.e(this.a_3.b_3);
					pw.a(this.a_3.a_3);
					pw.a(this.a_3);
					pw.a(this.a_3.i);
					pw.b(this.a_3.d_3);
					pw.c(this.a_3.e_3);
					pw.a(this.a_3.f);
					Message rMessage = this.a_3.g
							.obtainMessage(2001);
					purchaseTimer.c(new c(
							this.a_3, alertDialog, pw, rMessage));
				}
				purchaseTimer
						.a(new d(this.a_3,
								isNeedPurchase, alertDialog, orderInfo,
								purchaseTimer));
				purchaseTimer.b(new e(this.a_3,
						alertDialog, orderInfo));
				purchaseTimer.d(new f(this.a_3,
						purchaseTimer, orderInfo));
				// orderInfo.enabled only adds a toast before the dialog. If showing fails, the
				// listener gets BILL_DIALOG_SHOWERROR instead.
				try {
					if (orderInfo.enabled) {
						Toast.makeText(this.a_3.a_3,
								"验证问题回答错误，请重试", Toast.LENGTH_LONG)
								.show();
					}
					alertDialog.show();
				} catch (Exception ex) {
					orderInfo
							.getListener()
							.onResult(
									OnPurchaseListener.StatusCode.BILL_DIALOG_SHOWERROR);
				}
			}
			break;
		default:
			break;
		}
	}
}
