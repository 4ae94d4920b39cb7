// Stand-in for the KT olleh market licence SDK: the market is absent, so every query answers -3.
package com.kt.olleh.a;

import android.content.Context;

public class a {
	public static a a() {
		return new a();
	}

	public int a(Context context) {
		return -3;
	}
}
