/*
 * Holds the parameters of an online authorization request and serializes them with toString into a
 * Trusted2AuthReq XML document. The Timestamp element, the Signature and the StaticMark all derive
 * from one seconds-based timestamp taken during serialization. toString returns null on any
 * failure and leaves the reason in status, which AuthClient reads through getStatus.
 */
package com.zentezo.vending.auth;

import android.util.Xml;

import com.zentezo.vending.api.RequestParams;
import com.zentezo.vending.fingerprint.Base64Codec;
import com.zentezo.vending.fingerprint.IdentifyApp;
import com.zentezo.vending.util.Logger;

import java.io.StringWriter;
import java.util.Calendar;

import mm.vending.OnPurchaseListener.StatusCode;

import org.xmlpull.v1.XmlSerializer;

public class AuthRequest extends RequestParams {

	private String programId;
	private String subsNumber;
	private String channelId;
	private String pictureSize;

	private final String TAG = "AuthRequest";

	/**
	 * Assigned only on failure, so after a successful toString it keeps whatever an earlier
	 * failure left, or null.
	 */
	private StatusCode status;
	
	public AuthRequest()
	{
		pictureSize = "320";
		subsNumber = "1";
		channelId = "0";
	}
	
	
	/**
	 * Joins paycode, programId, appId, timestamp and channelId with "&", digests the text with
	 * IdentifyApp, and returns null if the digest is null; a null field appends the text "null".
	 */
	private String sign(String timestamp) {
		// 1. appId
		StringBuilder sb = new StringBuilder(this.getPayCode());
		// 2. programId
		sb.append("&").append(this.programId);
		// 3. appId
		sb.append("&").append(this.getAppId());
		// 4. timestamp
		sb.append("&").append(timestamp);
		// 5. channelId
		sb.append("&").append(this.channelId);
		Logger.log(0,TAG,"plain text: "+ sb.toString());
		byte[] data = IdentifyApp.digest(sb.toString());
		if (data != null) {
			// upper-case hex of the digest, then Base64
			StringBuffer hex = new StringBuffer("");
			for (int i = 0; i < data.length; i++) {
				// Java bytes are signed, so adding 256 maps, for example, -1 to 255, written "ff";
				// a value below 16 such as 10 gets a leading zero, "0a", keeping two digits per
				// byte before upper-casing gives "FF" and "0A".
				int value = data[i];
				if (value < 0) {
					value += 256;
				}
				if (value < 16) {
					hex.append("0");
				}
				hex.append(Integer.toHexString(value));
			}
			String temp = hex.toString().toUpperCase();
			return IdentifyApp.base64encode(temp.getBytes());
		}
		Logger.log(2,TAG,"create signature failed.");
		return null;
	}
	
	public final StatusCode getStatus()
	{
		return status;
	}

	
	
	public final void setChannelId(String value) {
		channelId = value;
	}

	public final void setSubsNumber(String value) {
		subsNumber = value;
	}

	public final void setPictureSize(String value) {
		pictureSize = value;
	}

	public final void setProgramId(String value) {
		programId = value;
	}

	@Override
	public String toString()
	{
		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try{
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", true);
			serializer.startTag("", "Trusted2AuthReq");
			//MsgType
			serializer.startTag("", "MsgType");
			serializer.text("Trusted2AuthReq");
			serializer.endTag("", "MsgType");
			//Version
			serializer.startTag("", "Version");
			serializer.text("1.0.0");
			serializer.endTag("", "Version");
			
			//SessionID
			serializer.startTag("", "SessionID");
			serializer.text("0");
			serializer.endTag("", "SessionID");
			
			//OSID
			serializer.startTag("", "osid");
			serializer.text("1");
			serializer.endTag("", "osid");
			
			//PayCode
			serializer.startTag("", "PayCode");
			// getOrderId fills PayCode and getPayCode fills AppID, the same pairing AuthCache uses
			// for its paycode and appid columns.
			serializer.text(this.getOrderId());
			serializer.endTag("", "PayCode");
			
			//AppId
			serializer.startTag("", "AppID");
			serializer.text(this.getPayCode());
			serializer.endTag("", "AppID");
			
			//ProgramId
			serializer.startTag("", "ProgramId");
			serializer.text(programId);
			serializer.endTag("", "ProgramId");
			
			
			// Seconds, not milliseconds: 1234567 ms becomes 1234, and this one string feeds the
			// Timestamp element, the signature and the static mark.
			long ts = Calendar.getInstance().getTimeInMillis()/1000;
			String timestamp = Long.valueOf(ts).toString();
			//Timestamp
			serializer.startTag("", "Timestamp");
			serializer.text(timestamp);
			serializer.endTag("", "Timestamp");
			//Signature
			serializer.startTag("", "Signature");
			serializer.text(this.sign(timestamp));
			serializer.endTag("", "Signature");
			//PictureSize
			serializer.startTag("", "PictureSize");
			serializer.text(pictureSize);
			serializer.endTag("", "PictureSize");
			//SubsNumber
			serializer.startTag("", "SubsNumb");
			serializer.text(subsNumber);
			serializer.endTag("", "SubsNumb");
			// StaticMark
			serializer.startTag("", "StaticMark");
			
			String staticMark = Base64Codec.createStaticMark(timestamp);
			
			// The error code is read from Base64Codec right after createStaticMark; a non-zero
			// value abandons the partly written document.
			if(Base64Codec.getErrorCode()!=0)
			{
				status = StatusCode.AUTH_STATICMARK_FIALED;
				Logger.log(2,TAG,"create static mark failed.code="+status);
				return null;	
			}
			Logger.log(-1, TAG, "Static Mark->"+staticMark);
			serializer.text(staticMark);
			serializer.endTag("", "StaticMark");
			
			
			//ProgramHash
			serializer.startTag("", "programHash");
			serializer.text("");
			serializer.endTag("", "programHash");
			//IMSI
			serializer.startTag("", "imsi");
			serializer.text(this.getImsi());
			serializer.endTag("", "imsi");
			//IMEI
			serializer.startTag("", "imei");
			serializer.text(this.getImei());
			serializer.endTag("", "imei");
			//ChannelId
			serializer.startTag("", "ChannelID");
			serializer.text(channelId);
			serializer.endTag("", "ChannelID");
			//sidSignature
			serializer.startTag("", "sidSignature");
			// Relies on setSignView having been called first, as AuthClient.getToken does; an
			// exception here is caught below and reported as XML_EXCPTION_ERROR.
			serializer.text(this.getSignView().getUserSignature());
			serializer.endTag("", "sidSignature");
			
			
			 
			serializer.endTag("", "Trusted2AuthReq");
			serializer.endDocument();
			
		}catch(Exception e){
			Logger.logError(TAG, "create AuthRequest xml file failed!!", e);
			status = StatusCode.XML_EXCPTION_ERROR;
			return null;
		}
		
		return  writer.toString();
	}
}
