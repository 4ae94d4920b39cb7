// Stand-in for the SKT IAP SDK's popup listener (SmsAuthListener).
package com.cynetix.iap.gui.parser;

public interface SmsAuthListener {
	void onCancel();
}
