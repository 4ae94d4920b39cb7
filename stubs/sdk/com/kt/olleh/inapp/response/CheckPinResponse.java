// Stand-in for the KT in-app SDK's PIN check response.
package com.kt.olleh.inapp.response;

public class CheckPinResponse extends Response {
	public String pinYn;
}
