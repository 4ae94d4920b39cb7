/*
 * Sends a purchase confirmation on a background thread while a progress dialog is shown.
 * onPreExecute tags and shows the progress dialog, and doInBackground delegates to
 * requestBuyConfirm, which builds the confirmation XML and parses the server reply. onPostExecute
 * dismisses the progress dialog before acting on the status code. Success notifies the shared
 * listener's onComplete and shows the server message; each handled failure ends in onErrorRevert.
 * An exception while building or parsing is logged and becomes a null result.
 */
package com.cynetix.lguiab.manager.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.cynetix.lguiab.LguIAPLib;
import com.cynetix.lguiab.type.RequestType;
import com.cynetix.lguiab.request.RequestBuilder;
import com.cynetix.lguiab.manager.gui.DialogHelper;
import com.cynetix.lguiab.manager.net.NetResponseParser;
import com.cynetix.lguiab.model.BaseResult;

/**
 * 구매 확인 요청
 */
public final class BuyConfirmTask extends AsyncTask {
	private Context context = null;

	private String appId = null;
	private String userId = null;
	private String itemId = null;
	private String payType = null;
	private String productId = null;
	private String token = null;
	private int quantity;

	/**
	 * Arguments are only stored; nothing is sent until the task is executed.
	 */
	public BuyConfirmTask(Context context, String appId, String userId, String itemId, int quantity, String payType, String productId, String token) {
		this.context = context;
		this.appId = appId;
		this.userId = userId;
		this.itemId = itemId;
		this.quantity = quantity;
		this.payType = payType;
		this.productId = productId;
		this.token = token;
	}

	@Override
	protected final void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected final void onPostExecute(Object data) {
		BaseResult result = (BaseResult) data;
		// Dismissing first removes the progress dialog from onPreExecute on every path, including
		// a null result.
		DialogHelper.dismissProgress();
		if (result != null) {
			if (result.getStatusCode() == 0) {
				// onComplete is called before the alert is shown, so the listener does not wait
				// for the user to close it.
				LguIAPLib.getListener().onComplete();
				// Each showAlert in this method is preceded by its own setAlertTag call.
				LguIAPLib.setAlertTag("PurchaseCompleteDlg");
				LguIAPLib.showAlert((Activity) context, "결제안내", "확인", result.getMessage());
			}
			else if(result.getStatusCode() == 9001 || result.getStatusCode() == 9002)
			{
				// 9001, 9002: 네트워크 에러
				LguIAPLib.setAlertTag("ErrorDlg");
				LguIAPLib.showAlert((Activity) context, "결제안내", "확인", "네트워크 에러입니다. 잠시 후 재실행 해주세요");
				
				LguIAPLib.getListener().onErrorRevert();
				
			}
			else if (result.getStatusCode() == 5 || result.getStatusCode() == 15) {
				// Statuses 5 and 15 show the server message in a short toast instead of a modal
				// alert, then revert.
				Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
				LguIAPLib.getListener().onErrorRevert();
			} else {
				LguIAPLib.setAlertTag("ErrorDlg");
				// Any other non-zero status shows the server's message in an alert.
				LguIAPLib.showAlert((Activity) context, "결제안내", "확인", result.getMessage());
				LguIAPLib.getListener().onErrorRevert();
			}
		} else {
			Log.i("LGU_IAB", "[CP] Reject a purchase request.");
			// This null-result path logs and shows an error alert, but does not call
			// onErrorRevert.
			LguIAPLib.showErrorAlert(context, "오류", "확인", "BuyConfirmXML 생성 에러입니다.");
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		
		// The dialog tag is set before showProgress, the same pairing used for alerts.
		LguIAPLib.setDialogTag("ProgressDlg");
		DialogHelper.showProgress(context, "결제안내", "잠시만 기다려 주세요");
	}

	/**
	 * Returns null when the XML cannot be built, when the parser returns null, or when any
	 * Exception is thrown. That includes a ClassCastException if the parser returns something
	 * other than a BaseResult.
	 */
	private BaseResult requestBuyConfirm() {
		BaseResult data = null;
		try {
			LguIAPLib.getListener();
			Log.i("LGU_IAB", "lguIABonItemQueryComplete is true");
			// userId comes before appId in this call, whereas the constructor takes appId first.
			String xml = RequestBuilder.buildBuyConfirmXml(context, userId, appId, itemId, quantity, payType, productId);
			if (xml != null) {
				data = (BaseResult) NetResponseParser.parse(context, RequestType.BUY_CONFIRM, xml);
			}
		} catch (Exception e) {
			Log.e("LGU_IAB", "[Exception]: " + e.toString());
			Log.e("LGU_IAB", "lguIABonItemQueryComplete");
		}
		return data;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return requestBuyConfirm();
	}
}
