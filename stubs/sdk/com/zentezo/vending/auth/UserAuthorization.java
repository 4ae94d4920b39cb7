// Stand-in for the billing SDK's missing com.zentezo.vending.auth.UserAuthorization: the parsed licence, filled by AuthXmlParser.
package com.zentezo.vending.auth;

public class UserAuthorization {
	String imei;
	String imsi;
	String mobilePhone;
	String appUid;
	String contentId;
	String payCode;
	String orderTime;
	long notBefore;
	long notAfter;
	String digestAlg;
	String digest;
	String timestamp;
	String signatureValue;
}
