/*
 * Relays a cancel of the wrapped ChoiceDialog to the onCancel method of that dialog's popup field,
 * ignoring the firing interface.
 */
package com.cynetix.iap.gui.dialog;

import android.content.DialogInterface;

final class ChoiceCancelListener implements android.content.DialogInterface.OnCancelListener {
    
    final ChoiceDialog dialog;

    ChoiceCancelListener(ChoiceDialog d) {
        dialog = d;
    }

    @Override
    public final void onCancel(DialogInterface dialoginterface) {
        dialog.popup.onCancel();
    }
}
