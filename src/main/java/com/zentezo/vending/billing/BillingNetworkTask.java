/*
 * Runs one billing exchange with the server and turns its outcome into a StatusCode. validate
 * calls getToken first, which signs the request for phone or pad, serializes it and posts it up to
 * three times. On an HTTP 200 reply it parses the body into the shared response field. validate
 * then reads the auth key from that response: "0" sends the embedded license to
 * AuthUtil.checkLicense, and any other code maps to a billing error status. Every failure path
 * records its cause in status, which getStatus exposes afterwards.
 */
package com.zentezo.vending.billing;

import android.content.Context;
import android.os.Message;

import com.zentezo.vending.api.AuthChecker;
import com.zentezo.vending.api.AuthInfo;
import com.zentezo.vending.api.CountdownHandler;
import com.zentezo.vending.api.RequestParams;
import com.zentezo.vending.auth.AuthUtil;
import com.zentezo.vending.util.Logger;
import com.zentezo.vending.util.NetworkUtil;
import com.ccit.wlan.MMClientSDK_ForPad;
import com.ccit.wlan.SignView;
import com.ccit.wlan.phone.MMClientSDK_ForPhone;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

import mm.vending.OnPurchaseListener.StatusCode;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

/**
 * A single instance keeps state across calls, so getStatus and getResult describe the most recent
 * validate or getToken call.
 */
public class BillingNetworkTask implements AuthChecker {
	private Context context;
	/**
	 * Set only by a successful parse in getToken and then read by validate; it stays as it was
	 * when getToken fails before parsing.
	 */
	private BillingResponse response;
	/**
	 * Starts as BILL_SUCCEED, so getStatus reports success until some call overwrites it.
	 */
	private StatusCode status = StatusCode.BILL_SUCCEED;
	private Message message;
	/**
	 * Picks the signing path in getToken: true uses the phone SDK, false uses the pad SDK.
	 */
	private Boolean isPhone = true;
	
	public BillingNetworkTask(Context context,Message message,Boolean isPhone){
		this.context = context;
		this.message = message;
		this.isPhone = isPhone;
	}
	
	@Override
	public final Boolean validate(RequestParams requestEntry,
			String orderKey) {
		// The caller must pass a BillingRequest, or this cast throws ClassCastException.
		BillingRequest request = (BillingRequest)requestEntry;
		Boolean result = false;
		String billingResult = getToken(request);
		// A null or empty body means getToken has already failed and set status, so that status is
		// left as it is and false is returned.
		if (billingResult != null && billingResult.length() != 0) {
			Logger.log(0, "BillingNetwork", "billing code: " + response.getAuthKey());
			if ("0".equals(response.getAuthKey())) {
				String licenseFile = AuthUtil.extractAuthXml(billingResult);
				if(licenseFile != null && licenseFile.length()!=0){
					status = AuthUtil.checkLicense(licenseFile, request,orderKey,context,response.getExpireTime());
					// Only AUTH_SUCCEED from the license check makes validate return true.
					result = status.equals(StatusCode.AUTH_SUCCEED) ? true :false;
				}else{
					Logger.log(2, "BillingNetwork", "no license file");
					status = StatusCode.AUTH_PARSE_FAIL;
				}
			} else {
				if("1".equals(response.getAuthKey())){
					status  = StatusCode.BILL_CHECKCODE_ERROR;
				}else if("36".equals(response.getAuthKey())){
					status = StatusCode.BILL_PW_FAIL;
				}else if("14".equals(response.getAuthKey())){
					try {
						// Code "14" destroys the phone security certificate whether isPhone is set
						// or not; exceptions are only printed, so the status below is still set.
						MMClientSDK_ForPhone.DestorySecCert(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
					status = StatusCode.BILL_INVALID_USER;
				}else if("13".equals(response.getAuthKey())){
					status = StatusCode.BILL_INTERNAL_FAIL;
				}else if("11".equals(response.getAuthKey())){
					status = StatusCode.BILL_INVALID_SESSION;
				}else if("12".equals(response.getAuthKey())){
					status = StatusCode.BILL_CSSP_BUSY;
				}else if("15".equals(response.getAuthKey())){
					status = StatusCode.BILL_INVALID_APP;
				}else if("16".equals(response.getAuthKey())){
					status = StatusCode.BILL_LICENSE_ERROR;
				}else if("17".equals(response.getAuthKey())){
					status = StatusCode.BILL_INVALID_SIGN;
				}else if("18".equals(response.getAuthKey())){
					status = StatusCode.BILL_NO_ABILITY;
				}else if("19".equals(response.getAuthKey())){
					status = StatusCode.BILL_NO_APP;
				}else if("101".equals(response.getAuthKey())){
					status = StatusCode.BILL_NO_BUSINESS;
				}else if("42".equals(response.getAuthKey())){
					status = StatusCode.BILL_DYMARK_ERROR;
				}else if("38".equals(response.getAuthKey())){
					status = StatusCode.BILL_SMSCODE_ERROR;
				}else{
					// Any code not listed above is logged and reported as BILL_UNDEFINED_ERROR.
					Logger.log(2, "BillingNetwork", "unknown error code: " + response.getAuthKey());
					status = StatusCode.BILL_UNDEFINED_ERROR;
				}
			}
		} 

		// Stays false on every path except a license check that returns AUTH_SUCCEED.
		return result;
	}

	@Override
	public final String getToken(RequestParams requestEntry) {
		BillingRequest request = (BillingRequest)requestEntry;
		HttpClient clt = NetworkUtil.createHttpClient(context);
		String result = null;
		Boolean responseOk = false;
		String xmlString = null;
		if (clt != null) {
			StringEntity entity = null;
			HttpPost post = new HttpPost(NetworkUtil.getTrustUrl(context));
			// Each of the three attempts signs again, rebuilds the XML and posts again. A non-200
			// reply or an exception moves on to the next attempt, while signing or serialization
			// failures return at once without retrying.
			for(int i=0;i<3;i++){
					if(isPhone){
						try {
							// Signing must come before request.toString, because the XML includes
							// the signature taken from the sign view.
							SignView signView = MMClientSDK_ForPhone.SIDSign(request.getPayCode(), null);
							request.setSignView(signView);
							if(signView.getResult() != 0){
								status = StatusCode.BILL_INVALID_SIDSIGN;
								Logger.log(2, "BillingNetwork",
										"mobile create sidsignature failed.code=" + status);
								return null;
							}
						} catch (Exception e) {
							status = StatusCode.BILL_INVALID_SIDSIGN;
							Logger.log(2, "BillingNetwork",
									"mobile create sidsignature exception.code=" + status);
							return null;
						}
					}else{
						//reset countdownSeconds
						CountdownHandler.countdownSeconds = 0;
						SignView signView = MMClientSDK_ForPad.sidSign_PAD(request.getPayCode(), null, null, null);
						if(signView.getResult() != 0){
							status = StatusCode.BILL_INVALID_SIDSIGN;
							Logger.log(2, "BillingNetwork",
									"pad create sidsignature failed.code=" + status);
							return null;
						}
						// Unlike the phone branch, the sign view is stored only after its result
						// has been checked as 0.
						request.setSignView(signView);
					}
				
				try {
					xmlString = request.toString();
					if(xmlString == null){
						// BillingRequest.toString returns null when serialization fails and
						// records the reason in its own status, which is copied here.
						status = request.getStatus();
						Logger.log(2, "BillingNetwork",
								"create request failed.code=" + status);
						return null;
					}
					// the request carries passwords and the signature, so only its size is logged
					Logger.log(0, "BillingNetwork", "bill request length: " + xmlString.length());
				} catch (Exception e) {
					status = request.getStatus();
					Logger.logError("BillingNetwork",
							"failed to make bill request" + status, e);
					return null;
				}
				
				try {
					entity = new StringEntity(xmlString);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
					// Failing to build the entity ends the call with BILL_SDK_ERROR instead of
					// retrying.
					status = StatusCode.BILL_SDK_ERROR;
					return null;
				}
				post.setEntity(entity);
				
				HttpResponse httpResp;
				try {
					long requestTime = System.currentTimeMillis();
					httpResp = clt.execute(post);
					long responseTime = System.currentTimeMillis();
					Logger.log(0, "BillingNetwork", "Bill Req/Resp Time: "
							+ (responseTime - requestTime));
					int code = httpResp.getStatusLine().getStatusCode();
					// Only status 200 counts as a reply. The body is decoded as UTF-8 and the loop
					// stops; any other code falls through to the next attempt.
					if (code == HttpURLConnection.HTTP_OK) {
						result = EntityUtils.toString(httpResp.getEntity(),
								"utf-8");
						Logger.log(0, "BillingNetwork", result);
						responseOk = true;
						break;
					}
				} catch (Exception e1) {
					Logger.logError("BillingNetwork",
							"network failed.http excepiton", e1);
				} 
			}
			
			// Reached with responseOk false only after all three attempts have failed.
			if(!responseOk){
				status = StatusCode.BILL_NETWORK_FAIL;
				Logger.log(2, "BillingNetwork", "http response status code is "
						+ status);
				return null;
			}
			
			if (result == null) {
				status = StatusCode.BILL_NETWORK_FAIL;
				Logger.log(2, "BillingNetwork",
						"cannot read order response.code =" + status);
				return null;
			}else{
				try {
					// A parse exception gives BILL_PARSE_FAIL and leaves the previous response in
					// place.
					response = ResponseParser.parse(result.getBytes());
				} catch (Exception e) {
					status = StatusCode.BILL_PARSE_FAIL;
					Logger.logError("BillingNetwork",
							"billing response parse failed.code=" + status, e);
					return null;
				}
			}
			
		} else {
			status = StatusCode.BILL_NETWORK_FAIL;
			Logger.log(2, "BillingNetwork",
					"network failed,HttpClient is null.code=" + status);
			return null;
		}

		return result;
	}


	@Override
	public final StatusCode getStatus() {
		// Holds the status from the last call, or BILL_SUCCEED if nothing has changed it yet.
		return status;
	}

	@Override
	public final AuthInfo getResult() {
		// Returns the last parsed response, which is null before any parse has succeeded.
		return response;
	}

}
