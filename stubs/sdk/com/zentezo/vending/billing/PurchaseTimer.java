// Stand-in for the billing SDK's missing com.zentezo.vending.billing.PurchaseTimer: the purchase confirmation dialog, built in code, with the SMS-code countdown.
package com.zentezo.vending.billing;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentezo.vending.api.CountdownHandler;

public class PurchaseTimer {
	private final Context context;
	private final OrderInfo order;
	private final CountdownHandler countdown;
	private Dialog dialog;
	private EditText checkAnswer;
	private EditText password;
	private EditText smsCode;
	private Button smsButton;
	private Button confirmButton;
	private Button closeButton;

	public PurchaseTimer(Context context, OrderInfo order) {
		this.context = context;
		this.order = order;
		this.countdown = new CountdownHandler(this);
	}

	private EditText field(LinearLayout layout, String hint, boolean shown) {
		EditText text = new EditText(context);
		text.setHint(hint);
		text.setVisibility(shown ? View.VISIBLE : View.GONE);
		layout.addView(text);
		return text;
	}

	public final Dialog a() {
		dialog = new Dialog(context);
		dialog.setTitle("商品购买");
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView info = new TextView(context);
		info.setText(order.getNeedSign() ? "订购商品：" + order.getSerial() : "您已购买该商品：" + order.getSerial());
		layout.addView(info);
		if (order.getIcon() != null) {
			ImageView image = new ImageView(context);
			image.setImageBitmap(order.getIcon());
			layout.addView(image);
		}
		checkAnswer = field(layout, "验证码", order.getIcon() != null);
		password = field(layout, "支付密码", order.getVisible());
		password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		boolean sms = Boolean.TRUE.equals(order.getAutoRenew());
		smsCode = field(layout, "短信验证码", sms);
		smsButton = new Button(context);
		smsButton.setText("获取授权码");
		smsButton.setVisibility(sms ? View.VISIBLE : View.GONE);
		layout.addView(smsButton);
		countdown.setButton(smsButton);
		confirmButton = new Button(context);
		confirmButton.setText("确认");
		confirmButton.setVisibility(View.GONE);
		layout.addView(confirmButton);
		closeButton = new Button(context);
		closeButton.setText(order.getNeedSign() ? "取消" : "确定");
		layout.addView(closeButton);
		dialog.setContentView(layout);
		return dialog;
	}

	public final void c(final mm.vending.c confirm) {
		confirmButton.setVisibility(View.VISIBLE);
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onCountdownReset();
				confirm.confirm(order, checkAnswer.getText().toString(), password.getText().toString(),
						smsCode.getText().toString());
			}
		});
	}

	public final void a(mm.vending.d close) {
		closeButton.setOnClickListener(close);
	}

	public final void b(mm.vending.e cancel) {
		dialog.setOnCancelListener(cancel);
	}

	public final void d(mm.vending.f sms) {
		smsButton.setOnClickListener(sms);
	}

	/** Counts down from 60, one CountdownHandler tick a second. */
	public final void startCountdown(Button button) {
		button.setEnabled(false);
		CountdownHandler.countdownSeconds = 60;
		countdown.sendEmptyMessage(30001);
	}

	public final void onCountdownTick() {
		countdown.sendEmptyMessageDelayed(30001, 1000);
	}

	public final void onCountdownReset() {
		countdown.removeMessages(30001);
		smsButton.setEnabled(true);
	}
}
