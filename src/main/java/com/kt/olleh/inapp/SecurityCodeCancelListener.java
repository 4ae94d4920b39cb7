/*
 * Reacts to the security-code dialog being cancelled: clears the entered code, stores this
 * listener's request code as the current one, rebinds the challenge handler for request 1002, and
 * reports a pending B011 error to the payment listener.
 */
package com.kt.olleh.inapp;

import android.content.DialogInterface;

final class SecurityCodeCancelListener implements DialogInterface.OnCancelListener {
	final PaymentActivity paymentActivity;
    private final int requestCode;

    SecurityCodeCancelListener(PaymentActivity paymentActivity,int requestCode) {
        this.paymentActivity = paymentActivity;
        this.requestCode = requestCode;
    }

    public final void onCancel(DialogInterface dialog) {
        paymentActivity.securityCodeInput.clear();
        PaymentActivity.currentRequestCode = this.requestCode;

		// Only request 1002 rebinds. It binds the handler to the shared static context and makes
		// it the active handler, and it is skipped when no challenge handler exists.
		if (this.requestCode == 1002) {
			if (paymentActivity.challengeHandler != null) {
			    paymentActivity.challengeHandler.bind(PaymentActivity.handlerContext);
			    paymentActivity.activeHandler = paymentActivity.challengeHandler;
			}
		}
		
    	if ("B011".equals(paymentActivity.lastErrorCode)) {
      		if (paymentActivity.paymentListener != null) {
       			paymentActivity.paymentListener.onError(paymentActivity.lastErrorCode, "핸드폰 보안번호가 틀렸습니다. 다시 입력해 주십시오(오류횟수:5이상)");
      		}
      		// Clearing the code means a later cancel or retry does not report the same error
      		// again.
      		paymentActivity.lastErrorCode = "";
      	}        	
    }    
}
