// Stand-in for the KT in-app SDK's item detail response.
package com.kt.olleh.inapp.response;

public class DiDetailResponse extends Response {
	public String price;
	public String name;
}
