/*
 * Reads a channel identifier from the classpath resource mmiap.xml once and caches it in a static
 * field, recording the outcome in a shared status code. The whole resource is read into one
 * string, then pull-parsed, keeping the text of the channel element. If the resource is missing or
 * reading or parsing fails, the status becomes CHANNEL_ERROR and null is returned. Because null is
 * not cached, the next call tries again.
 */
package com.zentezo.vending.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import mm.vending.OnPurchaseListener;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ChannelIdManager {
	/**
	 * Shared result of the most recent lookup; callers read it after getChannelId to tell a
	 * failure from a file that simply has no channel element, which still leaves CHANNEL_SUCCESS.
	 */
	public static OnPurchaseListener.StatusCode statusCode = null;
	
	static {
		statusCode = OnPurchaseListener.StatusCode.CHANNEL_SUCCESS;
	}
	
	/**
	 * Cache: once non-null, later calls return it at once and leave statusCode untouched.
	 */
	private static String channelId = null;

	public static String getChannelId(Context context){
		if(channelId != null){
			return channelId;
		}
		// Reset first so that an error from an earlier failed attempt does not outlive this
		// attempt.
		statusCode = OnPurchaseListener.StatusCode.CHANNEL_SUCCESS;
		
		// Looked up through the class loader of the context's own class, so mmiap.xml must be
		// reachable from that loader's resource path.
		InputStream manifResource = context.getClass().getClassLoader().getResourceAsStream("mmiap.xml");
		if(manifResource == null){
			statusCode = OnPurchaseListener.StatusCode.CHANNEL_ERROR;			
			Logger.log(Logger.LOG_LEVEL_ERROR, "ChannelIDManager", "failed to find mmiap.xml.code=" + statusCode);
			channelId = null;
			return channelId;
		}
		StringBuilder xmlStrBuilder = new StringBuilder();
		// readLine drops line terminators and none are re-added, so a channel value written over
		// two lines comes back joined into one.
		BufferedReader bufReader = new BufferedReader(new InputStreamReader(manifResource));
		try{
			String line;
			while((line = bufReader.readLine()) != null){
				xmlStrBuilder.append(line);
			}
			bufReader.close();
		}catch (IOException e) {
			statusCode = OnPurchaseListener.StatusCode.CHANNEL_ERROR;			
			Logger.logError("ChannelIDManager", "failed to read mmiap.xml.code=" + statusCode, e);
			channelId = null;
			return channelId;
		}
		Logger.log(Logger.LOG_LEVEL_DEBUG, "ChannelIDManager", "LOCAL ChannelID->"+xmlStrBuilder.toString());

		XmlPullParserFactory manifFactory = null;
		XmlPullParser manifParser = null;
		try {
			manifFactory = XmlPullParserFactory.newInstance();
			manifParser = manifFactory.newPullParser();
			byte[] bytes = xmlStrBuilder.toString().getBytes();
			manifParser.setInput(new ByteArrayInputStream(bytes), "utf-8");
			int type = -1;
			// getEventType reports the current event and next() advances at the loop's end;
			// nextText moves to the channel's END_TAG, which next() then steps past. For
			// <channel>123</channel> the result is "123", and with several channel elements the
			// last one wins.
			while((type = manifParser.getEventType()) != XmlPullParser.END_DOCUMENT) {
		        switch(type) {
			        case XmlPullParser.START_TAG:
			        	if("channel".equals(manifParser.getName())) {
			        		channelId = manifParser.nextText();
			        	}
			            break;
			        default:
			        	break;
		        }
		        manifParser.next();
			}
		} catch (XmlPullParserException e) {
			statusCode = OnPurchaseListener.StatusCode.CHANNEL_ERROR;			
			Logger.logError("ChannelIDManager", "failed to read mmiap.xml excepiton. code=" + statusCode, e);
			channelId = null;
			return channelId;
		} catch(IOException e){
			statusCode = OnPurchaseListener.StatusCode.CHANNEL_ERROR;
			Logger.logError("ChannelIDManager", "failed to read mmiap.xml. io excetion code=" + statusCode, e);
			channelId = null;
			return channelId;
		}
		Logger.log(Logger.LOG_LEVEL_DEBUG, "ChannelIDManager", "LOCAL ChannelID:"+channelId);
		// Null here with CHANNEL_SUCCESS means the XML parsed but held no channel element.
		return channelId;
	}
}
