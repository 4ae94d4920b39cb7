/*
 * Registers a purchase request with the store activity: the app key, a null user id, a zero amount
 * and an IapListener for results. The context passed in must be an IAPActivity, or the cast
 * throws.
 */
package game.inapp;

import android.content.Context;

import com.cynetix.iap.IAPActivity;
import com.cynetix.iap.af;
import com.cynetix.iap.ag;

public final class IapPurchase extends PurchaseBase
{

	String appKey = "YOUR_SKT_APP_ID";
	String userId = null; 
	int amount = 0;
	af listener = new IapListener(this);

	ag request = new ag();
	
	public IapPurchase(Context context)
	{
		super();
		
		request.a = this.appKey;
		request.b = this.userId;
		request.c = this.amount;
		request.d = this.listener;
		
		IAPActivity paymentActivity = (IAPActivity) (context);
		paymentActivity.a(request);
	}

}
