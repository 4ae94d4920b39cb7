// Stand-in for the SKT IAP SDK's host activity: there is no billing server, so every purchase answers unpaid.
package com.cynetix.iap;

import android.app.Activity;

public class IAPActivity extends Activity {
	private ag request;

	public void a(ag request) {
		this.request = request;
	}

	public void b(String itemCode) {
		request.d.d();
	}
}
