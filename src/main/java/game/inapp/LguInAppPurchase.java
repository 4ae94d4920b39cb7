/*
 * Builds the request parameters from the context, the app key, a null user id, server code "0",
 * auto-check and an LguInAppListener, then hands them to the SDK.
 */
package game.inapp;

import android.content.Context;

import com.cynetix.lguiab.LguIAPLib;
import com.cynetix.lguiab.IabListener;
import com.cynetix.lguiab.model.RequestParams;

public final class LguInAppPurchase extends PurchaseBase 
{
	/**
	 * Non-null only after construction; BillingController.purchase checks it before buying.
	 */
	public static RequestParams lguIapClient = null;
	public static String appKey = "YOUR_LGU_APP_ID";

	private String userId = null;
	private String serverCode = "0";
	private String token = null;
	private String extraInfo = null;
	private boolean autoCheck = true;
	
	private IabListener listener = new LguInAppListener(this);
	
	public LguInAppPurchase(Context context)
	{
		super();

		lguIapClient = new RequestParams(context, appKey, userId, serverCode, autoCheck, listener);
		LguIAPLib.a(lguIapClient);
	}
}
