// Stand-in for the SKT IAP SDK's XML dialog configuration.
package com.cynetix.iap.gui.parser;

public interface ParserConfig {
	void onDialogCancel();
}
