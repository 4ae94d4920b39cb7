// Stand-in for the billing SDK's missing com.zentezo.vending.billing.ResponseParser: reads the subscribe reply.
package com.zentezo.vending.billing;

import java.util.Map;

public class ResponseParser {

	/** ReturnCode, OrderID, and the new check-code image (CheckCode) sent with code 1. */
	public static BillingResponse parse(byte[] data) throws Exception {
		Map<String, String> tags = com.zentezo.vending.query.ResponseParser.readTags(data, "utf-8");
		BillingResponse response = new BillingResponse();
		response.setAuthKey(tags.get("ReturnCode"));
		response.setExpireTime(tags.get("OrderID"));
		response.setLicenseFile(tags.get("CheckCode"));
		return response;
	}
}
