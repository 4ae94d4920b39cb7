/*
 * Relays a cancel of the wrapped AuthDialog to the onCancel method of that dialog's info field,
 * ignoring which interface fired.
 */
package com.cynetix.iap.gui.dialog;

import android.content.DialogInterface;

final class AuthCancelListener implements android.content.DialogInterface.OnCancelListener {
    
    final AuthDialog dialog;
    AuthCancelListener(AuthDialog ruleCancelListener) {
        dialog = ruleCancelListener;
    }

    @Override
    public final void onCancel(DialogInterface dialoginterface) {
        dialog.info.onCancel();
    }
}
