// Stand-in for the LG U+ in-app SDK facade: there is no billing server, so every purchase answers unpaid.
package com.cynetix.lguiab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.cynetix.lguiab.model.ProductInfo;
import com.cynetix.lguiab.model.RequestParams;

import java.util.List;

/**
 * a(RequestParams) must come first, since getListener reads their listener; a(String, String)
 * answers every purchase with onErrorRevert, and the tag setters and result hooks do nothing.
 */
public final class LguIAPLib {
	public static String aId;
	private static RequestParams params;

	public static void a(RequestParams requestParams) {
		params = requestParams;
	}

	public static void a(String appId, String itemId) {
		getListener().onErrorRevert();
	}

	public static IabListener getListener() {
		return params.listener;
	}

	public static IapCallback getCallback() {
		return getListener()::onErrorRevert;
	}

	public static void setAlertTag(String tag) {
	}

	public static void setDialogTag(String tag) {
	}

	public static void setDialogType(String tag) {
	}

	public static void showAlert(Activity activity, String title, String button, String message) {
		showErrorAlert(activity, title, button, message);
	}

	public static void showErrorAlert(Context context, String title, String button, String message) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(button, null).show();
	}

	public static void showMessage(Context context, String title, String button, String message) {
		showErrorAlert(context, title, button, message);
	}

	public static void showConfirm(Context context, String title, String message, String positive, String negative, boolean cancelable, String sessionKey) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(positive, null)
				.setNegativeButton(negative, null).setCancelable(cancelable).show();
	}

	public static void onAuthAllResult(Context context, List<ProductInfo> items, int count) {
	}

	public static void onBuyCheckResult(String itemId, String itemName, String payload, ProductInfo item) {
	}
}
