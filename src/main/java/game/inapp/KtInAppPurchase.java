/*
 * Registers a KtInAppListener on the store activity and keeps the context for that listener's
 * toasts; BillingController.purchase reads storeCode.
 */
package game.inapp;

import android.content.Context;

import com.kt.olleh.inapp.KTInAppActivity;
import com.kt.olleh.inapp.e_2;

public final class KtInAppPurchase extends PurchaseBase
{
	public static String storeCode = "YOUR_KT_APP_ID";
	
	e_2 listener = new KtInAppListener(this);
	
	Context context;
	
	public KtInAppPurchase(Context context)
	{
		super();
		
		KTInAppActivity paymentActivity = (KTInAppActivity)context;
		paymentActivity.a(listener);
		
		this.context = context;
	}
}
