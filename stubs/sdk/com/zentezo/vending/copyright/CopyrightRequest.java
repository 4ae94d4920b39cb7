// Stand-in for the billing SDK's missing com.zentezo.vending.copyright.CopyrightRequest: the body of the /taac request for an app's copyright declaration.
package com.zentezo.vending.copyright;

import android.util.Xml;

import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

import com.zentezo.vending.api.RequestParams;

public class CopyrightRequest extends RequestParams {

	/** The app key is the signing secret and is never sent. */
	public CopyrightRequest(String appId, String appKey) {
		setAppId(appId);
	}

	private static void element(XmlSerializer serializer, String name, String value) throws Exception {
		serializer.startTag("", name);
		serializer.text(value == null ? "" : value);
		serializer.endTag("", name);
	}

	@Override
	public String toString() {
		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", true);
			serializer.startTag("", "Trusted2CopyrightReq");
			element(serializer, "MsgType", "Trusted2CopyrightReq");
			element(serializer, "Version", "1.0.0");
			element(serializer, "AppID", getAppId());
			element(serializer, "imsi", getImsi());
			serializer.endTag("", "Trusted2CopyrightReq");
			serializer.endDocument();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return writer.toString();
	}
}
