// Stand-in for the billing SDK's missing mm.vending.d: the close button of the purchase dialog.
package mm.vending;

import android.app.Dialog;
import android.view.View;

import com.zentezo.vending.billing.OrderInfo;
import com.zentezo.vending.billing.PurchaseTimer;

public class d implements View.OnClickListener {
	private final Boolean isNeedPurchase;
	private final Dialog dialog;
	private final OrderInfo order;
	private final PurchaseTimer timer;

	d(Purchase purchase, Boolean isNeedPurchase, Dialog dialog, OrderInfo order, PurchaseTimer timer) {
		this.isNeedPurchase = isNeedPurchase;
		this.dialog = dialog;
		this.order = order;
		this.timer = timer;
	}

	/** Already authorised: AUTH_SUCCEED; otherwise the order was not confirmed. */
	@Override
	public void onClick(View v) {
		timer.onCountdownReset();
		dialog.dismiss();
		order.getListener().onResult(isNeedPurchase ? OnPurchaseListener.StatusCode.BILL_CANCEL_FAIL
				: OnPurchaseListener.StatusCode.AUTH_SUCCEED);
	}
}
