/*
 * Handles the positive button of the PIN payment dialog, with the action chosen by the dialog type
 * given at construction.
 */
package com.kt.olleh.inapp;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.kt.olleh.inapp.support.DialogClickListener;

final class PaymentClickListener extends DialogClickListener {

    PaymentClickListener(PaymentActivity parent, Dialog dialog, int dialogType) {
        super(dialog);
        this.owner = parent;
        cv = dialogType;
    }

    public final void onClick(View view) {
    	switch(cv) {
        	case 1011:
        		// Setting the shared state to 1012 before falling through means type 1011 also
        		// runs the PIN check.
        		PaymentActivity.dialogState = 1012;
        		// falls through to the PIN check
        	case 1012:
        		String pin = owner.pinDialog.getPin();
        		// Only a four-character PIN starts the buyDi request and shows dialog 1003 with a
        		// cancel label and an in-progress message; a non-null PIN of any other length only
        		// shows a toast, and a null PIN does nothing.
        		if(pin != null)
        			if(pin.length() == 4) {
        				owner.buyDi(owner.appId, owner.diId, "DP", "1111112222222", pin);
        				owner.positiveText = "취소";
                        owner.message = "결제 요청 중...";
        				owner.handleDialog(1003);
        			} else {
        				Toast.makeText(owner.context, "핸드폰 보안번호를 입력해 주십시오.", Toast.LENGTH_SHORT).show();
        			}
        		break;
        	case 1013:
        		if(owner.listener != null)
        			owner.listener.onPurchaseComplete();
        		owner.pinDialog.close();
        		PaymentActivity.completePurchase(owner);
        		break;
        	case 1014:
        		owner.pinDialog.close();
        		owner.closePayment();
        		break;
    	}
    }

    private final int cv;
    final PaymentActivity owner;
}
