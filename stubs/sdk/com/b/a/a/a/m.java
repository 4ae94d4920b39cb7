// Stand-in for the Google Play licensing (LVL) checker callback: allow, dontAllow, applicationError.
package com.b.a.a.a;

public interface m {
	void a();
	void b();
	void c();
}
