// Stand-in for the billing SDK's missing com.zentezo.vending.ui.SessionProvider (the obfuscated g.a): the pad signing dialog.
package com.zentezo.vending.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.widget.Button;

import com.zentezo.vending.api.CountdownHandler;
import com.zentezo.vending.api.PurchaseParams;

import mm.vending.OnPurchaseListener;

public class SessionProvider {
	public static boolean cancelled = false;
	private final Context context;
	private final PurchaseParams params;
	private final String appId;
	private final Handler handler;
	private final PurchaseSession session;
	private OnPurchaseListener listener;

	public SessionProvider(Context context, PurchaseParams params, String appId, Handler handler) {
		this.context = context;
		this.params = params;
		this.appId = appId;
		this.handler = handler;
		this.session = new PurchaseSession(context);
	}

	public final void a(OnPurchaseListener listener) {
		this.listener = listener;
	}

	public final Dialog c() {
		cancelled = false;
		Dialog dialog = new Dialog(context);
		dialog.setTitle("申请安全凭证");
		Button yes = new Button(context);
		yes.setId(1001);
		yes.setText("是");
		Button no = new Button(context);
		no.setId(1002);
		no.setText("否");
		session.layout.addView(yes);
		session.layout.addView(no);
		SignClickListener click = new SignClickListener(context, params, this, session, new CountdownHandler(this),
				dialog, handler);
		yes.setOnClickListener(click);
		no.setOnClickListener(click);
		session.getCode.setOnClickListener(click);
		session.phone.setOnClickListener(click);
		session.phone.setOnFocusChangeListener(click);
		session.code.setOnClickListener(click);
		session.message.setOnClickListener(click);
		dialog.setContentView(session.layout);
		return dialog;
	}

	public final PurchaseSession getSession() {
		return session;
	}

	public final String getSessionKey() {
		return appId;
	}

	public final OnPurchaseListener getListener() {
		return listener;
	}
}
