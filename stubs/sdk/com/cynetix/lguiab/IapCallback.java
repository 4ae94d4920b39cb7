// Stand-in for the LG U+ in-app SDK's error callback, handed out by LguIAPLib over the IabListener.
package com.cynetix.lguiab;

public interface IapCallback {
	void onError();
}
