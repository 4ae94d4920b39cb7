/*
 * Fetches an SMS verification code: an SmsRequest is posted as text to the trust URL, the reply is
 * parsed into an AuthInfo, and its auth key becomes a user-facing message. validate drives the
 * work by calling getToken, which makes the HTTP client, retries the POST, parses the reply and
 * stores it in result; validate then maps the key to text. Each failure path in getToken writes
 * message, so getMessage is meant to be read after validate returns.
 */
package com.zentezo.vending.sms;

import android.content.Context;

import com.zentezo.vending.api.AuthChecker;
import com.zentezo.vending.api.AuthInfo;
import com.zentezo.vending.api.RequestParams;
import com.zentezo.vending.query.ResponseParser;
import com.zentezo.vending.util.Logger;
import com.zentezo.vending.util.NetworkUtil;

import java.io.UnsupportedEncodingException;

import mm.vending.OnPurchaseListener.StatusCode;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

public class SmsQueryNetwork implements AuthChecker {
	/**
	 * Null until getToken parses a reply.
	 */
	private AuthInfo result;
	private Context context;
	/**
	 * Last user-facing text, written by getToken on failure and by validate for known auth keys,
	 * read through getMessage.
	 */
	private String message;

	public SmsQueryNetwork(Context context) {
		this.context = context;
	}

	@Override
	public final StatusCode getStatus() {
		return null;
	}

	@Override
	public final AuthInfo getResult() {
		return result;
	}

	@Override
	public final Boolean validate(RequestParams request, String response) {
		String code = getToken(request);
		// result is non-null only after a reply was parsed; a key not listed below, such as "2",
		// leaves message as it was, which is null on a fresh instance after a successful fetch.
		if(result!=null){
			code = result.getAuthKey();
			if ("0".equals(code)) {
				message = "短信正在下发,请稍后。。。";
			} else if ("1".equals(code)) {
				message = "请确认设备是否为pad，或者您是否已经启用了密码";
			} else if ("11".equals(code)) {
				message = "本次申请无效，请重新申请";
			} else if ("12".equals(code)) {
				message = "后台服务繁忙，请稍后再试";
			} else if ("13".equals(code)) {
				message = "未知错误，请稍后重新申请";
			}
		}
		return null;
	}

	@Override
	public final String getToken(RequestParams request) {
		System.out.println("request-->"+request);
		HttpClient client = NetworkUtil.createHttpClient(context);
		if (client != null) {
			HttpPost post = new HttpPost(NetworkUtil.getTrustUrl(context));
			String code = null;
			StringEntity entity = null;
			try {
				// The cast throws for any RequestParams other than an SmsRequest; the catch turns
				// that into a failure message and a null return.
				code = ((SmsRequest) request).toString();
				Logger.log(0, "SMSNetwork", "Query request : code = "
						+ code);
			} catch (Exception e) {
				Logger.logError("SMSNetwork", "failed to make query request", e);
				message = "短信验证码获取失败,短信请求错误";
				return null;
			}
			try {
				entity = new StringEntity(code);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				message = "短信验证码获取失败，系统出现错误";
				return null;
			}
			Logger.log(0, "SMSNetwork", code);
			post.setEntity(entity);
			boolean internetSuccess = false;
			String responseText = null;
			// Up to three attempts; a non-200 status or an exception moves on to the next try, and
			// the first 200 reply ends the loop.
			for (int i = 0; i < 3; i++) {
				try {
					long time = System.currentTimeMillis();
					HttpResponse response = client.execute(post);
					Logger.log(
							0,
							"SMSNetwork",
							"SMSRequest Req/Resp Time: "
									+ (System.currentTimeMillis() - time));

					int status = response.getStatusLine().getStatusCode();
					if (status == HttpStatus.SC_OK) {
						responseText = EntityUtils.toString(response.getEntity(),
								"utf-8");
						Logger.log(0, "SMSNetwork", "response:"+responseText);
						internetSuccess = true;
						break;
					}
				} catch (Exception e) {
					message ="短信验证码获取失败,请检查网络连接是否正常";
					Logger.logError("SMSNetwork", "sms network failed.code="+ message,e);
				}
			}
			// After three failed tries, message is set to the network text even when the last try
			// only got a non-200 status.
			if (!internetSuccess) {
				message ="短信验证码获取失败,请检查网络连接是否正常";
				Logger.log(1, "SMSNetwork",
						"SMS http response status code is " + message);
				return null;
			}
			if (responseText == null) {
				Logger.log(1, "SMSNetwork",
						"cannot read authorization response");
				message ="短信验证码获取失败,请检查网络连接是否正常";
				return null;
			}
			try {
				// On success the parsed reply is kept in result for validate to read, and the raw
				// text is returned.
				result = ResponseParser.parse(responseText.getBytes(),"utf-8");
				Logger.log(0, "SMSNetwork",
						"SMS response: code = " + code);
				return responseText;
			} catch (Exception e) {
				Logger.logError("SMSNetwork", "parse failed", e);
				message ="短信验证码获取失败,响应解析错误";
				return null;
			}
		}
		// Reached only when createHttpClient returns null.
		message ="短信验证码获取失败,请检查网络连接是否正常";
		return null;
	}

	public final String getMessage() {
		return message;
	}
}
