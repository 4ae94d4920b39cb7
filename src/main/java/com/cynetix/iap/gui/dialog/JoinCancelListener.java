/*
 * Relays a cancel of the wrapped JoinDialog to the onCancel method of that dialog's info field,
 * the JoinListener it holds.
 */
package com.cynetix.iap.gui.dialog;

import android.content.DialogInterface;

final class JoinCancelListener implements android.content.DialogInterface.OnCancelListener {
    
    final JoinDialog dialog;
    JoinCancelListener(JoinDialog d) {
        dialog = d;
    }

    @Override
    public final void onCancel(DialogInterface dialoginterface) {
        dialog.info.onCancel();
    }
}
