// Stand-in for the SKT IAP SDK's choice dialog.
package com.cynetix.iap.gui.dialog;

import com.cynetix.iap.gui.parser.ParserXML;

final class ChoiceDialog {
	ParserXML popup;
}
