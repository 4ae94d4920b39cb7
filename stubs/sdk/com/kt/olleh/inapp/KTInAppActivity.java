// Stand-in for the KT in-app SDK's host activity: there is no billing server, so every purchase answers unpaid.
package com.kt.olleh.inapp;

import android.app.Activity;

public class KTInAppActivity extends Activity {
	private e_2 listener;

	public void a(e_2 listener) {
		this.listener = listener;
	}

	public void a(String storeCode, String itemCode) {
		listener.b("-1", "Billing service not available.");
	}
}
