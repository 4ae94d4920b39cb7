// Stand-in for the Google Play licensing (LVL) policy.
package com.b.a.a.a;

import android.content.Context;

public class t {
	public t(Context context, a_2 obfuscator) {
	}
}
