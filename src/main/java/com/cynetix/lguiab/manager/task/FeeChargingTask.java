/*
 * Requests payment for the full version in the background, with a progress dialog covering the
 * call. onPreExecute shows the dialog, requestFeeCharging builds the fee-charging XML and parses
 * the reply as a FeeChargingResult, and onPostExecute dismisses the dialog and branches on the
 * status code. On success it notifies onComplete and stores the returned product id in the static
 * LguIAPLib.aId. It then asks in a confirm dialog whether to download the converted product.
 * Failures show an alert and call onErrorRevert; a null result only shows an error alert.
 */
package com.cynetix.lguiab.manager.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.cynetix.lguiab.LguIAPLib;
import com.cynetix.lguiab.type.RequestType;
import com.cynetix.lguiab.request.RequestBuilder;
import com.cynetix.lguiab.manager.gui.DialogHelper;
import com.cynetix.lguiab.manager.net.NetResponseParser;
import com.cynetix.lguiab.model.FeeChargingResult;

/**
 * 정식판 결제 요청
 */
public final class FeeChargingTask extends AsyncTask {
	private Context context = null;

	private String appId = null;
	private String userId = null;
	private String itemId = null;
	private int quantity;
	private String payType = null;
	private String productId = null;
	private String token = null;
	private String sessionKey = null;

	/**
	 * The sessionKey argument is kept in token and sent in the request XML. The host argument is
	 * kept in sessionKey and passed to showConfirm on success. productId is not set here; it is
	 * filled from the server reply.
	 */
	public FeeChargingTask(Context context, String appId, String userId, String itemId, int quantity, String payType, String sessionKey, String host) {
		this.context = context;
		this.appId = appId;
		this.userId = userId;
		this.itemId = itemId;
		this.quantity = quantity;
		this.payType = payType;
		this.token = sessionKey;
		this.sessionKey = host;
	}

	@Override
	protected final void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected final void onPostExecute(Object data) {
		// The cast relies on requestFeeCharging returning only a FeeChargingResult or null.
		FeeChargingResult result = (FeeChargingResult) data;
		DialogHelper.dismissProgress();
		if (result != null) {
			if (result.getStatusCode() == 0) {
		   	 	LguIAPLib.getListener().onComplete();

			    // On status 0 getItem() must be non-null, or these lines throw
			    // NullPointerException on the UI thread.
			    String message = "aID는 " + result.getItem().getProductId();
			    productId = result.getItem().getProductId();
			    // Storing the id in the static LguIAPLib.aId makes it readable outside this task
			    // after it finishes.
			    LguIAPLib.aId = productId;

				LguIAPLib.setDialogTag("FinalVersionDownDlg");
				// The tag set just before identifies this confirm dialog; sessionKey here holds
				// the constructor's host argument.
				LguIAPLib.showConfirm(context, "정식판 구매 완료", "정식판 전환 상품을 다운로드 하시겠습니까?", "다운", "아니오", false, sessionKey);
			}
			else if(result.getStatusCode() == 9001 || result.getStatusCode() == 9002)
			{
				// 9001, 9002: 네트워크 에러
				LguIAPLib.setAlertTag("ErrorDlg");
				// The Activity cast means the task needs an Activity context for either error
				// branch.
				LguIAPLib.showAlert((Activity) context, "정식판 결재 요청", "확인", "네트워크 에러입니다. 잠시 후 재실행 해주세요");
				
				LguIAPLib.getListener().onErrorRevert();
			}
			else {
				String message = "[ReqFinalVerPurchaseJob] Status is " + result.getStatusCode() + ".";

				LguIAPLib.setAlertTag("ErrorDlg");
				LguIAPLib.showAlert((Activity) context, "정식판 결재 요청", "확인", result.getMessage());
				
				LguIAPLib.getListener().onErrorRevert();
			}
		} else {
			Log.i("LGU_IAB", "[CP] Reject a purchase request.");
			// This null-result path shows an error alert without calling onErrorRevert.
			LguIAPLib.showErrorAlert(context, "오류", "확인", "FREECHARGINGXML 생성 에러입니다.");
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		
		LguIAPLib.setDialogTag("ProgressDlg");
		DialogHelper.showProgress(context, "결제안내", "잠시만 기다려 주세요");
	}

	/**
	 * Returns null on a null XML, a null parse result, or any Exception. That includes a
	 * ClassCastException when the parser returns another result type. The catch logs the
	 * exception.
	 */
	private FeeChargingResult requestFeeCharging() {
		FeeChargingResult data = null;
		try {
			LguIAPLib.getListener();
   			Log.i("LGU_IAB", "lguIABonItemQueryComplete is true");
   			// token here is the value passed to the constructor as sessionKey.
   			String xml = RequestBuilder.buildFeeChargingXml(context, userId, appId, itemId, quantity, payType, token);
   			if (xml != null) {
   				data = (FeeChargingResult) NetResponseParser.parse(context, RequestType.FEE_CHARGING, xml);
   			}
		} catch (Exception e) {
			Log.e("LGU_IAB", "[Exception]: " + e.toString());
			Log.e("LGU_IAB", "lguIABonItemQueryComplete");
		}
		return data;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return requestFeeCharging();
	}
}
