// Stand-in for the billing SDK's missing mm.vending.f: the "获取授权码" button; asks the server to send the SMS code and starts the countdown.
package mm.vending;

import android.view.View;
import android.widget.Button;

import com.zentezo.vending.billing.OrderInfo;
import com.zentezo.vending.billing.PurchaseTimer;
import com.zentezo.vending.sms.SmsRequestFactory;

public class f implements View.OnClickListener {
	private final Purchase purchase;
	private final PurchaseTimer timer;
	private final OrderInfo order;

	f(Purchase purchase, PurchaseTimer timer, OrderInfo order) {
		this.purchase = purchase;
		this.timer = timer;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		timer.startCountdown((Button) v);
		new SmsRequestFactory(purchase.a_3, order.getSerial()).postRequest();
	}
}
