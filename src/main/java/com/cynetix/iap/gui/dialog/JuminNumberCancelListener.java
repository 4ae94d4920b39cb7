/*
 * Relays a cancel of the wrapped JuminNumberDialog to the onCancel method of its callback, the
 * JuminNumberListener passed at construction.
 */
package com.cynetix.iap.gui.dialog;

import android.content.DialogInterface;

final class JuminNumberCancelListener implements android.content.DialogInterface.OnCancelListener {
    
    final JuminNumberDialog dialog;
    
    JuminNumberCancelListener(JuminNumberDialog d) {
        dialog = d;
    }

    @Override
    public final void onCancel(DialogInterface dialoginterface) {
        dialog.callback.onCancel();
    }
}
