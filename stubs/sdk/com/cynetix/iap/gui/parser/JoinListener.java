// Stand-in for the SKT IAP SDK's popup listener (JoinListener).
package com.cynetix.iap.gui.parser;

public interface JoinListener {
	void onCancel();
}
