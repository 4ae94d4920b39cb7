/*
 * Relays a cancel of the wrapped ConfirmDialog to the onCancel method of its secondary field, not
 * to its click listener.
 */
package com.cynetix.iap.gui.dialog;

import android.content.DialogInterface;

final class ConfirmSecondCancelListener implements android.content.DialogInterface.OnCancelListener {
    
    final ConfirmDialog dialog;
    ConfirmSecondCancelListener(ConfirmDialog d) {
        dialog = d;
    }

    @Override
    public final void onCancel(DialogInterface dialoginterface) {
        dialog.secondary.onCancel();
    }
}
