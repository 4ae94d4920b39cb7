/*
 * Handles a dismiss button by hiding the owner's alert dialog and closing the payment flow, and
 * only after that running the base click handling.
 */
package com.kt.olleh.inapp;

import android.app.Dialog;
import android.view.View;

import com.kt.olleh.inapp.support.DialogClickListener;

final class DismissDialogListener extends DialogClickListener {

    DismissDialogListener(PaymentActivity paymentactivity, Dialog dialog) {
        super(dialog);
        this.owner = paymentactivity;
    }

    public final void onClick(View view) {
        owner.alertDialog.dismiss();
        owner.closePayment();
        super.onClick(view);
    }

    final PaymentActivity owner;
}
