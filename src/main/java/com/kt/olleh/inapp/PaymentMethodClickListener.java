/*
 * Records the payment method picked by the clicked view, then requests payment info for the
 * activity's app and item, and shows progress dialog 1003.
 */
package com.kt.olleh.inapp;

import android.app.Dialog;
import android.view.View;

import com.kt.olleh.inapp.support.DialogClickListener;

final class PaymentMethodClickListener extends DialogClickListener {
	final PaymentActivity paymentActivity;

	PaymentMethodClickListener(PaymentActivity paymentActivity,Dialog d) {
        super(d);
        this.paymentActivity = paymentActivity;
    }

    public final void onClick(View v) {
          super.onClick(v);
          // The view's tag must be non-null; its text is compared, ignoring case, with "1" (phone
          // billing, type "01") and "2" (internet phone billing, type "02").
          final String m = v.getTag().toString();

          if ("1".equalsIgnoreCase (m)) {
        	  paymentActivity.paymentType = "01";
        	  paymentActivity.paymentTypeName = "핸드폰 결제";
          } else if ("2".equalsIgnoreCase (m)) {
        	  paymentActivity.paymentType = "02";
        	  paymentActivity.paymentTypeName = "인터넷전화 결제";
          }
          
          // Any other tag leaves the earlier type and name in place, but the info request is still
          // sent.
          paymentActivity.requestPaymentInfo(paymentActivity.appId, paymentActivity.itemId);

          paymentActivity.progressButtonText = "취소";
          paymentActivity.progressMessage = "정보요청중..";
          paymentActivity.openDialog(1003);
	  }
}
