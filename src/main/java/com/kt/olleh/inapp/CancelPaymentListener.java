/*
 * Reacts to a button click on a payment dialog, running the base click handling first and then a
 * step chosen by the dialog type.
 */
package com.kt.olleh.inapp;

import android.app.Dialog;
import android.view.View;

import com.kt.olleh.inapp.support.DialogClickListener;

final class CancelPaymentListener extends DialogClickListener {

    CancelPaymentListener(PaymentActivity parent, Dialog dialog, int dialogType) {
        super(dialog);
        this.owner = parent;
        cv = dialogType;
    }

    public final void onClick(View view) {
        super.onClick(view);
        // Only types 1011 and 1012 act: they close the PIN dialog, store 1009 as the static result
        // state and show dialog 1009; other types do nothing more.
        switch(cv) {
	        case 1011:
	        case 1012:
	        	owner.pinDialog.close();
	            PaymentActivity.resultState = 1009;
	            owner.handleDialog(1009);
	            break;
	    }
    }

    private final int cv;
    final PaymentActivity owner;
}
