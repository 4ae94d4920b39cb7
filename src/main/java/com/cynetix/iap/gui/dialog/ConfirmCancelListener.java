/*
 * Turns a cancel of the wrapped ConfirmDialog into a call on its listener's onClick, so cancelling
 * takes the same path as a click.
 */
package com.cynetix.iap.gui.dialog;

import android.content.DialogInterface;

final class ConfirmCancelListener implements android.content.DialogInterface.OnCancelListener {
    
    final ConfirmDialog dialog;
    ConfirmCancelListener(ConfirmDialog d) {
        dialog = d;
    }

    @Override
    public final void onCancel(DialogInterface dialoginterface) {
        // Null stands in for the clicked view, so the listener must accept a null argument.
        dialog.listener.onClick(null);
    }
}
