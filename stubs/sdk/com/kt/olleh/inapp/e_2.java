// Stand-in for the KT in-app SDK's listener: purchase, API, old API, file URL, error.
package com.kt.olleh.inapp;

import com.kt.olleh.inapp.d.y;

public interface e_2 {
	void a();
	void a(String maxVersion, y minVersion);
	void a(String maxVersion, String updateUrl);
	void b();
	void b(String errCode, String errMsg);
}
