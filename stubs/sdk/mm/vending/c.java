// Stand-in for the billing SDK's missing mm.vending.c: the confirm action of the purchase dialog; sends the subscribe request on a thread of its own.
package mm.vending;

import android.app.Dialog;
import android.os.Message;

import com.zentezo.vending.billing.BillingRequest;
import com.zentezo.vending.billing.BillingTask;
import com.zentezo.vending.billing.OrderInfo;

public class c {
	private final Purchase purchase;
	private final Dialog dialog;
	private final PurchaseRequest request;
	private final Message message;

	c(Purchase purchase, Dialog dialog, PurchaseRequest request, Message message) {
		this.purchase = purchase;
		this.dialog = dialog;
		this.request = request;
		this.message = message;
	}

	/** The user's answers: the check-code answer, the pay password and the SMS code. */
	public final void confirm(OrderInfo order, String checkAnswer, String password, String smsCode) {
		dialog.dismiss();
		BillingRequest billing = new BillingRequest();
		billing.setSessionId(order.getAppId() == null ? "" : order.getAppId());
		billing.setCheckId(order.getSessionId() == null ? "" : order.getSessionId());
		billing.setCheckAnswer(checkAnswer);
		billing.setPayPassword(password);
		billing.setRandomPwd(smsCode);
		billing.setDynamicMark("");
		billing.setSubsNumber(request.getCount());
		billing.setChannelId(request.getTradeNo() == null ? "0" : request.getTradeNo());
		billing.setPayMethod(request.getAppId());
		billing.setNeedsCheck(order.isCached());
		billing.setPayCode(request.getMerchantId());
		billing.setOrderId(request.getAppId());
		billing.setAppId(request.getProductId());
		billing.setImsi(request.getImsi());
		billing.setImei(request.getImei());
		billing.setVerifyEnabled(request.getConfirmed());
		message.obj = order;
		new Thread(new BillingTask(billing, message, purchase.a_3)).start();
	}
}
