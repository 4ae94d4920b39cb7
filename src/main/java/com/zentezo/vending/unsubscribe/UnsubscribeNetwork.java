/*
 * Performs an unsubscribe call: getToken signs the request through the phone or pad client SDK,
 * chosen by getVerifyEnabled, serialises it as XML and POSTs it to the trust URL with up to three
 * tries; validate then parses the reply and maps its code to a StatusCode. The status field is
 * shared state that each failure step overwrites, so getStatus reports the last outcome once
 * validate returns. On code "0" the cached authorization is deleted and validate returns true;
 * every other path returns false.
 */
package com.zentezo.vending.unsubscribe;

import android.content.Context;

import com.zentezo.vending.api.AuthChecker;
import com.zentezo.vending.api.AuthInfo;
import com.zentezo.vending.api.RequestParams;
import com.zentezo.vending.auth.AuthCache;
import com.zentezo.vending.auth.AuthRequest;
import com.zentezo.vending.util.Logger;
import com.zentezo.vending.util.NetworkUtil;
import com.ccit.wlan.MMClientSDK_ForPad;
import com.ccit.wlan.SignView;
import com.ccit.wlan.phone.MMClientSDK_ForPhone;

import java.io.UnsupportedEncodingException;

import mm.vending.OnPurchaseListener.StatusCode;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

public class UnsubscribeNetwork implements AuthChecker {

	private AuthInfo result;
	private final String tag = "UnsubscribeNetwork";

	private Context context;
	/**
	 * Defaults to UNSUB_SUCCEED; failure branches below replace it, and UnsubscribeTask hands it
	 * to the listener.
	 */
	private StatusCode status = StatusCode.UNSUB_SUCCEED;

	public UnsubscribeNetwork(Context context) {
		this.context = context;
	}

	@Override
	public final StatusCode getStatus() {
		return status;
	}

	@Override
	public final AuthInfo getResult() {
		return result;
	}

	@Override
	public final Boolean validate(RequestParams request, String response) {
		String httpResponse = getToken(request);
		// getToken sets status on every path that returns null, so this branch only logs.
		if (httpResponse == null) {
			Logger.log(2, tag,
					"cannot read disOrder response.");
			return false;
		}
		UnsubscribeResponse authResult = null;
		try {
			authResult = UnsubscribeResponseParser
					.parse(httpResponse.getBytes(), "utf-8");
		} catch (Exception e) {
			Logger.logError(tag, "parse failed", e);
			status = StatusCode.UNSUB_PARSE_FAIL;
			return false;
		}
		// A code not listed below, such as "3", returns false and leaves status as it was,
		// including any value getToken set while signing.
		String code = authResult.getAuthKey();
		Logger.log(0, tag, "unsubscribe code: " + httpResponse);
		
		if ("0".equals(code)) {
			status = StatusCode.UNSUB_SUCCEED;
			AuthCache authCache = new AuthCache(context);
			// Removes the cached authorization matching this request's pay code, order id and
			// IMSI.
			authCache.deleteAuth(request.getPayCode(), request.getOrderId(), request.getImsi());
			return true;
		} else {
			if ("5".equals(code)) {
				status = StatusCode.UNSUB_PAYCODE_ERROR;
			} else if ("2".equals(code)) {
				status = StatusCode.UNSUB_NOT_FOUND;
			} else if ("11".equals(code)) {
				status = StatusCode.UNSUB_NO_AUTHORIZATION;
			} else if ("12".equals(code)) {
				status = StatusCode.UNSUB_CSSP_BUSY;
			} else if ("13".equals(code)) {
				status = StatusCode.UNSUB_INTERNAL_ERROR;
			} else if ("14".equals(code)) {
				status = StatusCode.UNSUB_INVALID_USER;
				// For an invalid user the security certificate is destroyed through the same SDK
				// variant that signed the request; any exception is only printed.
				try {
					if (request.getVerifyEnabled())
						MMClientSDK_ForPhone.DestorySecCert(null);
					else
						MMClientSDK_ForPad.DestorySecCert(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if ("17".equals(code)) {
				status = StatusCode.UNSUB_LICENSE_ERROR;
			} else if ("18".equals(code)) {
				status = StatusCode.UNSUB_NO_ABILITY;
			} else if ("19".equals(code)) {
				status = StatusCode.UNSUB_NO_APP;
			}
		}
		return false;
	}

	@Override
	public final String getToken(RequestParams request) {
		HttpClient client = NetworkUtil.createHttpClient(context);
		if (client != null) {
			HttpPost post = new HttpPost(NetworkUtil.getTrustUrl(context));
			Logger.log(0, tag, "url"+NetworkUtil.getTrustUrl(context));
			boolean internetSuccess = false;
			String httpResponse = null;
			// Each of up to three tries re-signs the request, rebuilds the XML and posts it; only
			// a non-200 status leads to another try, since an exception during the POST returns
			// null at once.
			for (int i = 0; i < 3; i++) {
				if (request.getVerifyEnabled()) {
					SignView signView = null;
					try {
						signView = MMClientSDK_ForPhone.SIDSign(
								request.getPayCode(), null);
						request.setSignView(signView);
						// A non-zero sign result destroys the certificate and records
						// UNSUB_INVALID_SIDSIGN but the attempt still goes ahead, and validate may
						// later overwrite that status.
						if (signView.getResult() != 0) {
							MMClientSDK_ForPhone.DestorySecCert(null);
							status = StatusCode.UNSUB_INVALID_SIDSIGN;
						}
					} catch (Exception e) {
						status = StatusCode.UNSUB_INVALID_SIDSIGN;
						return null;
					}
				} else {
					SignView signView = null;
					// This call has no surrounding try, so an exception from it propagates out of
					// getToken and validate.
					signView = MMClientSDK_ForPad.sidSign_PAD(
							request.getPayCode(), null, null, null);
					if (signView.getResult() != 0) {
						try {
							MMClientSDK_ForPad.DestorySecCert(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
						status = StatusCode.UNSUB_INVALID_SIDSIGN;
					}
					request.setSignView(signView);
				}
				String code = null;
				StringEntity entity = null;
				try {
					code = ((UnsubscribeRequest) request).toString();
					if(code == null){
						status = ((AuthRequest) request).getStatus();
						return null;
					}
				} catch (Exception e) {
					status = ((UnsubscribeRequest) request).getStatus();
					Logger.logError(tag, "failed to make unsub request。code="+status, e);
					return null;
				}
				try {
					entity = new StringEntity(code);
				} catch (UnsupportedEncodingException e) {
					status = StatusCode.UNSUB_SDK_ERROR;
					Logger.logError(tag, "failed to make unsub request entity"+"。code="+status, e);
					return null;
				}
				Logger.log(0, tag, request.toString());
				post.setEntity(entity);
				try {
					long time = System.currentTimeMillis();
					HttpResponse response = client.execute(post);
					Logger.log(0, tag, "Unsub Req/Resp Time: "+ (System.currentTimeMillis() - time));
					int statusNumber = response.getStatusLine().getStatusCode();
					if (statusNumber == HttpStatus.SC_OK) {
						internetSuccess = true;
						httpResponse = EntityUtils.toString(response.getEntity(),"utf-8");
						break;
					}
				} catch (Exception e) {
					status = StatusCode.UNSUB_NETWORK_FAIL;
					Logger.logError(tag, "unsub network failed."+"code="+status, e);
					return null;
				}
			}
			// Reached when all three tries got a non-200 status.
			if (!internetSuccess) {
				status = StatusCode.UNSUB_NETWORK_FAIL;
				Logger.log(2, tag, "http response status code is "
						+ status);
				return null;
			}
			return httpResponse;
		}
		// Reached only when createHttpClient returns null.
		status = StatusCode.UNSUB_NETWORK_FAIL;
		Logger.log(2, tag, "unsubscribe network failed."+"code="+status);
		return null;
	}
}
