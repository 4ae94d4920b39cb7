/*
 * Reads two XML forms with an XmlPullParser: the authorization server's reply into an
 * AuthResponse, and an MM_User_Authorization document into a UserAuthorization. Both walk every
 * event up to END_DOCUMENT, match start tags by name, and take each element's text with nextText,
 * which leaves the parser on the end tag before next() advances. Tags they don't know are skipped.
 */
package com.zentezo.vending.auth;

import com.zentezo.vending.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class AuthXmlParser
{


	
	
	
	
	/**
	 * Child tags are written onto the object created when MM_User_Authorization starts, so they
	 * are expected inside that element; a second such element replaces the first object.
	 */
	private static UserAuthorization readAuth(XmlPullParser parser) throws IOException, ParseException, XmlPullParserException
	{	
		UserAuthorization auth = null;
		String tagName;
		int type = parser.getEventType();
		while (type != XmlPullParser.END_DOCUMENT)
		{
			switch (type)
			{
			case XmlPullParser.START_TAG:
				tagName = parser.getName();
				if ("MM_User_Authorization".equals(tagName))
				{
					auth = new UserAuthorization();
				}
				else if ("IMEI".equals(tagName))					
				{					
					auth.imei = parser.nextText();					
				}
				else if ("IMSI".equals(tagName))
				{
					auth.imsi = parser.nextText();
				}
				else if ("mobile_phone".equals(tagName))
				{
					auth.mobilePhone = parser.nextText();
				}
				else if ("APPUID".equals(tagName))
				{
					auth.appUid = parser.nextText();
				}
				else if ("cotnentID".equals(tagName))
				{
					auth.contentId = parser.nextText();
				}
				else if ("PayCode".equals(tagName))
				{
					auth.payCode = parser.nextText();
				}
				else if ("order_time".equals(tagName))
				{
					auth.orderTime = parser.nextText();
				}
				else if ("notBeforetime".equals(tagName))
				{
					// The 14-digit yyyyMMddHHmmss text is parsed in the device's default time zone
					// and stored as epoch milliseconds; text that doesn't fit throws
					// ParseException to the caller.
					auth.notBefore = new SimpleDateFormat("yyyyMMddHHmmss").parse(parser.nextText()).getTime();
					Logger.log(0,"AUTH_XML",("before: "+auth.notBefore));
				}
				else if ("notAftertime".equals(tagName))
				{
					auth.notAfter = new SimpleDateFormat("yyyyMMddHHmmss").parse(parser.nextText()).getTime();
					Logger.log(0,"AUTH_XML","after: "+auth.notAfter);
				}
				else if ("digestAlg".equals(tagName))
				{
					auth.digestAlg = parser.nextText();
				}
				else if ("digest".equals(tagName))
				{
					auth.digest = parser.nextText();
				}
				else if ("timestamp".equals(tagName))
				{
					auth.timestamp = parser.nextText();
				}
				else if ("SignatureValue".equals(tagName))
				{
					auth.signatureValue = parser.nextText();
				}			
				break;
			}
			type = parser.next();
		}
		// an authorization without APPUID is rejected
		return auth == null || auth.appUid != null ? auth : null;
	}
	

	public static AuthResponse parseResponse(byte data[], String charset) throws IOException, XmlPullParserException
	{
		XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
		parser.setInput(new ByteArrayInputStream(data), charset);
		
		int type = parser.getEventType();
		AuthResponse response = null;
		while (type != XmlPullParser.END_DOCUMENT)
		{
			switch (type)
			{
				// A new parser reports START_DOCUMENT first, so response exists before any tag is
				// handled.
				case XmlPullParser.START_DOCUMENT:
					response = new AuthResponse();
					break;
				case XmlPullParser.START_TAG:
					String name = parser.getName();
					if ("ReturnCode".equals(name))
					{
						// The ReturnCode text becomes authKey, which AuthClient.validate parses as
						// an integer to choose the status.
						response.setAuthKey(parser.nextText());
					}
					else if ("SessionID".equals(name))
					{
						response.setSessionId(parser.nextText());
					}
					else if ("FeeRemind".equals(name))
					{
						response.setFeeRemind(parser.nextText());
					}
					else if ("CheckID".equals(name))
					{
						response.setCheckId(parser.nextText());
					}
					else if ("CheckCode".equals(name))
					{
						response.setCheckCode(parser.nextText());
					}
					else if ("PayPassStatus".equals(name))
					{
						response.setPayPassStatus(parser.nextText());
					}
					else if ("SessionID".equals(name))
					{
						response.setSessionId(parser.nextText());
					}
					else if ("MultiSubs".equals(name))
					{
						response.setMultiSubs(parser.nextText());
					}
					else if ("OrderID".equals(name))
					{
						// OrderID is kept through setExpireTime, and AuthClient reads it back with
						// getExpireTime.
						response.setExpireTime(parser.nextText());
					}
					else if ("randNum".equals(name))
					{
						response.setRandNum(parser.nextText());
					}
					else if ("DynamicQuest".equals(name))
					{
						response.setDynamicQuestion(parser.nextText());
					}
					else if ("SmsCodeSwitch".equals(name))
					{
						// SmsCodeSwitch becomes resultCode, which AuthResponse.isSmsCodeEnabled
						// compares with "0".
						response.setResultCode(parser.nextText());
					}					
					break;
			}
			type = parser.next();
		}
		return response;
	}



	/**
	 * Decodes data with the given charset and delegates to readAuth, so the result is null when
	 * there is no MM_User_Authorization element or it lacks an APPUID.
	 */
	public static UserAuthorization parseAuth(byte[] data, String charset) throws IOException, ParseException, XmlPullParserException
	{
		XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
		parser.setInput(new ByteArrayInputStream(data), charset);
		return readAuth(parser);
	}
	
	
	
	
}
