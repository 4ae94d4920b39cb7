// Stand-in for the billing SDK's missing com.zentezo.vending.unsubscribe.UnsubscribeResponseParser: reads the unsubscribe reply.
package com.zentezo.vending.unsubscribe;

import java.util.Map;

import com.zentezo.vending.query.ResponseParser;

public class UnsubscribeResponseParser {

	public static UnsubscribeResponse parse(byte[] data, String charset) throws Exception {
		Map<String, String> tags = ResponseParser.readTags(data, charset);
		UnsubscribeResponse response = new UnsubscribeResponse();
		response.setAuthKey(tags.get("ReturnCode"));
		return response;
	}
}
