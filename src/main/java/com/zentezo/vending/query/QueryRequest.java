/*
 * Holds the parameters of one query and renders them as the Trusted2QueryReq XML body posted by
 * NetworkQueryService. toString stamps the current time in seconds, signs it with the request
 * values through buildSignature and copies the SignView user signature, so setSignView must come
 * first. XML errors are recorded in status rather than thrown.
 */
package com.zentezo.vending.query;

import android.util.Xml;

import com.zentezo.vending.api.RequestParams;
import com.zentezo.vending.fingerprint.IdentifyApp;
import com.zentezo.vending.util.Logger;

import java.io.StringWriter;
import java.util.Calendar;

import mm.vending.OnPurchaseListener.StatusCode;

import org.xmlpull.v1.XmlSerializer;

public class QueryRequest extends RequestParams {
	private final String tag = "QueryRequest";
	private String programId;
	private StatusCode status;

	/**
	 * Joins the values as payCode&orderId&appId&timeStamp, passes that string to IdentifyApp.a,
	 * writes each returned byte as two hex digits, upper-cases them and Base64-encodes the text;
	 * returns null if IdentifyApp.a returns null.
	 */
	private String buildSignature(String timeStamp){
		StringBuilder builder = new StringBuilder(getPayCode());
		builder.append("&")	.append(getOrderId())
		.append("&").append(getAppId())
		.append("&").append(timeStamp);

		StringBuffer hexString=new StringBuffer("");
		byte[] digest_bin = IdentifyApp.a(builder.toString());
		if(digest_bin != null){
			for(int i=0;i<digest_bin.length;i++)
			{
				// Bytes are signed: -1 becomes 255 and prints ff, 10 is padded to 0a, giving FF
				// and 0A after upper-casing.
				int data1=digest_bin[i];
				if(data1<0)data1+=256;
				if(data1<16)hexString.append("0");
				String s1=Integer.toHexString(data1);
				hexString.append(s1);
			}
		} else
			return null;

		String digest_hex = hexString.toString().toUpperCase();

		byte[] digest_hex_bytes = digest_hex.getBytes();
		String base64_digest_hex = IdentifyApp.base64encode(digest_hex_bytes);
		return base64_digest_hex;
	}

	public final StatusCode getStatus(){
		return this.status;
	}

	@Override
	public String toString() {

		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", true);
			serializer.startTag("", "Trusted2QueryReq");
			serializer.startTag("", "MsgType");
			serializer.text("Trusted2QueryReq");
			serializer.endTag("", "MsgType");

			serializer.startTag("", "Version");
			serializer.text("1.0.0");
			serializer.endTag("", "Version");

			//PayCode
			serializer.startTag("", "PayCode");
			serializer.text(getOrderId());
			serializer.endTag("", "PayCode");

			//AppID
			serializer.startTag("", "AppID");
			serializer.text(getPayCode());
			serializer.endTag("", "AppID");

			//ProgramId
			serializer.startTag("", "ProgramId");
			serializer.text(this.programId);
			serializer.endTag("", "ProgramId");

			// Whole seconds, so 1234567890 ms gives "1234567"; the same string is signed below so
			// the Timestamp element and signature agree.
			String timeStamp = Long.valueOf(Calendar.getInstance().getTimeInMillis() / 1000).toString();
			serializer.startTag("", "Timestamp");
			serializer.text(timeStamp);
			serializer.endTag("", "Timestamp");

			serializer.startTag("", "Signature");
			serializer.text(buildSignature(timeStamp));
			serializer.endTag("", "Signature");

			serializer.startTag("", "imsi");
			serializer.text(getImsi());
			serializer.endTag("", "imsi");

			serializer.startTag("", "imei");
			serializer.text(getImei());
			serializer.endTag("", "imei");

			serializer.startTag("", "sidSignature");
			serializer.text(getSignView().getUserSignature());
			serializer.endTag("", "sidSignature");

			serializer.endTag("", "Trusted2QueryReq");
			serializer.endDocument();
  		} catch (Exception e) {
			Logger.logError(tag,"create QueryRequest xml file failed!!", e);
			this.status = StatusCode.XML_EXCPTION_ERROR;
		}

		return writer.toString();
	}

	public final void setProgramId(String programId) {
		this.programId = programId;
	}
}
