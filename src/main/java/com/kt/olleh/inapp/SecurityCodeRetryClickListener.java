/*
 * Does the same work as the cancel listener for a retry button click, after the base dialog
 * handling: clears the input, stores the request code, rebinds the challenge handler for 1002, and
 * reports B011 once.
 */
package com.kt.olleh.inapp;

import android.app.Dialog;
import android.view.View;

import com.kt.olleh.inapp.support.DialogClickListener;

final class SecurityCodeRetryClickListener extends DialogClickListener {
	final PaymentActivity paymentActivity;
    private final int requestCode;

    SecurityCodeRetryClickListener(PaymentActivity paymentActivity,Dialog d, int requestCode) {
        super(d);
        this.paymentActivity = paymentActivity;
        this.requestCode = requestCode;
    }

    public final void onClick(View v) {
    	super.onClick(v);
        paymentActivity.securityCodeInput.clear();
        // The field is static, so one value is shared across all PaymentActivity instances.
        PaymentActivity.currentRequestCode = this.requestCode;

		if (this.requestCode == 1002) {
			if (paymentActivity.challengeHandler != null) {
			    paymentActivity.challengeHandler.bind(PaymentActivity.handlerContext);
			    paymentActivity.activeHandler = paymentActivity.challengeHandler;
			}
		}
		
    	if ("B011".equals(paymentActivity.lastErrorCode)) {
      		if (paymentActivity.paymentListener != null) {
       			// The message says the phone security code was wrong and asks the user to enter it
       			// again, noting five or more failures.
       			paymentActivity.paymentListener.onError(paymentActivity.lastErrorCode, "핸드폰 보안번호가 틀렸습니다. 다시 입력해 주십시오(오류횟수:5이상)");
      		}
      		paymentActivity.lastErrorCode = "";
      	}
	  }
}
