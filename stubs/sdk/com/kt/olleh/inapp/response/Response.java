// Stand-in for the KT in-app SDK's server response.
package com.kt.olleh.inapp.response;

public class Response {
	public String resultCode;
}
