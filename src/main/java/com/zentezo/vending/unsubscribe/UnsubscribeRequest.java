/*
 * Builds the XML body of an unsubscribe call, a Trusted2UnSubsReq document filled from the
 * inherited request parameters and a channel id fixed at "0". toString stamps the current time in
 * seconds, feeds the same value to sign for the Signature element, and adds the SID signature of
 * the attached SignView, so setSignView must be called before serialising. Serialisation errors
 * are caught and recorded as XML_EXCPTION_ERROR, readable through getStatus, and the text written
 * so far is still returned.
 */
package com.zentezo.vending.unsubscribe;

import android.util.Xml;

import com.zentezo.vending.api.RequestParams;
import com.zentezo.vending.fingerprint.IdentifyApp;
import com.zentezo.vending.util.Logger;

import java.io.StringWriter;
import java.util.Calendar;

import mm.vending.OnPurchaseListener.StatusCode;

import org.xmlpull.v1.XmlSerializer;

public class UnsubscribeRequest extends RequestParams {
	private final String tag = "UnsubscribeRequest";
	private String channelId;
	/**
	 * Null unless toString hit an exception, which sets it to XML_EXCPTION_ERROR.
	 */
	private StatusCode status;

	public UnsubscribeRequest() {
		channelId = "0";
	}

	/**
	 * Joins payCode&orderId&appId&timestamp&channelId and passes the result to IdentifyApp.a. The
	 * returned bytes become uppercase hex, which is then Base64-encoded. Returns null when
	 * IdentifyApp.a returns null.
	 */
	private String sign(String timeStamp) {
		StringBuilder sb = new StringBuilder(getPayCode());
		sb.append("&").append(getOrderId()).append("&").append(getAppId())
				.append("&").append(timeStamp).append("&").append(channelId);
		byte[] d = IdentifyApp.a(sb.toString());
		if (d != null) {
			StringBuffer buffer = new StringBuffer("");
			for (int i = 0; i < d.length; i++) {
				// Example: byte -1 becomes 255 and prints "ff"; byte 10 stays 10, gets a leading
				// zero and prints "0a"; after uppercasing the pair reads "FF0A".
				int byteStr = d[i];
				if (byteStr < 0) {
					byteStr += 256;
				}
				if (byteStr < 16) {
					buffer.append("0");
				}
				String hex = Integer.toHexString(byteStr);
				buffer.append(hex);
			}
			return IdentifyApp
					.base64encode(buffer.toString().toUpperCase().getBytes());
		}
		return null;
	}

	public final StatusCode getStatus(){
		return status;
	}

	@Override
	public String toString() {
		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", true);
			serializer.startTag("", "Trusted2UnSubsReq");
			{
				serializer.startTag("", "MsgType");
				serializer.text("Trusted2UnSubsReq");
				serializer.endTag("", "MsgType");
			}
			{
				serializer.startTag("", "Version");
				serializer.text("1.0.0");
				serializer.endTag("", "Version");
			}
			{
				serializer.startTag("", "PayCode");
				serializer.text(getOrderId());
				serializer.endTag("", "PayCode");
			}
			{
				serializer.startTag("", "AppID");
				serializer.text(getPayCode());
				serializer.endTag("", "AppID");
			}
			String timeStamp;
			{
				serializer.startTag("", "Timestamp");
				Calendar calendar = Calendar.getInstance();
				// Integer division drops the milliseconds: 12,345 ms gives "12".
				Long seconds = (calendar.getTimeInMillis()) / 1000;
				timeStamp = seconds.toString();
				serializer.text(timeStamp);
				serializer.endTag("", "Timestamp");
			}
			{
				serializer.startTag("", "ChannelID");
				serializer.text(channelId);
				serializer.endTag("", "ChannelID");
			}
			{
				serializer.startTag("", "Signature");
				// Passes the exact Timestamp written above, so the signed string and the document
				// carry the same value.
				serializer.text(sign(timeStamp));
				serializer.endTag("", "Signature");
			}
			{
				serializer.startTag("", "sidSignature");
				// Needs a SignView set beforehand; a null one throws inside the try and ends in
				// XML_EXCPTION_ERROR.
				serializer.text(getSignView().getUserSignature());
				serializer.endTag("", "sidSignature");
			}
			serializer.endTag("", "Trusted2UnSubsReq");
			serializer.endDocument();
		} catch (Exception e) {
			Logger.logError(tag, "create QueryRequest xml file failed!!", e);
			status = StatusCode.XML_EXCPTION_ERROR;
		}
		// Returned even after an error, so callers get a possibly partial document rather than
		// null.
		return writer.toString();
	}

}
