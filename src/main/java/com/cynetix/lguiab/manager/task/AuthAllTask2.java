/*
 * Background task that builds the purchase-history request for one item, sends and parses it off
 * the UI thread, and then reports the outcome on the UI thread. A progress dialog is shown before
 * the work starts and dismissed once a result arrives. On success the item list goes to LguIAPLib;
 * on a failure status an alert is shown and the library callback's onError runs.
 */
package com.cynetix.lguiab.manager.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.cynetix.lguiab.LguIAPLib;
import com.cynetix.lguiab.type.RequestType;
import com.cynetix.lguiab.request.RequestBuilder;
import com.cynetix.lguiab.IapCallback;
import com.cynetix.lguiab.manager.gui.DialogHelper;
import com.cynetix.lguiab.manager.net.NetResponseParser;
import com.cynetix.lguiab.model.AuthAllResult;
import com.cynetix.lguiab.model.BaseResult;
import com.cynetix.lguiab.model.ProductInfo;

import java.util.List;

public final class AuthAllTask2 extends AsyncTask<Object, Object, Object> {
	private Context context = null;
		
	private String itemId = null;
	private String payload = null;

	public AuthAllTask2(Context context, String itemId, String payload) {
		this.context = context;
		this.itemId = itemId;
		this.payload = payload;
	}

	@Override
	protected Object doInBackground(Object... params) {
		// A null request skips the network call, so the result stays null and onPostExecute shows
		// the build error message.
		String PostData = RequestBuilder.buildAuthAllXml(this.context, this.itemId);
		Object obj = null;

		if (PostData != null) {
			obj = NetResponseParser.parse(this.context, RequestType.AUTH_ALL, PostData);
		}

		return obj;
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected void onPostExecute(Object obj) {
		// A status of 0 means the object must be an AuthAllResult, as it is cast to one below.
		BaseResult baseResult = (BaseResult)obj;
		
		DialogHelper.dismissProgress();
		if (baseResult != null) {
			if (baseResult.getStatusCode() == 0) {
				List<ProductInfo> purchaseInfoList = ((AuthAllResult)baseResult).getItems();
				// The count passed on is the list size, for example 3 when the list holds three
				// products.
				int ret = purchaseInfoList.size();

				LguIAPLib.onAuthAllResult(this.context, purchaseInfoList, ret);
			}
			else {
				// network error status codes
				if (baseResult.getStatusCode() == 9001 || baseResult.getStatusCode() == 9002) {
					LguIAPLib.setDialogType("ErrorDlg");
					// The cast requires the task to have been created with an Activity as its
					// context.
					LguIAPLib.showAlert((Activity) this.context, "구매 내역 요청", "확인", "네트워크 에러입니다. 잠시 후 재실행 해주세요");
					IapCallback iabCallback = LguIAPLib.getCallback();
					baseResult.getStatusCode();
					iabCallback.onError();
				}
				else {
					if (baseResult.getStatusCode() == 9) {
						LguIAPLib.setDialogType("ErrorDlg");
						LguIAPLib.showAlert((Activity) this.context, "구매 내역 요청", "확인", baseResult.getMessage());
						IapCallback iabCallback = LguIAPLib.getCallback();
						baseResult.getDetailCode();
						baseResult.getStatusCode();
						iabCallback.onError();
					}					
					else {
						LguIAPLib.setDialogType("ErrorDlg");
						// Any other nonzero status shows the message the server returned.
						LguIAPLib.showAlert((Activity) this.context, "구매 내역 요청", "확인", baseResult.getMessage());
						IapCallback iabCallback = LguIAPLib.getCallback();
						baseResult.getDetailCode();
						baseResult.getStatusCode();
						iabCallback.onError();
					}
				}
			}
		}
		else {
			// Reached when the request could not be built or the parse returned nothing.
			LguIAPLib.showMessage(this.context, "오류", "확인", "AuthAllXML 생성 에러입니다.");
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		DialogHelper.showProgress(this.context, "구매 내역 요청", "잠시만 기다려 주세요");
	}
}
