package com.zentezo.vending.copyright;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.zentezo.vending.api.AuthChecker;
import com.zentezo.vending.api.AuthInfo;
import com.zentezo.vending.api.RequestParams;
import com.zentezo.vending.db.DatabaseCache;

import mm.vending.OnPurchaseListener;

public class CopyrightCache extends DatabaseCache implements AuthChecker
{
	private Context context;

	private OnPurchaseListener.StatusCode lastStatus;
	private final String tag = "CopyrightCache";

	public CopyrightCache(Context context)
	{
		super(context);
		this.context = context;
	}

	// save Copyright to database
	public final void saveCopyright(String appId, String content, String imsi)
	{
		ContentValues cv = new ContentValues();
		cv.put("imsi", imsi);
		cv.put("appid", appId);
		cv.put("content", content);

		// Deleting any existing row for the pair before inserting leaves one entry per app id and
		// imsi as far as this method writes.
		openDatabase();
		database.delete("copyright", "appID = ? and imsi = ?", new String[]
		{ appId, imsi });
		database.insert("copyright", null, cv);
		closeDatabase();
	}

	@Override
	public Boolean validate(RequestParams request, String info)
	{
		return false;
	}

	@Override
	public String getToken(RequestParams request)
	{
		String token = null;
		openDatabase();
		Cursor c = database.query("copyright", new String[]
		{ "content" }, "appid=? and imsi=?", new String[]
		{ request.getAppId(), request.getImsi() }, null, null, null);

		c.moveToFirst();
		if (c.getCount() == 0)
		{
			c.close();
			closeDatabase();

			// Only the not-found case sets lastStatus, so getStatus returns null until a lookup
			// misses.
			lastStatus = OnPurchaseListener.StatusCode.COPYRIGHT_NOT_FOUND;

			return null;
		}

		token = c.getString(c.getColumnIndex("content"));

		c.close();
		closeDatabase();

		return token;
	}

	@Override
	public OnPurchaseListener.StatusCode getStatus()
	{
		return lastStatus;
	}

	@Override
	public AuthInfo getResult()
	{
		return null;
	}
}
