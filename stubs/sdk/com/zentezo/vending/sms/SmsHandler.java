// Stand-in for the billing SDK's missing com.zentezo.vending.sms.SmsHandler: shows the SMS request's result text.
package com.zentezo.vending.sms;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SmsHandler extends Handler {
	private final SmsRequestFactory factory;

	public SmsHandler(SmsRequestFactory factory, Looper looper) {
		super(looper);
		this.factory = factory;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 300 && msg.obj instanceof String) {
			factory.showToast((String) msg.obj);
		}
	}
}
