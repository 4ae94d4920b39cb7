// Stand-in for the KT in-app SDK's payment screen: there is no billing server and no payment UI, so every request answers with an error.
package com.kt.olleh.inapp;

import android.app.Dialog;
import android.content.Context;

public class PaymentActivity {
	public static int resultState;
	public static int dialogState;
	public static int currentRequestCode;
	public static Object handlerContext;

	public Context context;
	public String title, message, positiveText, negativeText, progressButtonText, progressMessage;
	public String paymentType, paymentTypeName, appId, itemId, diId, itemName, transactionId, errorCode, lastErrorCode;
	public int price, buttonMode;
	public boolean cancelable, pinEnabled, pinSetupAvailable;
	public Dialog progressDialog, alertDialog;
	public Popup pinDialog, confirmDialog, pinResultDialog;
	public Input loginInput, paymentForm, securityCodeInput;
	public ChallengeHandler challengeHandler, activeHandler;
	public InAppListener listener, paymentListener;

	public static class Popup {
		public void close() {
		}

		public String getPin() {
			return null;
		}
	}

	public static class Input {
		public String getId() {
			return null;
		}

		public String getPassword() {
			return null;
		}

		public void reset() {
		}

		public void clear() {
		}
	}

	public static class ChallengeHandler {
		public void bind(Object context) {
		}
	}

	public static void completePurchase(PaymentActivity activity) {
	}

	public static void preparePinSetup(PaymentActivity activity) {
	}

	public void handleDialog(int id) {
	}

	public void openDialog(int id) {
		handleDialog(id);
	}

	public void closePayment() {
	}

	public void stopExternalApp() {
	}

	public void showPurchaseDialog() {
	}

	public void buyDi(String appId, String diId, String payType, String personalId, String pin) {
		refuse();
	}

	public void requestCheckPin() {
		refuse();
	}

	public void requestLogin(String id, String password) {
		refuse();
	}

	public void requestPaymentInfo(String appId, String itemId) {
		refuse();
	}

	private void refuse() {
		if (listener != null) {
			listener.onError("-1", "Billing service not available.");
		}
	}
}
