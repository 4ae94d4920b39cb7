/*
 * Checks a purchase authorization online. getToken signs the request with the phone SDK when
 * getVerifyEnabled is true or with the pad SDK otherwise, serializes it through
 * AuthRequest.toString, and posts it to the trust URL up to three times until an HTTP 200 arrives.
 * It then parses the reply into response. validate calls getToken, reads the ReturnCode stored as
 * authKey, and on 0 checks the embedded authorization XML with AuthUtil.checkLicense; any other
 * code maps to a StatusCode and fails. status keeps the last outcome for getStatus, and getResult
 * returns the last parsed response.
 */
package com.zentezo.vending.auth;

import android.content.Context;

import com.zentezo.vending.api.AuthChecker;
import com.zentezo.vending.api.AuthInfo;
import com.zentezo.vending.api.RequestParams;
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

public class AuthClient implements AuthChecker
{
	
	private final static String TAG = "AuthNetwork";
	/**
	 * Stays null until getToken parses a reply; validate reads it only after getToken returned
	 * non-empty text, which happens only after that parse.
	 */
	private AuthResponse response;
	private Context context;
	
	private StatusCode status = StatusCode.AUTH_SUCCEED;
	
	public AuthClient(Context context)
	{		
		this.context= context;
	}
	

	@Override
	public final Boolean validate(RequestParams request, String sig)
	{		
		String xml = getToken(request);
		
		if(xml == null || xml.length() == 0)
		{
			return false;
		}
		
		// authKey holds the ReturnCode text from AuthXmlParser.parseResponse; for example "0"
		// parses to 0 and takes the license-check branch.
		int code = Integer.parseInt(response.getAuthKey());
		Logger.log(0, TAG, "auth response : code = "+code);
		
		if (code == 0)
		{
			// Verify authorization information
			final String authXml = AuthUtil.extractAuthXml(xml);
			if(authXml == null || authXml.length() == 0)
			{
				status =StatusCode.AUTH_PARSE_FAIL;
				Logger.log(2,TAG,"auth file is null,code="+status);
				return false;
			}
			
			// check the authorized content
			status = AuthUtil.checkLicense(authXml, request, sig, context, response.getExpireTime());
			
			// The getExpireTime value passed to checkLicense above is the OrderID text, because
			// the parser stores OrderID through setExpireTime, so the order id reaches
			// checkLicense just as AuthCache passes it.
			return status.equals(StatusCode.AUTH_SUCCEED);
		}
		else if (code == 1)
		{
			// the user is frozen
			status = StatusCode.AUTH_FROZEN;
		}
		else if(code == 2)
		{
			// authorization not found
			status = StatusCode.AUTH_NOT_FOUND;
		}
		else if(code ==3)
		{
			// the user is forbidden
			status = StatusCode.AUTH_FORBIDDEN;
		}
		else if(code ==4)
		{
			status = StatusCode.AUTH_NOT_DOWNLOAD;
		}	else if (code == 5)
		{
			status = StatusCode.AUTH_PAYCODE_ERROR;
		}
		else if(code ==6)
		{
			status = StatusCode.AUTH_NO_PICODE;
		}
		else if(code == 37)
		{
			status = StatusCode.AUTH_INVALID_ORDERCOUNT;
		}
		else if(code == 11)
		{
			// Authenticate the user, no permission
			status = StatusCode.AUTH_NO_AUTHORIZATION;
		}
		else if(code == 12)
		{
			// Authentication server under the CSSP congestion, please try again later
			status =StatusCode.AUTH_CSSP_BUSY;
		}
		else if(code == 13)
		{
			status =StatusCode.AUTH_OTHER_ERROR;
		}else if (code == 14)				
		{
			// Picks the same SDK as the signing branch in getToken; a failure to destroy the
			// certificate is printed and ignored, so the status below is still set.
			try {
				if(request.getVerifyEnabled()){
					MMClientSDK_ForPhone.DestorySecCert(null); // invalid user, destroy local certificate
				}else{
					MMClientSDK_ForPad.DestorySecCert(null);
				}
			} catch (Exception e) {				
				e.printStackTrace();
			}
			status= StatusCode.AUTH_INVALID_USER;
		}else if(code == 15)
		{
			// Illegal application, user authentication failed
			status = StatusCode.AUTH_INVALID_APP;
		}
		else if(code == 16)
		{
			// License error, user authentication failed
			status = StatusCode.AUTH_LICENSE_ERROR;
		}
		else if(code == 17)
		{
			// Invalid signature, user authentication failed
			status = StatusCode.AUTH_INVALID_SIGN;
		}
		else if(code == 18)
		{
			// Can not access the capability, the user authentication fails
			status = StatusCode.AUTH_NO_ABILITY;
		}
		else if(code == 19)
		{
			status = StatusCode.AUTH_NO_APP;
		}
		else if(code == 100)
		{
			status = StatusCode.AUTH_TIME_LIMIT;
		}
		else if(code == 101)
		{
			status = StatusCode.AUTH_NO_BUSINESS;
		}
		else if (code == 99)
		{
			status = StatusCode.AUTH_FORBID_ORDER;
		}
		else if(code == 39)
		{
			status = StatusCode.AUTH_STATICMARK_DECRY_FAILED;
		}
		else if(code == 40)
		{
			status = StatusCode.AUTH_STATICMARK_VERIFY_FAILED;
		}
		else if(code == 41)
		{
			status = StatusCode.AUTH_NO_DYQUESTION;
		}
		else
		{
			// unknown error code
			status = StatusCode.AUTH_UNDEFINED_ERROR;
			Logger.log(2,TAG,"unknown error.code="+code);
		}

		// Every code except 0 ends here with false; status tells the caller which case it was.
		return false;
	}

	@Override
	public final String getToken(RequestParams request)
	{
		String authUrl = null;

		// A null client skips every attempt and ends with AUTH_NETWORK_FAIL at the bottom of the
		// method.
		HttpClient http = NetworkUtil.createHttpClient(context);

		if (http != null)
		{
			authUrl = NetworkUtil.getTrustUrl(context);
			Logger.log(0,TAG,"Auth url-->: " + authUrl);

			// One post object serves all attempts; each attempt replaces its entity before
			// executing.
			final HttpPost httpPost = new HttpPost(authUrl);

			StringBuilder sb = null;
			
			boolean result = false;
			
			// up to three attempts
			for (int i = 0; i < 3; i++)
			{			
				// Each attempt signs again and rebuilds the XML, so every post carries a fresh
				// timestamp, signature and static mark; a signing failure returns at once without
				// another attempt.
				if(request.getVerifyEnabled())
				{
					try {
						
						SignView view = MMClientSDK_ForPhone.SIDSign(request.getPayCode(), null);
						
						// Stored before toString runs, since AuthRequest.toString writes the sign
						// view's user signature into the sidSignature element.
						request.setSignView(view);
						
						if(view.getResult() != 0)
						{
							MMClientSDK_ForPhone.DestorySecCert(null);
							status =StatusCode.AUTH_INVALID_SIDSIGN;
							Logger.log(2,TAG,"mobile failed to make sidSignature.code="+status);
							return null;
						}
					} catch (Exception e) {
						status =StatusCode.AUTH_INVALID_SIDSIGN;
						return null;
					}
					
					
				}
				else
				{
					SignView view = MMClientSDK_ForPad.sidSign_PAD(request.getPayCode(), null, null, null);
					if(view.getResult() != 0)
					{
						try {
							MMClientSDK_ForPad.DestorySecCert(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
						status =StatusCode.AUTH_INVALID_SIDSIGN;
						Logger.log(2,TAG,"pad failed to make sidSignature.code="+status);
						return null;
					}
					else
					{
						request.setSignView(view);
					}
				}
						
				String str = null;
				try
				{
					// request must be an AuthRequest; its toString returns null on failure and
					// keeps the reason in its own status, which is copied here.
					str = ((AuthRequest)request).toString();
					if (str == null)
					{
						status = ((AuthRequest)request).getStatus();
						Logger.log(2,TAG,"failed to make auth request,auth request is null.code="+status);
						return null;
					}
				}
				catch (Exception e)
				{
					status = ((AuthRequest)request).getStatus();
					Logger.logError(TAG, "failed to make auth request.code="+status, e);
					return null;
				}

				// 请求字节流
				StringEntity se = null;
				try
				{
					se = new StringEntity(str);
				}
				catch (UnsupportedEncodingException e1)
				{
					e1.printStackTrace();
					status = StatusCode.AUTH_SDK_ERROR;
					return null;
				}

				Logger.log(0,TAG,str);

				// 设置请求信息
				httpPost.setEntity(se);

				// 获得响应
				try
				{
					long time = System.currentTimeMillis();
					// Only a 200 response ends the loop; another status or an exception moves on
					// to the next attempt, so a 500, then a timeout, then a 200 succeeds on the
					// third try, while three failures leave result false.
					HttpResponse resp = http.execute(httpPost);
					Logger.log(0,TAG,"Auth Req/Resp Time: "+(System.currentTimeMillis()-time)+"");

					// http返回成功
					if (resp.getStatusLine().getStatusCode() == 200)
					{
						sb = new StringBuilder(EntityUtils.toString(resp.getEntity(), "utf-8"));
						Logger.log(0,TAG,"response:" + sb.toString());
						result = true;
						break;
					}
				}
				catch (Exception e)
				{
					Logger.logError(TAG, "network failed", e);
				}
			}

			if (!result)
			{
				status = StatusCode.AUTH_NETWORK_FAIL;
				Logger.log(2,TAG,"http response status code is "+status);
				return null;
			}

			if (sb == null)
			{
				status = StatusCode.AUTH_NETWORK_FAIL;
				Logger.log(2,TAG,"cannot read authorization response,code="+status);
				return null;
			}

			try
			{
				response = AuthXmlParser.parseResponse(sb.toString().getBytes(), "utf-8");
				// The raw reply is returned rather than the parsed object, because validate
				// extracts the embedded authorization XML from it.
				return sb.toString();
			}
			catch (Exception e)
			{
				status = StatusCode.AUTH_PARSE_FAIL;
				Logger.logError(TAG, "authHandler parse auth failed. code="+ status, e);
				return null;				
			}
		}

		status = StatusCode.AUTH_NETWORK_FAIL;
		return null;
	}

	@Override
	public final StatusCode getStatus()
	{
		return status;
	}


	@Override
	public final AuthInfo getResult()
	{
		return response;
	}


}
