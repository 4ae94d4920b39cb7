package game.inapp;

import android.content.Context;

import com.cynetix.lguiab.LguIAPLib;
import com.cynetix.lguiab.b_2;
import com.cynetix.lguiab.model.f;

public final class LguInAppPurchase extends PurchaseBase 
{
	public static f lguIapClient = null;
	public static String appKey = "YOUR_LGU_APP_ID";

	private String userId = null;
	private String serverCode = "0";
	private String token = null;
	private String extraInfo = null;
	private boolean autoCheck = true;
	
	private b_2 listener = new LguInAppListener(this);
	
	public LguInAppPurchase(Context context)
	{
		super();

		lguIapClient = new f(context, appKey, userId, serverCode, autoCheck, listener);
		LguIAPLib.a(lguIapClient);
	}
}
