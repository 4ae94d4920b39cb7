/*
 * Holds the inputs for one billing order and serializes them into a Trusted2SubscribeReq XML
 * document through toString. The request is filled through setters and the inherited RequestParams
 * accessors. BillingNetworkTask attaches a fresh sign view before each call to toString. When
 * serialization throws, toString returns null and stores XML_EXCPTION_ERROR in status for
 * getStatus to report.
 */
package com.zentezo.vending.billing;

import android.util.Xml;

import com.zentezo.vending.api.RequestParams;
import com.zentezo.vending.fingerprint.IdentifyApp;
import com.zentezo.vending.util.Logger;

import java.io.StringWriter;

import mm.vending.OnPurchaseListener.StatusCode;

import org.xmlpull.v1.XmlSerializer;

public class BillingRequest extends RequestParams {
	/**
	 * Stays null unless toString fails, and is then XML_EXCPTION_ERROR.
	 */
	private StatusCode status;
	/**
	 * @return the status
	 */
	public final StatusCode getStatus() {
		return status;
	}

	private final String tag = "BillingRequest";
	private String sessionId;
	private String checkId;
	private String checkAnswer;
	private String payPassword;
	/**
	 * Written into SubsNumb as a decimal string, so the default of 1 sends "1".
	 */
	private int subsNumber = 1;
	private String randomPwd;
	private String dynamicMark;
	/**
	 * Defaults to "0" when setChannelId is never called.
	 */
	private String channelId = "0";
	private String payMethod;
	/**
	 * @param payPassword the payPassword to set
	 */
	public final void setPayPassword(String payPassword) {
		this.payPassword = payPassword;
	}
	/**
	 * @param randomPwd the randomPwd to set
	 */
	public final void setRandomPwd(String randomPwd) {
		this.randomPwd = randomPwd;
	}
	/**
	 * @param dynamicMark the dynamicMark to set
	 */
	public final void setDynamicMark(String dynamicMark) {
		this.dynamicMark = dynamicMark;
	}
	/**
	 * @param channelId the channelId to set
	 */
	public final void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	/**
	 * @param sessionId the sessionId to set
	 */
	public final void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	/**
	 * @param checkId the checkId to set
	 */
	public final void setCheckId(String checkId) {
		this.checkId = checkId;
	}
	/**
	 * @return the sessionId
	 */
	public final String getSessionId() {
		return sessionId;
	}
	/**
	 * @param checkAnswer the checkAnswer to set
	 */
	public final void setCheckAnswer(String checkAnswer) {
		this.checkAnswer = checkAnswer;
	}
	
	
	/**
	 * @return the subsNumber
	 */
	public final int getSubsNumber() {
		return subsNumber;
	}
	/**
	 * @param subsNumber the subsNumber to set
	 */
	public final void setSubsNumber(int subsNumber) {
		this.subsNumber = subsNumber;
	}
	
	/**
	 * @return the payMethod
	 */
	public final String getPayMethod() {
		return payMethod;
	}
	/**
	 * @param payPassword the payMethod to set
	 */
	public final void setPayMethod(String payPassword) {
		this.payMethod = payPassword;
	}
	
	/**
	 * @return the needsCheck
	 */
	public final boolean isNeedsCheck() {
		return needsCheck;
	}

	/**
	 * @param needsCheck the needsCheck to set
	 */
	public final void setNeedsCheck(boolean needsCheck) {
		this.needsCheck = needsCheck;
	}

	private boolean needsCheck = false;

	@Override
	public String toString() {
		XmlSerializer xmlSer=Xml.newSerializer();
		
		StringWriter xmlWriter = new StringWriter();
		try {
			xmlSer.setOutput(xmlWriter);

			// Writes the XML declaration with UTF-8 encoding and standalone set to yes.
			xmlSer.startDocument("UTF-8", true);
			String xmlNs="";
			xmlSer.startTag(xmlNs, "Trusted2SubscribeReq");

			xmlSer.startTag(xmlNs, "MsgType");
			xmlSer.text("Trusted2SubscribeReq");
			xmlSer.endTag(xmlNs, "MsgType");

			xmlSer.startTag(xmlNs, "Version");
			xmlSer.text("1.0.0");
			xmlSer.endTag(xmlNs, "Version");

			xmlSer.startTag(xmlNs, "SessionID");
			xmlSer.text(this.sessionId);
			xmlSer.endTag(xmlNs, "SessionID");

			xmlSer.startTag(xmlNs, "CheckID");
			xmlSer.text(this.checkId);
			xmlSer.endTag(xmlNs, "CheckID");

			xmlSer.startTag(xmlNs, "CheckAnswer");
			xmlSer.text(this.checkAnswer);
			xmlSer.endTag(xmlNs, "CheckAnswer");
			
			xmlSer.startTag(xmlNs, "PayPwd");
			// The password is not sent as given: it goes through IdentifyApp.encryptPassword
			// together with sessionId, so both should be set before serializing.
			xmlSer.text(IdentifyApp.encryptPassword(payPassword, sessionId));
			xmlSer.endTag(xmlNs, "PayPwd");
			
			xmlSer.startTag(xmlNs, "SubsNumb");
			xmlSer.text(String.valueOf(subsNumber));
			xmlSer.endTag(xmlNs, "SubsNumb");
			
			xmlSer.startTag(xmlNs, "RandomPwd");
			xmlSer.text(randomPwd);
			xmlSer.endTag(xmlNs, "RandomPwd");
			
			xmlSer.startTag(xmlNs, "DynamicMark");
			xmlSer.text(dynamicMark);
			xmlSer.endTag(xmlNs, "DynamicMark");
			
			
			xmlSer.startTag(xmlNs, "programHash");
			xmlSer.text("");
			xmlSer.endTag(xmlNs, "programHash");

			xmlSer.startTag(xmlNs, "imsi");
			// The IMSI and IMEI come from RequestParams, not from fields of this class.
			xmlSer.text(getImsi());
			xmlSer.endTag(xmlNs, "imsi");

			xmlSer.startTag(xmlNs, "imei");
			xmlSer.text(this.getImei());
			xmlSer.endTag(xmlNs, "imei");
			
			xmlSer.startTag(xmlNs, "ChannelID");
			xmlSer.text(channelId);
			xmlSer.endTag(xmlNs, "ChannelID");
			
			xmlSer.startTag(xmlNs, "sidSignature");
			// Reads the signature from the sign view that BillingNetworkTask set just before this
			// call. Any exception thrown here is caught below like every other serialization
			// error.
			xmlSer.text(this.getSignView().getUserSignature());
			xmlSer.endTag(xmlNs, "sidSignature");

			xmlSer.endTag(xmlNs, "Trusted2SubscribeReq");
			xmlSer.endDocument();
		} catch (Exception e) {
			Logger.logError(tag, "create BillingRequest xml file failed!!", e);
			// BillingNetworkTask reads this status through getStatus when it gets null back.
			this.status = StatusCode.XML_EXCPTION_ERROR;
			return null;
		}

		return xmlWriter.toString();
	}
}
