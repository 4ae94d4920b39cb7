/*
 * On click, runs the base dialog handling, then asks the payment activity to log in with the id
 * and password from its login input.
 */
package com.kt.olleh.inapp;

import android.app.Dialog;
import android.view.View;

import com.kt.olleh.inapp.support.DialogClickListener;

final class LoginCancelClickListener extends DialogClickListener {
	final PaymentActivity paymentActivity;

	LoginCancelClickListener(PaymentActivity paymentActivity,Dialog d) {
        super(d);
        this.paymentActivity = paymentActivity;
    }

    public final void onClick(View v) {
          super.onClick(v);
          paymentActivity.requestLogin(paymentActivity.loginInput.getId(), paymentActivity.loginInput.getPassword());
				// Sets the progress labels ("Cancel" and "Logging in...") before opening dialog
				// 1003.
				paymentActivity.progressButtonText = "취소";
				paymentActivity.progressMessage = "로그인 중...";
			paymentActivity.openDialog(1003);
	  }
    
}
