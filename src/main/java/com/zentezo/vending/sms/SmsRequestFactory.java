/*
 * Builds an SmsRequest for one pay code and runs it as an SmsTask on a background looper, so the
 * network call stays off the caller's thread. The task sends a what-300 message back through the
 * same handler, an SmsHandler built around this factory, which receives the result text.
 */
package com.zentezo.vending.sms;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.widget.Toast;

import com.zentezo.vending.util.Logger;

public class SmsRequestFactory {
	private Handler handler;
	private String payCode;
	Context context;
	private final String tag = "SMSReqFactory";

	public SmsRequestFactory(Context context, String payCode) {
		this.context = context;
		this.payCode = payCode;
		// One background thread per factory; both the request task and the reply message run on
		// its looper.
		HandlerThread thread = new HandlerThread("mm-requestSMS");
		thread.start();
		handler = new SmsHandler(this,thread.getLooper());
	}

	// Shows the result text of an SMS request to the user
	final void showToast(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public final void postRequest() {
		SmsRequest smsRequest = new SmsRequest();
		smsRequest.setPayCode(payCode);
		Logger.log(0,tag, "smsrequest-->"+smsRequest.toString());
		// obj holds the request for now; SmsTask replaces it with the result text before sending.
		Message msg = handler.obtainMessage(300);
		msg.obj = smsRequest;
		SmsTask task = new SmsTask(msg, context, smsRequest);
		handler.post(task);
	}
}
