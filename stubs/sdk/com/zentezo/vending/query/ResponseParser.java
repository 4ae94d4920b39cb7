// Stand-in for the billing SDK's missing com.zentezo.vending.query.ResponseParser: reads the server's XML reply, matching tag names anywhere in it.
package com.zentezo.vending.query;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class ResponseParser {

	/** The text of every element that holds only text, by tag name (the first one wins). */
	public static Map<String, String> readTags(byte[] data, String charset) throws Exception {
		Map<String, String> tags = new HashMap<String, String>();
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new ByteArrayInputStream(data), charset);
		String name = null;
		for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
			if (type == XmlPullParser.START_TAG) {
				name = parser.getName();
			} else if (type == XmlPullParser.TEXT && name != null && !tags.containsKey(name)) {
				tags.put(name, parser.getText().trim());
			} else if (type == XmlPullParser.END_TAG) {
				name = null;
			}
		}
		return tags;
	}

	public static QueryResponse parse(byte[] data, String charset) throws Exception {
		Map<String, String> tags = readTags(data, charset);
		QueryResponse response = new QueryResponse();
		response.setResultCode(tags.get("ReturnCode"));
		response.setAuthKey(tags.get("ReturnCode"));
		response.setExpireTime(tags.get("OrderID"));
		return response;
	}
}
