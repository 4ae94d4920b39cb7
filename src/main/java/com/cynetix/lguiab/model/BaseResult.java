/*
 * Common reply fields that the result models here extend. The task classes read statusCode to
 * choose a branch and message for the text shown to the user, and in those tasks 0 means success.
 */
package com.cynetix.lguiab.model;

/**
 * 서버 응답의 공통 결과 정보
 */
public class BaseResult 
{
	private String requestId = null;
	private int detailCode;	
	private String signature = null;
	/**
	 * Defaults to 0 if never set, which the tasks treat as success, so a reply parsed without
	 * calling setStatusCode looks successful.
	 */
	private int statusCode;
	private String timestamp = null;
	/**
	 * May be null; it is passed unchanged into alerts and toasts.
	 */
	private String message = null;
	
	public final void setRequestId(String requestId) {
		this.requestId = requestId;
	}
	public final int getDetailCode() {
		return detailCode;
	}
	public final void setDetailCode(int detailCode) {
		this.detailCode = detailCode;
	}
	public final void setSignature(String signature) {
		this.signature = signature;
	}
	public final int getStatusCode() {
		return statusCode;
	}
	public final void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
	public final void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	public final String getMessage() {
		return message;
	}
	public final void setMessage(String message) {
		this.message = message;
	}
}
