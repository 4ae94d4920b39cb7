// Stand-in for the billing SDK's missing com.zentezo.vending.copyright.CopyrightParser: reads a copyright declaration; null when it declares no APPID.
package com.zentezo.vending.copyright;

import java.util.Map;

import com.zentezo.vending.query.ResponseParser;

public class CopyrightParser {

	/**
	 * Declaration: APPID, Certificate (CIDC certificate), LicenseCertificate (verifies licences),
	 * contentSignature (CIDC signature over the APPID element), then Signature (TAAC signature
	 * over the text from APPID to contentSignature).
	 */
	public static CopyrightInfo parse(byte[] data, String charset) throws Exception {
		Map<String, String> tags = ResponseParser.readTags(data, charset);
		String appId = tags.get("APPID");
		if (appId == null) {
			return null;
		}
		CopyrightInfo info = new CopyrightInfo();
		info.setAppId(appId);
		info.setCopyright(new CopyrightData(appId, tags.get("Certificate"), tags.get("contentSignature"),
				tags.get("LicenseCertificate")));
		info.setSignature(new CopyrightSignature(tags.get("Signature")));
		return info;
	}
}
