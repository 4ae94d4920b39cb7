/*
 * Checks a purchase authorization against a remote query server, as one validator in an auth
 * chain. validate calls getToken, which signs the request with the phone or pad SDK, writes it as
 * XML, posts it up to three times and parses a 200 reply into the response field. validate then
 * reads the result code from that parsed reply and, when it is a success code, passes the embedded
 * license XML to AuthUtil.checkLicense. Failures set the status field instead of throwing, so
 * getStatus and getResult explain a false result after validate returns.
 */
package com.zentezo.vending.query;

import android.content.Context;

import com.zentezo.vending.api.AuthChecker;
import com.zentezo.vending.api.AuthInfo;
import com.zentezo.vending.api.RequestParams;
import com.zentezo.vending.auth.AuthRequest;
import com.zentezo.vending.auth.AuthUtil;
import com.zentezo.vending.util.Logger;
import com.zentezo.vending.util.NetworkUtil;
import com.ccit.wlan.MMClientSDK_ForPad;
import com.ccit.wlan.SignView;
import com.ccit.wlan.phone.MMClientSDK_ForPhone;

import java.io.UnsupportedEncodingException;

import mm.vending.OnPurchaseListener.StatusCode;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

public class NetworkQueryService implements AuthChecker{

	private Context context;
	/**
	 * Parsed server reply, assigned only by getToken after parsing succeeds; it stays null until
	 * the first parsed reply and is what getResult returns.
	 */
	private QueryResponse response;
	/**
	 * Outcome of the latest validate or getToken; it starts as QUERY_SUCCEED and is overwritten by
	 * whichever step fails.
	 */
	private StatusCode status = StatusCode.QUERY_SUCCEED;

	public NetworkQueryService(Context context){
		this.context = context;
	}

	/**
	 * Returns true only when the result code is 0 or 100 and checkLicense reports AUTH_SUCCEED;
	 * appSignature and the parsed reply's order id go to that check. Other codes map to a QUERY_*
	 * status, for example 17 to QUERY_INVALID_SIGN, while an unlisted code such as 3 ends in
	 * AUTH_UNDEFINED_ERROR.
	 */
	@Override
	public final Boolean validate(RequestParams request, String appSignature) {
		String resp = this.getToken(request);
		if(resp == null || resp.length() == 0) return false;
		int resultCode = Integer.parseInt(response.getResultCode());
		if(resultCode == 100 || resultCode == 0 ) { // 0 and 100 mean succeed
			String licenseXml = AuthUtil.extractAuthXml(resp);
			if(licenseXml != null && licenseXml.length() != 0){
				this.status =AuthUtil.checkLicense(licenseXml, request, appSignature, context, response.getOrderId());
				return this.status.equals(StatusCode.AUTH_SUCCEED) ? true : false ;
			}  else {
				this.status = StatusCode.QUERY_PARSE_FAIL;
				Logger.log(2, "QueryNetwork", "no license file.code="+this.status);
				return false;
			}
		} else {
			switch(resultCode){
			case 1:  status = StatusCode.QUERY_FROZEN; break;
			case 2:	status = StatusCode.QUERY_NOT_FOUND; break;
			case 5: status = StatusCode.QUERY_PAYCODE_ERROR; break;
			case 11: status = StatusCode.QUERY_NO_AUTHORIZATION; break;
			case 12: status = StatusCode.QUERY_CSSP_BUSY; break;
			case 13: status = StatusCode.QUERY_OTHER_ERROR; break;
			// Code 14 also destroys the stored security certificate through the SDK matching the
			// verify flag; an error there is only printed and the status stays QUERY_INVALID_USER.
			case 14: status = StatusCode.QUERY_INVALID_USER;try{
				if(request.getVerifyEnabled()) MMClientSDK_ForPhone.DestorySecCert(null);
				else MMClientSDK_ForPad.DestorySecCert(null);}catch(Exception e){e.printStackTrace();}
			break;
			case 15: status = StatusCode.QUERY_INVALID_APP ; break;
			case 16: status = StatusCode.QUERY_LICENSE_ERROR; break;
			case 17: status = StatusCode.QUERY_INVALID_SIGN; break;
			case 18: status = StatusCode.QUERY_NO_ABILITY; break;
			case 19: status = StatusCode.QUERY_NO_APP; break;
			default: this.status = StatusCode.AUTH_UNDEFINED_ERROR; Logger.log(2,"QueryNetwork", "unknown error code: " + this.status); break;
			}
			return false;
		}
	}

	/**
	 * Returns the raw reply body, or null with status set. Each attempt signs the pay code again,
	 * stores the SignView on the request and rebuilds the XML, so a retry carries a fresh
	 * timestamp and signature.
	 */
	@Override
	public final String getToken(RequestParams request) {
		HttpClient client = NetworkUtil.createHttpClient(context);
		if (client == null) {
			this.status = StatusCode.QUERY_NETWORK_FAIL;
			return null;
		}
		HttpResponse response = null;
		HttpPost post = new HttpPost(NetworkUtil.getTrustUrl(context));
		String respString = null;
		// Set only on an HTTP 200 reply, telling the check after the loop that it ended by break
		// rather than by running out of attempts.
		boolean execute_http = false;

		// retry(3 times) when the request could not be transferred to the server.
		for(int i=0; i<3; i++){
			// A signing failure returns at once without retrying; only exceptions from execute and
			// non-200 replies go round again.
			SignView result;
			if (request.getVerifyEnabled()) {
				try {
					result = MMClientSDK_ForPhone.SIDSign(request.getPayCode(), null);
					if(result.getResult() != 0){
						MMClientSDK_ForPhone.DestorySecCert(null);
						this.status = StatusCode.QUERY_INVALID_SIDSIGN ;
						Logger.log(2,"QueryNetwork", "mobile failed to make sidSignature.code="+this.status);
						return null;
					}
					request.setSignView(result);
				} catch(Exception e) {
					this.status = StatusCode.QUERY_INVALID_SIDSIGN ;
					Logger.log(2,"QueryNetwork", "mobile failed to make sidSignature.code="+this.status);
					return null ;
				}

			} else {
				result = MMClientSDK_ForPad.sidSign_PAD(request.getPayCode(), null, null, null);
				if(result.getResult() != 0){
					try {
						MMClientSDK_ForPad.DestorySecCert(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
					this.status = StatusCode.QUERY_INVALID_SIDSIGN ;
					Logger.log(2,"QueryNetwork", "pad failed to make sidSignature.code="+this.status);
					return null;
				}
				request.setSignView(result);
			}

			// make HttpRequest
			String queryRequest = null;
			try {
				queryRequest = ((QueryRequest)request).toString();
				if(queryRequest == null){
					this.status = ((AuthRequest)request).getStatus();
					Logger.log(2,"QueryNetwork", "failed to make query request.code="+this.status);
					return null;
				}
				Logger.log(0, "QueryNetwork", "Query request : code = " + queryRequest);
			} catch (Exception e) {
				this.status = ((QueryRequest)request).getStatus();
				Logger.logError("QueryNetwork", "failed to make query request.exception.code="+this.status, e);
				return null;
			}

			StringEntity stringEntity = null;
			try {
				stringEntity = new StringEntity(queryRequest);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				this.status = StatusCode.AUTH_SDK_ERROR;
				return null;
			}
			Logger.log(0, "QueryNetwork", queryRequest);
			post.setEntity(stringEntity);
			try {
				long start = System.currentTimeMillis();
				// An exception records QUERY_NETWORK_FAIL and the loop continues; a non-200 status
				// just moves on to the next attempt, so two timeouts followed by a 200 still
				// succeed.
				response = client.execute(post);
				Logger.log(0, "QueryNetwork", "Query Req/Resp Time: " + (System.currentTimeMillis() - start));
				if(response.getStatusLine().getStatusCode() == 200){
					respString = EntityUtils.toString(response.getEntity(), "utf-8");
					Logger.log(0, "QueryNetwork", "response:" + respString);
					execute_http = true;
					break;
				}
			} catch (Exception e) {
				this.status = StatusCode.QUERY_NETWORK_FAIL;
				Logger.logError("QueryNetwork", "query network failed.code"+this.status,e);
			}
		}
		if(!execute_http) {
			this.status = StatusCode.QUERY_NETWORK_FAIL;
			Logger.log(2,"QueryNetwork", "http response status code is "+this.status);
			return null;
		}
		// parse the response
		if (respString == null) {
			this.status = StatusCode.QUERY_NETWORK_FAIL;
			Logger.log(2, "QueryNetwork", "cannot read authorization response.code =" + this.status);
			return null;
		} else {
			try {
				// Parses into the field, not the local HttpResponse that shadows it, so validate
				// can read the result code and order id afterwards.
				this.response = ResponseParser.parse(respString.getBytes(), "utf-8");
				Logger.log(0, "QueryNetwork", "Query response: code = " + respString);
			} catch (Exception e) {
				Logger.logError("QueryNetwork", "parse failed", e);
				this.status = StatusCode.QUERY_PARSE_FAIL;
				return null;
			}
			return respString;
		}
	}

	@Override
	public final StatusCode getStatus() {
		return this.status;
	}

	@Override
	public final AuthInfo getResult() {
		return this.response;
	}
}
