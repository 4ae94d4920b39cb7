// Stand-in for the SKT IAP SDK's shared state.
package com.cynetix.iap;

/**
 * Only records the key and the purchase flag.
 */
public final class AppManager {
	private static String lguAuthKey;
	private static boolean inProgress;

	public static void setLguAuthKey(String key) {
		lguAuthKey = key;
	}

	public static void setInProgress(boolean value) {
		inProgress = value;
	}

	public static void beginPurchase() {
		inProgress = true;
	}

	public static void finishPurchase() {
		inProgress = false;
	}
}
