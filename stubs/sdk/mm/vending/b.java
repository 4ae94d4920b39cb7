// Stand-in for the billing SDK's missing mm.vending.b: when the pad signing dialog closes, the next certificate check may run.
package mm.vending;

import android.content.DialogInterface;

import com.zentezo.vending.cert.CertApplyThread;

class b implements DialogInterface.OnDismissListener {
	b(a handler) {
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		CertApplyThread.running = false;
	}
}
