/*
 * Bundles the inputs for a request: context, package name, version, amount and the callback
 * listener. The constructor also writes the static debugMode flag, so the most recently built
 * instance sets it for every reader.
 */
package com.cynetix.lguiab.model;

import android.content.Context;

import com.cynetix.lguiab.IabListener;

public final class RequestParams {
	private Context context = null;
	private String packageName = null;
	private String version = null;
	private String amount = null;
	public IabListener listener = null;

	public RequestParams(Context context, String packageName, String version, String amount, boolean debugMode, IabListener cb) {
		this.context = context;
		this.packageName = packageName;
		this.version = version;
		this.amount = amount;
		RequestParams.debugMode = debugMode;
		this.listener = cb;
	}

	public final Context getContext() {
		return context;
	}

	public final String getPackageName() {
		return packageName;
	}

	public final String getVersion() {
		return version;
	}

	/**
	 * amount is stored as text and parsed on each call. For example, "1000" gives 1000, while
	 * null, "10.5" or a value beyond int range throws NumberFormatException.
	 */
	public final int getAmount() {
		return Integer.parseInt(amount);
	}

	public static boolean debugMode = false;	
}
