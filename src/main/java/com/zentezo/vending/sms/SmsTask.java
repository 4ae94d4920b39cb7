/*
 * Runs one SMS-code query: SmsQueryNetwork.validate makes the request, and the message text,
 * possibly null, replaces the prepared Message's obj before it goes to its handler.
 */
package com.zentezo.vending.sms;

import android.content.Context;
import android.os.Message;

public class SmsTask implements Runnable {

	private Message message;
	private Context context;
	private SmsRequest request;
	
	public SmsTask(Message message, Context context, SmsRequest request) {
		this.message = message;
		this.request = request;
		this.context = context;
	}

	@Override
	public void run() {
		SmsQueryNetwork network = new SmsQueryNetwork(context);
		network.validate(request, null);
		message.obj = network.getMessage();
		message.sendToTarget();
	}

}
