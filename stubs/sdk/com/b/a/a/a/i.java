// Stand-in for the Google Play licensing (LVL) checker: the licensing service is absent, so every check refuses.
package com.b.a.a.a;

import android.content.Context;

public class i {
	public i(Context context, t policy, String publicKey) {
	}

	public void a(m callback) {
		callback.b();
	}

	public void a() {
	}
}
