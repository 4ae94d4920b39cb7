/*
 * On confirm, stops any external app the helper reports as running and clears the helper, resets
 * the payment form, runs the base dialog handling, then opens dialog 1010.
 */
package com.kt.olleh.inapp;

import android.app.Dialog;
import android.view.View;

import com.kt.olleh.inapp.support.DialogClickListener;
import com.kt.olleh.inapp.support.ExternalAppHelper;

final class PaymentConfirmClickListener extends DialogClickListener {
	final PaymentActivity paymentActivity;

	PaymentConfirmClickListener(PaymentActivity paymentActivity,Dialog d) {
        super(d);
        this.paymentActivity = paymentActivity;
    }

    public final void onClick(View v) {
	if (ExternalAppHelper.isRunning()) {
	paymentActivity.stopExternalApp();
	ExternalAppHelper.clear();
	}
	paymentActivity.paymentForm.reset();
          super.onClick(v);
          paymentActivity.openDialog(1010);
	  }
}
