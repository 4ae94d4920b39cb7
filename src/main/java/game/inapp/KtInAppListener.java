/*
 * Logs each store SDK callback and forwards results to BillingController. The no-argument a and
 * the two-string a refresh the current scene. The two-string b reports an error and shows its
 * message as a long toast. The other two callbacks only log.
 */
package game.inapp;

import android.util.Log;
import android.widget.Toast;

import com.kt.olleh.inapp.d.y;
import com.kt.olleh.inapp.e_2;

final class KtInAppListener implements e_2
{
	final KtInAppPurchase owner;
	
	KtInAppListener(KtInAppPurchase owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void a()
	{
		Log.d("LogRunnerExCash", "OnResultPurchase()");
		BillingController.getInstance();
		BillingController.refresh();
	}

	@Override
	public void a(String maxVersion, y minVersion)
	{
		Log.d("LogRunnerExCash", "OnResultAPI()");
	}
	
	@Override
	public void a(String maxVerson, String updateUrl)
	{
		Log.d("LogRunnerExCash", "OnResultOLDAPI()");
		BillingController.getInstance();
		BillingController.refresh();
	}

	@Override
	public void b()
	{
		Log.d("LogRunnerExCash", "OnResultFileURL()");
	}
	
	@Override
	public void b(String errCode, String errMsg)
	{
		Log.d("LogRunnerExCash", "OnError() " + errCode);
		Log.d("LogRunnerExCash", "OnError() " + errMsg);
		BillingController.getInstance();
		BillingController.onError();

		// Relies on the owner's context, which KtInAppPurchase sets in its constructor.
		Toast.makeText(this.owner.context, errMsg, Toast.LENGTH_LONG).show();
	}
}
