// Stand-in for the KT in-app SDK's dialog button listener: a click closes its dialog.
package com.kt.olleh.inapp.support;

import android.app.Dialog;
import android.view.View;

public class DialogClickListener implements View.OnClickListener {
	private final Dialog dialog;

	public DialogClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
