/*
 * Relays a cancel of the wrapped XmlPopupDialog straight to the onCancel method of that dialog's
 * parser field.
 */
package com.cynetix.iap.gui.dialog;

import android.content.DialogInterface;

final class XmlPopupCancelListener implements android.content.DialogInterface.OnCancelListener {
    
    final XmlPopupDialog dialog;
    
    XmlPopupCancelListener(XmlPopupDialog d) {
        dialog = d;
    }

    @Override
    public final void onCancel(DialogInterface dialoginterface) {
        dialog.parser.onCancel();
    }
}
