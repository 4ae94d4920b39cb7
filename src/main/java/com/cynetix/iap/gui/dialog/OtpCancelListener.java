/*
 * Relays a cancel of the wrapped OtpDialog to the onCancel method of its info field, the
 * OtpListener.
 */
package com.cynetix.iap.gui.dialog;

import android.content.DialogInterface;

final class OtpCancelListener implements android.content.DialogInterface.OnCancelListener {
    
    final OtpDialog dialog;
    OtpCancelListener(OtpDialog d) {
        dialog = d;
    }

    @Override
    public final void onCancel(DialogInterface dialoginterface) {
        dialog.info.onCancel();
    }
}
