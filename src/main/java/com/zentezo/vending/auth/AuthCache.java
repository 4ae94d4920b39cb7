/*
 * Caches authorization records in the SQLite "auth" table, one row per appid, paycode and imsi,
 * with notAfter as an expiry in epoch milliseconds. getToken returns the content of an unexpired
 * row. validate reads that row's orderId, passes the content to AuthUtil.checkLicense, and records
 * the outcome in lastStatus and the orderId in response. Each method opens and closes the database
 * itself, so validate, which calls getToken first, opens it twice in sequence rather than nesting.
 */
package com.zentezo.vending.auth;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.zentezo.vending.api.AuthChecker;
import com.zentezo.vending.api.AuthInfo;
import com.zentezo.vending.api.RequestParams;
import com.zentezo.vending.db.DatabaseCache;

import java.util.Calendar;

import mm.vending.OnPurchaseListener.StatusCode;

public class AuthCache extends DatabaseCache implements AuthChecker
{
	private final String TAG = "AuthCache";


	

	/**
	 * Starts as AUTH_SUCCEED, so getStatus reports success until a lookup or license check sets
	 * another value.
	 */
	private StatusCode lastStatus;
	private AuthResponse response;
	
	private Context context;

	
	public AuthCache(Context context)
	{
		super(context);
		lastStatus = StatusCode.AUTH_SUCCEED;
		this.context = context;
		response = new AuthResponse();
	}
	
	
	

	@Override
	public final Boolean validate(RequestParams param, String sig)
	{
		String auth = getToken(param);		
		String orderId = null;
		
		open();
		String now = String.valueOf(Calendar.getInstance().getTimeInMillis());
		// getPayCode() is bound to the appid column and getOrderId() to paycode, the same pairing
		// getToken uses; only rows whose notAfter is later than the current time match.
		Cursor cur = database.query("auth", new String[] { "orderId" }, "appid=? and paycode=? and imsi=? and notAfter>?",
				new String[] { param.getPayCode(), param.getOrderId(), param.getImsi(),now }, null, null, null);
		
		cur.moveToFirst();
		if (cur.getCount() == 0)
		{			
			cur.close();
			close();
			lastStatus = StatusCode.AUTH_NOT_FOUND;
		}
		else
		{
			orderId = cur.getString(cur.getColumnIndex("orderId"));
			cur.close();
			close();
		}

		// When getToken found no row, auth is null and the AUTH_NOT_FOUND it set stands; otherwise
		// checkLicense's result replaces any earlier status.
		if (auth != null)
		{
			lastStatus = AuthUtil.checkLicense(auth, param, sig, context, orderId);
			if (lastStatus.equals(StatusCode.AUTH_SUCCEED))
			{
				// The orderId is stored through the expire-time setter, the same field
				// AuthXmlParser fills from OrderID for online replies.
				response.setExpireTime (orderId);
				return true;
			}
		}
		return false;
	}
	


	@Override
	public final String getToken(RequestParams param)
	{
		open();
		String now = String.valueOf(Calendar.getInstance().getTimeInMillis());		
		String columns[] = new String[] { "content" };
		Cursor cursor = database.query("auth", columns, "appid=? and paycode=? and imsi=? and notAfter>?", 
				new String[] { param.getPayCode(), param.getOrderId(),param.getImsi(),now }, null, null, null);		
		
		cursor.moveToFirst();
		
		String auth = null;
		if (cursor.getCount() == 0)
		{			
			cursor.close();
			close();
			lastStatus = StatusCode.AUTH_NOT_FOUND;
		}
		else
		{
			auth = cursor.getString(cursor.getColumnIndex("content"));
			cursor.close();
			close();
		}

		return auth;
	}

	@Override
	public final StatusCode getStatus()
	{
		return lastStatus;
	}

	
	public final void deleteAuth(String appid,String paycode,String imsi)
	{
		open();
		database.delete("auth", "appID = ? and paycode = ? and imsi = ?", new String[] { appid,paycode,imsi });
		close();		
	}

	public final void saveAuth(String appId,String paycode, String content, long before, long after, String orderId,String imsi)
	{
		ContentValues values = new ContentValues();
		values.put("imsi", imsi);
		values.put("appid", appId);
		values.put("paycode", paycode);
		values.put("notBefore", Long.valueOf(before));
		values.put("notAfter", Long.valueOf(after));
		values.put("orderId", orderId);
		values.put("content", content);
		
		open();
		// Deleting first keeps at most one row per appid, paycode and imsi; SQLite column names
		// ignore case, so appID matches appid.
		database.delete("auth", "appID = ? and paycode = ? and imsi = ?", new String[] { appId, paycode, imsi });
		database.insert("auth", null, values);	
		close();		

	}


	@Override
	public final AuthInfo getResult()
	{		
		return response;
	}
}
