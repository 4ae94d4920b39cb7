// Stand-in for the game's Google Play billing wrapper game.BillingSystem.BillingManager: Google billing is not supported here.
package game.BillingSystem;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;

public class BillingManager {
	private static BillingManager instance;

	public static synchronized BillingManager getInstance() {
		if (instance == null) {
			instance = new BillingManager();
		}
		return instance;
	}

	public void init(Activity activity, Handler handler) {
	}

	/** No billing dialogs: null, as Activity.onCreateDialog answers an unknown id. */
	public Dialog createDialog(int id) {
		return null;
	}

	public void dispose() {
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public void handleResult(int result) {
	}

	public boolean isBillingSupported() {
		return false;
	}

	public void purchase(String productId) {
	}

	public void prepare() {
	}

	public void refresh() {
	}
}
