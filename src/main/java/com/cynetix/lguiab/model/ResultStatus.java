/*
 * Pairs a numeric code with a message. It does not extend BaseResult and stands alone as a value
 * holder.
 */
package com.cynetix.lguiab.model;

public final class ResultStatus 
{
	private int	code;
	private String message;
	
	public final int getCode() {
		return code;
	}
	public final void setCode(int code) {
		this.code = code;
	}
	public final void setMessage(String message) {
		this.message = message;
	}
	public final String getMessage() {
		return message;
	}	
}
