package com.zentezo.vending.auth;

import com.zentezo.vending.api.AuthInfo;
import com.zentezo.vending.util.Logger;

/**
 * Filled by AuthXmlParser.parseResponse. The auth key holds ReturnCode and the result code holds
 * SmsCodeSwitch, both as strings.
 */
public class AuthResponse extends AuthInfo 
{

	

	private String sessionId;
	
	/**
	 * 用户存在欠费信息
	 */
	private String feeRemind;
	
	private String checkId;
	
	private String checkCode;
	
	/**
	 * 历史支付密码的状态
	 */
	private String payPassStatus;
	
	private String multiSubs;
	
	private String randNum;
	
	private String dynamicQuestion;
	
	
	public AuthResponse()
	{
		
	}
	
	
	

	
	
	public final String getDynamicQuestion()
	{
		// Logs on every read.
		Logger.log(1, "AuthResponse", "Dynamic Question->"+dynamicQuestion);
		return dynamicQuestion;
	}




	public final void setDynamicQuestion(String dynamicQuestion)
	{
		this.dynamicQuestion = dynamicQuestion;
	}




	/**
	 * Call only after ReturnCode has been parsed, because a null auth key throws. Returns true for
	 * any key other than "6".
	 */
	public final Boolean isNotFrozen()
	{
		return !this.getAuthKey().equals("6");
	}
	


	public final void setRandNum(String randNum)
	{
		this.randNum = randNum;
	}




	/**
	 * True for "2" or "6". The same rule on a null auth key applies as for isNotFrozen.
	 */
	public final Boolean needsSmsCheck()
	{
		return this.getAuthKey().equals("2")||this.getAuthKey().equals("6");
	}


	/**
	 * @param sessionId the sessionId to set
	 */
	public final void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}


	/**
	 * 短信码下发开关（0为不下发）
	 */
	public final Boolean isSmsCodeEnabled()
	{
		// Any value other than "0" counts as enabled, including an empty string. A null result
		// code throws.
		return !this.getResultCode().equals("0");
	}


	/**
	 * @param feeRemind the feeRemind to set
	 */
	public final void setFeeRemind(String feeRemind) {
		this.feeRemind = feeRemind;
	}


	
	/**
	 * @return the sessionId
	 */
	public final String getSessionId() {
		return sessionId;
	}


	/**
	 * @param checkId the checkId to set
	 */
	public final void setCheckId(String checkId) {
		this.checkId = checkId;
	}


	/**
	 * @return the checkId
	 */
	public final String getCheckId() {
		return checkId;
	}


	/**
	 * @param checkCode the checkCode to set
	 */
	public final void setCheckCode(String checkCode) {
		this.checkCode = checkCode;
	}


	/**
	 * @return the checkCode
	 */
	public final String getCheckCode() {
		return checkCode;
	}


	/**
	 * @param payPassStatus the payPassStatus to set
	 */
	public final void setPayPassStatus(String payPassStatus) {
		this.payPassStatus = payPassStatus;
	}


	/**
	 * @return the payPassStatus
	 */
	public final String getPayPassStatus() {
		return payPassStatus;
	}



	public final void setMultiSubs(String multiSubs)
	{
		this.multiSubs = multiSubs;
	}
	
}
