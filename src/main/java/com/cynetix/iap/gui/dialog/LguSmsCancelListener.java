/*
 * Relays a cancel of the wrapped LguSmsAuthDialog to the onCancel method of its info field, the
 * SmsAuthListener.
 */
package com.cynetix.iap.gui.dialog;

import android.content.DialogInterface;

final class LguSmsCancelListener implements DialogInterface.OnCancelListener  {

    final LguSmsAuthDialog dialog;
    LguSmsCancelListener(LguSmsAuthDialog d) {
        dialog = d;
    }
    
    @Override
    public final void onCancel(DialogInterface dialoginterface) {
        dialog.info.onCancel();
    }
}
