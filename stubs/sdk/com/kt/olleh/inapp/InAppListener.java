// Stand-in for the KT in-app SDK's payment listener.
package com.kt.olleh.inapp;

import com.kt.olleh.inapp.response.Response;

public interface InAppListener {
	void onResponse(String command, Response response);
	void onResult(String code, String message);
	void onError(String code, String message);
	void onClose();
	void onPurchaseComplete();
}
