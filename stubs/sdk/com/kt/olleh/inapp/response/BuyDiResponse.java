// Stand-in for the KT in-app SDK's purchase response.
package com.kt.olleh.inapp.response;

public class BuyDiResponse extends Response {
	public String transactionId;
}
