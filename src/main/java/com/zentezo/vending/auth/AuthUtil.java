/*
 * Validates a license. extractAuthXml cuts the payload out of a response body. checkLicense
 * Base64-decodes it, decrypts it with a key built from pay code and IMSI, and parses the XML. It
 * then compares order id, pay code and IMSI with the request and checks the signature and the
 * expiry time. Outcomes come back as StatusCode values. After a parse, field-match, signature or
 * expiry failure, the matching AuthCache entry is deleted first.
 */
package com.zentezo.vending.auth;

import android.content.Context;

import com.zentezo.vending.api.RequestParams;
import com.zentezo.vending.fingerprint.Base64Codec;
import com.zentezo.vending.fingerprint.IdentifyApp;
import com.zentezo.vending.fingerprint.SignatureVerifier;
import com.zentezo.vending.fingerprint.VerifyException;
import com.zentezo.vending.util.Logger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import mm.vending.OnPurchaseListener.StatusCode;

public class AuthUtil {
	/**
	 * 从完整报文体里面提取出MM_User_Authorization标签中的内容
	 * 
	 * @param bodyStr 完整报文（含标签）
	 * @return 标签内的内容（不含标签）
	 */
	public static String extractAuthXml(String bodyStr) {
        // Only the first occurrence of each tag is used. Null comes back when the opening tag is
        // missing or the closing tag appears before it. Example:
        // "<MM_User_Authorization>abc</MM_User_Authorization>" yields "abc".
        int i = bodyStr.indexOf("<MM_User_Authorization>");
        int j = bodyStr.indexOf("</MM_User_Authorization>");
        if (i < 0 || j < i) return null;
        String strAuth = bodyStr.substring("<MM_User_Authorization>".length() + i, j);
        Logger.log(-1, "AuthUtil", "before ndk decode: " + strAuth);
		return strAuth;
	}

	/**
	 * 解密并解析认证文件，校验其中的订单、计费码、imsi与签名，校验通过时按需缓存认证文件。
	 * 
	 * @param lrlString Base64编码的加密认证文件
	 * @param params 请求参数
	 * @param certificate 验证签名所用的证书
	 * @param ctx 上下文
	 * @param authValue 随认证文件一同缓存的值
	 * @return 认证结果状态码
	 */
	public static StatusCode checkLicense(String lrlString, RequestParams params, String certificate, Context ctx, String authValue) {
		boolean check = true;
		AuthCache dbHelper = new AuthCache(ctx);
		// 使用payCode、imsi组成解密密钥
		String imsi = params.getImsi();
		// Example: pay code "P1" and stored IMSI "H" give the key "P1&H", so decryption depends on
		// setImsi having already transformed the IMSI.
		String KEY = params.getPayCode() + "&" +imsi;
		Logger.log(-1, "AuthUtil", "KEY--〉" + KEY);
		
		byte[] licBuff;
		try {
			// Decode and decrypt failures return AUTH_PARSE_FAIL without touching the cache.
			licBuff = Base64Codec.decode(lrlString);
		} catch (Exception e1) {
			Logger.log(2, "AuthUtil", "base64 decrypt license file failure");
			return StatusCode.AUTH_PARSE_FAIL;
		}
		
		
		byte[] rawData = IdentifyApp.decrypt(licBuff, new String(KEY));
		String authXml;
		if(rawData==null){
			Logger.log(2, "AuthUtil", "Base64 decrypt license file failure,auth file is null,code="+StatusCode.AUTH_PARSE_FAIL);
			return StatusCode.AUTH_PARSE_FAIL;
		} else {
			// The decrypted text is wrapped in the outer tag again so the parser sees a single
			// root element and verifySignature can search the same string.
			authXml = "<MM_User_Authorization>" + new String(rawData) + "</MM_User_Authorization>";
			Logger.log(0, "AuthUtil", "after ndk decode: " + authXml);
		}
		
			UserAuthorization checkLicense = null;

			try {
			    Logger.log(0, "AuthUtil", authXml);
				checkLicense = AuthXmlParser.parseAuth(authXml.getBytes(), "utf-8");
			} catch (Exception e) {
				Logger.logError("AuthUtil", "parsed auth xml file failed!", e);
				dbHelper.deleteAuth(params.getPayCode(), params.getOrderId(), params.getImsi());
				return StatusCode.AUTH_PARSE_FAIL;
			}

			// A parser returning null yields AUTH_VALIDATE_FAIL without deleting the cached entry.
			if (checkLicense != null) {
				// The request order id is compared with the parsed payCode field and the request
				// pay code with appUid, so these pairings must match the license layout.
				check = params.getOrderId().equals(checkLicense.payCode) && params.getPayCode().equals(checkLicense.appUid)
						&& params.getImsi().equals(checkLicense.imsi);
				if (!check) {
					dbHelper.deleteAuth(params.getPayCode(), params.getOrderId(), params.getImsi());
					Logger.log(2, "AuthUtil", "Auth validate failed! paycode or appid or imsi error,code="+StatusCode.AUTH_VALIDATE_FAIL);
					return StatusCode.AUTH_VALIDATE_FAIL;
				} else {
					check = verifySignature(authXml, certificate);
					if (!check) {
						dbHelper.deleteAuth(params.getPayCode(), params.getOrderId(), params.getImsi());
						Logger.log(2, "AuthUtil", "Auth validate failed! verify auth failed,code="+StatusCode.AUTH_VALIDATE_FAIL);
						return StatusCode.AUTH_VALIDATE_FAIL;

					} else {
						long endTime = checkLicense.notAfter;
						long now = Calendar.getInstance().getTimeInMillis();
						logTime(endTime);
						logTime(now);
						// Device time must be strictly earlier than notAfter; notBefore is never
						// compared with the current time.
						check = now < endTime;
						if (!check) {
							dbHelper.deleteAuth(params.getPayCode(), params.getOrderId(), params.getImsi());
							Logger.log(2, "AuthUtil", "Auth validate failed! auth file expired,code="+StatusCode.AUTH_VALIDATE_FAIL);
							return StatusCode.AUTH_VALIDATE_FAIL;
						}
						// check is true only when the validity window is ten seconds or shorter.
						// The license is saved for reuse only when logging is enabled and the
						// window is longer. Example: a one-hour window gives check false, and with
						// logging on, saveAuth runs.
						check = checkLicense.notAfter - checkLicense.notBefore <= 10 * 1000;
                        logTime(checkLicense.notAfter);
                        logTime(checkLicense.notBefore);

						if (Logger.isLogEnabled() && !check) {
							// 调用存储方法将认证文件存储，用于下次认证
							dbHelper.saveAuth(params.getPayCode(), params.getOrderId(), lrlString, checkLicense.notBefore,
									checkLicense.notAfter, authValue,params.getImsi());
						}
						// Success is returned whether or not the license was saved.
						return StatusCode.AUTH_SUCCEED;
					}

				}
			} else {
				return StatusCode.AUTH_VALIDATE_FAIL;
			}
	}



   /**
    * Logs a millisecond timestamp using the default SimpleDateFormat pattern for the current
    * locale.
    */
   private static void logTime(long time)
    {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTimeInMillis(time);
        DateFormat df = new SimpleDateFormat();
        java.util.Date dateTime = cal.getTime();
        String time2 = df.format(dateTime);
        Logger.log(0, "AuthUtil", "timer: " + time2);
    }

	/**
	 * 验证签名
	 * 
	 * @param srcCert
	 *            含签名内容与签名值的认证文件xml
	 * @param certificate
	 *            验证签名所用的证书
	 * @return 签名是否合法
	 */
	private static boolean verifySignature(String srcCert, String certificate) {
		Logger.log(0, "AuthUtil", "verificationAuthSign certificate is: " + certificate);
		boolean isSignValid = false;

		// The signed span keeps both Signature_content tags as part of the content, while the
		// signature value below is taken without its tags.
		int start = srcCert.indexOf("<Signature_content>");
		int endFlag = "</Signature_content>".length();
		int end = srcCert.indexOf("</Signature_content>") + endFlag;
		if (start < 0) {
			return isSignValid;
		}
		String toSign = srcCert.substring(start, end);
		Logger.log(0, "AuthUtil", "verificationAuthSign signContent is: " + toSign);
		start = srcCert.indexOf("<SignatureValue>");
		if (start < 0) {
			return isSignValid;
		}
		endFlag = "<SignatureValue>".length();
		start += endFlag;
		end = srcCert.indexOf("</SignatureValue>");
		String lrlSignValue = srcCert.substring(start, end);
		Logger.log(0, "AuthUtil", "verificationAuthSign signValue is: " + lrlSignValue);
		// Only a return of 0 from the verifier counts as valid. Any exception leaves -1, so the
		// method then reports an invalid signature.
		int verifyWithCert = -1;
		try {
			// Certificate, signed content and signature are passed as default-charset bytes of
			// their strings.
			verifyWithCert = SignatureVerifier.verify(certificate.getBytes(), toSign.getBytes(), lrlSignValue.getBytes());
			Logger.log(0, "AuthUtil", "verificationAuthSign verifyWithCert result is: " + verifyWithCert);
		} catch (VerifyException e) {
			Logger.logError("AuthUtil", "verify failed", e);
		} catch (Exception e2) {
			Logger.log(2, "AuthUtil", "base64 decrypt license file failure");
		}
		if (verifyWithCert == 0) {// 签名验证通过
			isSignValid = true;
		}
		return isSignValid;
	}
}
