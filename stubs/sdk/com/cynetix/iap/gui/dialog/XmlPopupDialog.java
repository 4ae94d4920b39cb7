// Stand-in for the SKT IAP SDK's XML popup dialog.
package com.cynetix.iap.gui.dialog;

import com.cynetix.iap.gui.parser.ParserXML;

final class XmlPopupDialog {
	ParserXML parser;
}
