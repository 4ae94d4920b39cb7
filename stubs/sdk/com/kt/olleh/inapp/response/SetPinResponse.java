// Stand-in for the KT in-app SDK's PIN setup response.
package com.kt.olleh.inapp.response;

public class SetPinResponse extends Response {
	public String resultYn;
	public String resultMessage;
}
