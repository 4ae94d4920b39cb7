// Stand-in for the billing SDK's missing com.zentezo.vending.ui.PurchaseSession: the pad signing form (phone number, SMS code, message line).
package com.zentezo.vending.ui;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ccit.wlan.MMClientSDK_ForPad;

public class PurchaseSession {
	final LinearLayout layout;
	final EditText phone;
	final EditText code;
	final TextView message;
	final Button getCode;

	PurchaseSession(Context context) {
		layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		phone = new EditText(context);
		phone.setId(2001);
		phone.setHint("手机号码");
		code = new EditText(context);
		code.setId(2002);
		code.setHint("短信验证码");
		message = new TextView(context);
		message.setId(2003);
		getCode = new Button(context);
		getCode.setId(1003);
		getCode.setText("获取授权码");
		layout.addView(phone);
		layout.addView(getCode);
		layout.addView(code);
		layout.addView(message);
	}

	public final void onCountdownTick() {
		getCode.setEnabled(false);
	}

	public final void onCountdownReset() {
		getCode.setEnabled(true);
	}

	public final void afterCountdownReset() {
		message.setText("");
	}

	public final void resetSign() {
		message.setText("");
	}

	public final boolean isSignReady() {
		return isInputValid() && code.getText().length() > 0;
	}

	public final String getImsi() {
		return MMClientSDK_ForPad.getIMSI_PAD();
	}

	public final String getImei() {
		return MMClientSDK_ForPad.getDeviceID_PAD();
	}

	public final void showMessage(String text, int color) {
		message.setText(text);
		message.setTextColor(color);
	}

	public final void resetSession() {
		code.setText("");
	}

	public final boolean isInputValid() {
		return phone.getText().toString().matches("1\\d{10}");
	}

	public final void clearInput() {
		code.setText("");
	}

	public final String getPhoneNumber() {
		return phone.getText().toString();
	}

	public final void onSubmit() {
		message.setText("");
	}

	public final void onConfirm() {
		code.requestFocus();
	}

	public final void onRetry() {
		phone.selectAll();
	}

	public final void setFocus(boolean hasFocus) {
		if (hasFocus) {
			message.setText("");
		}
	}
}
