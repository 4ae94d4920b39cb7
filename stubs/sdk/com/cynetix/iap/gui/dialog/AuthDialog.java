// Stand-in for the SKT IAP SDK's authentication dialog.
package com.cynetix.iap.gui.dialog;

import com.cynetix.iap.gui.parser.SmsAuthListener;

final class AuthDialog {
	SmsAuthListener info;
}
