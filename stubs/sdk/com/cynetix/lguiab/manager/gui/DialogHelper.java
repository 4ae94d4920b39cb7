// Stand-in for the LG U+ in-app SDK's progress dialog helper.
package com.cynetix.lguiab.manager.gui;

import android.content.Context;

import com.cynetix.iap.gui.dialog.ProgressDialog2;

/**
 * Keeps one progress dialog at a time; a second dismiss does nothing.
 */
public final class DialogHelper {
	private static ProgressDialog2 progress;

	public static void showProgress(Context context, String title, String message) {
		progress = new ProgressDialog2(context, message, null);
		progress.showDialog();
	}

	public static void dismissProgress() {
		if (progress != null) {
			progress.hideDialog();
			progress = null;
		}
	}
}
