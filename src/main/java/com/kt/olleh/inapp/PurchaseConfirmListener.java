/*
 * Handles the button on the PIN-setup result dialog: after the base click handling, if a PIN is
 * now enabled it shows purchase dialog 1002 in state 1011 with button mode 2, then closes the
 * result dialog; otherwise nothing more happens.
 */
package com.kt.olleh.inapp;

import android.app.Dialog;
import android.view.View;

import com.kt.olleh.inapp.support.DialogClickListener;

final class PurchaseConfirmListener extends DialogClickListener {

    PurchaseConfirmListener(PaymentActivity paymentactivity, Dialog dialog) {
        super(dialog);
        this.owner = paymentactivity;
    }

    public final void onClick(View view) {
        super.onClick(view);
        if(owner.pinEnabled) {
            PaymentActivity.dialogState = 1011;
            owner.buttonMode = 2;
            owner.message = "해당 아이템을 구매하시겠습니까?";
            owner.handleDialog(1002);
            owner.pinResultDialog.close();
        }
    }

    final PaymentActivity owner;
}
