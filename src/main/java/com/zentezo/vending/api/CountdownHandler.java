/*
 * Drives a countdown shown on a Button. Each 30001 message prints the remaining seconds and lowers
 * a static counter. A 30002 message, or any message once the counter is below zero, restores the
 * idle label and notifies the owner. A SessionProvider owner has its session notified; a
 * PurchaseTimer owner is notified directly. setButton must be called before the first message
 * arrives.
 */
package com.zentezo.vending.api;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;

import com.zentezo.vending.billing.PurchaseTimer;
import com.zentezo.vending.ui.PurchaseSession;
import com.zentezo.vending.ui.SessionProvider;

public class CountdownHandler extends Handler {
	private final String idleLabel = "获取授权码";
	private final String tickLabel = "剩余时间";
	/**
	 * Static, so every instance shares one counter, and constructing any new handler restarts it
	 * at 60 for all of them.
	 */
	public static int countdownSeconds = 0;
	private Button button;
	private Object owner;

	public CountdownHandler(Object owner) {
		super();
		countdownSeconds = 60;
		this.owner = owner;
	}

	private void resetButton(Button button) {
		// An owner of neither type gets no callback; only the button label changes.
		if (owner instanceof SessionProvider) {
			PurchaseSession session = ((SessionProvider) owner).getSession();
			session.onCountdownReset();
			session.afterCountdownReset();
		} else if (owner instanceof PurchaseTimer) {
			((PurchaseTimer) owner).onCountdownReset();
		}
		button.setText(idleLabel);
	}

	public final void setButton(Button button) {
		this.button = button;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		int msgId = msg.what;
		// Example: from 60, ticks show 60 down to 0 and leave the counter at -1. The next message
		// of any id then resets instead of ticking.
		if (countdownSeconds < 0) {
			resetButton(button);
		} else {
			switch (msgId) {
			case 30001: // 倒计时刷新
				int temLastSeconds = countdownSeconds;
				Button btnView = button;	
				if (owner instanceof SessionProvider) {
					PurchaseSession session = ((SessionProvider) owner).getSession();
					session.onCountdownTick();
				} else if (owner instanceof PurchaseTimer) {
					((PurchaseTimer) owner).onCountdownTick();
				}
				btnView.setText(tickLabel + temLastSeconds + "s");
				countdownSeconds--;
				break;
			case 30002: // 重置按钮
				resetButton(button);
				break;
			default:
				break;
			}
		}
	}
}
