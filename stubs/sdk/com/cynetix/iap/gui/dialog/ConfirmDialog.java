// Stand-in for the SKT IAP SDK's confirm dialog.
package com.cynetix.iap.gui.dialog;

import android.view.View;

import com.cynetix.iap.gui.parser.ParserXML;

final class ConfirmDialog {
	View.OnClickListener listener;
	ParserXML secondary;
}
