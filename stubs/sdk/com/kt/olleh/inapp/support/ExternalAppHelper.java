// Stand-in for the KT in-app SDK's external-app tracker: no external app is started here.
package com.kt.olleh.inapp.support;

public final class ExternalAppHelper {
	public static boolean isRunning() {
		return false;
	}

	public static void clear() {
	}
}
