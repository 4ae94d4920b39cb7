// Stand-in for the billing SDK's missing com.zentezo.vending.sms.SmsRequest: the body of the SMS verification-code request.
package com.zentezo.vending.sms;

import android.util.Xml;

import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

import com.zentezo.vending.api.RequestParams;

public class SmsRequest extends RequestParams {

	@Override
	public String toString() {
		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", true);
			serializer.startTag("", "Trusted2SmsCodeReq");
			serializer.startTag("", "MsgType");
			serializer.text("Trusted2SmsCodeReq");
			serializer.endTag("", "MsgType");
			serializer.startTag("", "PayCode");
			serializer.text(getPayCode() == null ? "" : getPayCode());
			serializer.endTag("", "PayCode");
			serializer.endTag("", "Trusted2SmsCodeReq");
			serializer.endDocument();
		} catch (Exception e) {
			return "";
		}
		return writer.toString();
	}
}
