/*
 * Sends an item-use (deduction) request for one item code in the background. doInBackground builds
 * the use-item XML and passes it to NetResponseParser, and onPostExecute branches on the status
 * code. Non-zero statuses call the shared listener's onErrorRevert, with an alert except for
 * status 10. A null result, from a null XML or a null parse, only shows an error alert.
 */
package com.cynetix.lguiab.manager.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.cynetix.lguiab.LguIAPLib;
import com.cynetix.lguiab.type.RequestType;
import com.cynetix.lguiab.request.RequestBuilder;
import com.cynetix.lguiab.manager.net.NetResponseParser;
import com.cynetix.lguiab.model.BaseResult;

/**
 * 아이템 차감 요청
 */
public final class UseItemTask extends AsyncTask {
	private Context context = null;

	private String appId = null;
	private String itemCode = null;

	public UseItemTask(Context context, String appId, String itemCode) {
		this.context = context;
		this.appId = appId;
		this.itemCode = itemCode;
	}

	@Override
	protected final void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected final void onPostExecute(Object data) {
		// The cast expects doInBackground to produce a BaseResult or null.
		BaseResult result = (BaseResult) data;
		if (result != null) {
			if (result.getStatusCode() == 0) {
				LguIAPLib.getListener();
			}
			else if(result.getStatusCode() == 9001 || result.getStatusCode() == 9002)
			{
				// 9001, 9002: 네트워크 에러
				LguIAPLib.setAlertTag("ErrorDlg");
				// The Activity cast needs the task to be built with an Activity context.
				LguIAPLib.showAlert((Activity) context, "아이템 차감 에러", "확인", "네트워크 에러입니다. 잠시 후 재실행 해주세요");
				
				LguIAPLib.getListener().onErrorRevert();
			}
			else if (result.getStatusCode() == 10) {
				// Status 10 reverts without showing an alert.
				LguIAPLib.getListener().onErrorRevert();
			} else {
				LguIAPLib.setAlertTag("ErrorDlg");
				// Any other non-zero status shows the server's message and then reverts.
				LguIAPLib.showAlert((Activity) context, "아이템 차감 에러", "확인", result.getMessage());
				LguIAPLib.getListener().onErrorRevert();
			}
		} else {
			// This path shows an alert but does not call onErrorRevert.
			LguIAPLib.showErrorAlert(context, "오류", "확인", "UseItemXML 생성 에러입니다.");
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected final Object doInBackground(Object... params) {
		Object data = null;

		// A null XML skips the network call, so onPostExecute receives null.
		String xml = RequestBuilder.buildUseItemXml(context, appId, itemCode);
		if (xml != null) {
			data = NetResponseParser.parse(context, RequestType.USE_ITEM, xml);
		}
		return data;
	}
}
