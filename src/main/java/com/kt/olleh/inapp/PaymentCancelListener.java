/*
 * Handles a dialog being cancelled, for example by the back key, with the action chosen by the
 * screen type fixed at construction.
 */
package com.kt.olleh.inapp;

import android.content.DialogInterface;

final class PaymentCancelListener implements android.content.DialogInterface.OnCancelListener {

    PaymentCancelListener(PaymentActivity paymentactivity, int screentype) {
        this.owner = paymentactivity;
        this.cv = screentype;
    }

    public final void onCancel(DialogInterface dialoginterface) {
    	// 1011 and 1012 repeat the steps of CancelPaymentListener; 1013 notifies the purchase
    	// listener if one is set and completes the purchase; 1014 closes the payment; other types
    	// are ignored.
    	switch(cv) {
	        case 1011:
	        case 1012:
	        	owner.pinDialog.close();
	            PaymentActivity.resultState = 1009;
	            owner.handleDialog(1009);
	            break;
	        case 1013:
	        	if(owner.listener != null)
	        		owner.listener.onPurchaseComplete();
	        	PaymentActivity.completePurchase(owner);
	            break;
	        case 1014:
	        	owner.closePayment();
	            break;
    	}
    }

    final PaymentActivity owner;
    private final int cv;
}
