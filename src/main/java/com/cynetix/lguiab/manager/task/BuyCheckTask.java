/*
 * Background task that checks whether one item of an app can be bought, by building a request,
 * sending and parsing it off the UI thread, and then handling the result on the UI thread.
 * onPreExecute shows a progress dialog, doInBackground produces the parsed result, and
 * onPostExecute dismisses the dialog before branching on the status code. Success passes the item
 * details to LguIAPLib together with the name and payload given to the constructor. Every failure
 * status ends with the library callback's onError.
 */
package com.cynetix.lguiab.manager.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.cynetix.lguiab.LguIAPLib;
import com.cynetix.lguiab.type.RequestType;
import com.cynetix.lguiab.request.RequestBuilder;
import com.cynetix.lguiab.IapCallback;
import com.cynetix.lguiab.manager.gui.DialogHelper;
import com.cynetix.lguiab.manager.net.NetResponseParser;
import com.cynetix.lguiab.model.BaseResult;
import com.cynetix.lguiab.model.ItemDetailResult;
import com.cynetix.lguiab.model.ProductInfo;
import com.cynetix.lguiab.model.RequestParams;

public final class BuyCheckTask extends AsyncTask<Object, Object, Object> {
	private Context context = null;
	
	private String appId = null;
	private String itemId = null;  
	private String itemName = null;
	private String payload = null;
	
	/**
	 * Set only when the check succeeds, and read in the same step that reports success.
	 */
	ProductInfo purchaseInfo = null;
	private RequestParams listener = null;

	public BuyCheckTask(Context context, String appId, String itemId, String itemName, String payload, RequestParams listener) {
		this.context = context;
		
		this.appId = appId;
		this.itemId  = itemId;  
		this.itemName = itemName;
		this.payload = payload;
		this.listener = listener;
	}

	@Override
	protected Object doInBackground(Object... params) {
		// If the builder returns null, no request is sent and the result stays null.
		String PostData = RequestBuilder.buildBuyCheckXml(this.context, this.appId, this.itemId);
		Object obj = null;

		if (PostData != null) {
			obj = NetResponseParser.parse(this.context, RequestType.BUY_CHECK, PostData);
		}

		return obj;
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected void onPostExecute(Object obj) {
		// Expects parse to return a BaseResult or null. On status 0 it must be an
		// ItemDetailResult.
		BaseResult baseResult = (BaseResult)obj;
		
		DialogHelper.dismissProgress();
		if (baseResult != null)
		{
			if (baseResult.getStatusCode() == 0) {
				this.purchaseInfo = ((ItemDetailResult) baseResult).getItem();
				// Passes the stored id, name and payload, not values from the response, next to
				// the returned item.
				LguIAPLib.onBuyCheckResult(this.itemId, this.itemName, this.payload, this.purchaseInfo);
			}		
			else {
				// network error status codes
				if (baseResult.getStatusCode() == 9001 || baseResult.getStatusCode() == 9002) {
					LguIAPLib.setDialogType("ErrorDlg");
					// Casting to Activity means the task must be started with an Activity as its
					// context whenever this alert appears.
					LguIAPLib.showAlert((Activity) this.context, "결제안내", "확인", "네트워크 에러입니다. 잠시 후 재실행 해주세요");
					IapCallback iabCallback = LguIAPLib.getCallback();
					baseResult.getStatusCode();
					iabCallback.onError();
				}
				else {
					// Statuses 5, 9 and 15 show the server message as a short toast, which needs
					// only a Context and no dialog; for example, status 15 gives a toast and then
					// onError.
					if (baseResult.getStatusCode() == 5 || baseResult.getStatusCode() == 9 || baseResult.getStatusCode() == 15) {
						Toast.makeText(this.context, baseResult.getMessage(), Toast.LENGTH_SHORT).show();
						IapCallback iabCallback = LguIAPLib.getCallback();
						baseResult.getDetailCode();
						baseResult.getStatusCode();
						iabCallback.onError();
					} else {
						String errlog = "[BuyCheck Info] Status is " + baseResult.getStatusCode() + ".";
						LguIAPLib.setDialogType("ErrorDlg");
						// Every other nonzero status shows the server message in an error dialog
						// before onError.
						LguIAPLib.showAlert((Activity) this.context, "결제안내", "확인", baseResult.getMessage());
						IapCallback iabCallback = LguIAPLib.getCallback();
						baseResult.getDetailCode();
						baseResult.getStatusCode();
						iabCallback.onError();
					}
				}
			}
		}
		else {
		// Also reached when parse returns null, not only when the XML build fails.
		LguIAPLib.showMessage(this.context, "오류", "확인", "BuyCheckXML 생성 에러입니다.");
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		// Shown here and dismissed at the start of onPostExecute, whatever the result is.
		DialogHelper.showProgress(this.context, "결제안내", "잠시만 기다려 주세요");
	} 
}
