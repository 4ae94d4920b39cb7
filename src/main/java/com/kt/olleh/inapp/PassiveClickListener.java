/*
 * Handles a click on a passive dialog button by running only the base dialog listener's handling,
 * with no payment step of its own.
 */
package com.kt.olleh.inapp;

import android.app.Dialog;
import android.view.View;

import com.kt.olleh.inapp.support.DialogClickListener;

final class PassiveClickListener extends DialogClickListener {
	final PaymentActivity paymentActivity;

	PassiveClickListener(PaymentActivity paymentActivity,Dialog d) {
        super(d);
        this.paymentActivity = paymentActivity;
    }

    public final void onClick(View v) {
          super.onClick(v);
    }
    
}
