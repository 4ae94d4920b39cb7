// Stand-in for the SKT IAP SDK's popup listener (JuminNumberListener).
package com.cynetix.iap.gui.parser;

public interface JuminNumberListener {
	void onCancel();
}
