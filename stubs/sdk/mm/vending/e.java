// Stand-in for the billing SDK's missing mm.vending.e: the back key on the purchase dialog cancels the order.
package mm.vending;

import android.app.Dialog;
import android.content.DialogInterface;

import com.zentezo.vending.billing.OrderInfo;

public class e implements DialogInterface.OnCancelListener {
	private final OrderInfo order;

	e(Purchase purchase, Dialog dialog, OrderInfo order) {
		this.order = order;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		order.getListener().onResult(OnPurchaseListener.StatusCode.BILL_CANCEL_FAIL);
	}
}
