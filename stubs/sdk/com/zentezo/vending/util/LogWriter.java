// Stand-in for the billing SDK's missing com.zentezo.vending.util.LogWriter: appends log lines to a file beside the log config, when that folder exists.
package com.zentezo.vending.util;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;

public class LogWriter {
	public static String packageName;
	private static File file;

	public static synchronized void init() {
		try {
			File dir = new File(Environment.getExternalStorageDirectory(), "InAppBillingLibrary");
			file = dir.isDirectory() ? new File(dir, "IAPLog") : null;
		} catch (Exception e) {
			file = null;
		}
	}

	public static synchronized void write(String tag, String msg) {
		if (file == null) {
			return;
		}
		try {
			FileWriter writer = new FileWriter(file, true);
			writer.write(System.currentTimeMillis() + " " + packageName + " " + tag + ": " + msg + "\n");
			writer.close();
		} catch (Exception e) {
			// logging never fails the caller
		}
	}
}
