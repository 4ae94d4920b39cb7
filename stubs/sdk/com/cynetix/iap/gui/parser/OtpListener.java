// Stand-in for the SKT IAP SDK's popup listener (OtpListener).
package com.cynetix.iap.gui.parser;

public interface OtpListener {
	void onCancel();
}
