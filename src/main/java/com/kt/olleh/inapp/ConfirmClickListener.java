/*
 * Handles the confirm button: after the base click handling it asks the owner to show dialog 1010
 * and then closes the owner's confirm dialog.
 */
package com.kt.olleh.inapp;

import android.app.Dialog;
import android.view.View;

import com.kt.olleh.inapp.support.DialogClickListener;

final class ConfirmClickListener extends DialogClickListener {

    ConfirmClickListener(PaymentActivity parent, Dialog dialog) {
        super(dialog);
        this.owner = parent;
    }

    public final void onClick(View view) {
        super.onClick(view);
        owner.handleDialog(1010);
        owner.confirmDialog.close();
    }

    final PaymentActivity owner;
}
