package com.zentezo.vending.copyright;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import com.zentezo.vending.api.AuthChecker;
import com.zentezo.vending.api.AuthInfo;
import com.zentezo.vending.api.RequestParams;
import com.zentezo.vending.util.Logger;

import mm.vending.OnPurchaseListener;

public class CopyrightLocal implements AuthChecker
{
	private Context context;
	private final String tag = "CopyrightLocal";

	private OnPurchaseListener.StatusCode status = OnPurchaseListener.StatusCode.COPYRIGHT_SUCCEED;

	public CopyrightLocal(Context context)
	{
		this.context = context;
	}

	@Override
	public Boolean validate(RequestParams request, String info)
	{
		return null;
	}

	@Override
	public String getToken(RequestParams request)
	{

		InputStream input = null;
		ClassLoader loader = this.context.getClass().getClassLoader();

		input = loader.getResourceAsStream("CopyrightDeclaration.xml");
		if (input == null)
		{
			this.status = OnPurchaseListener.StatusCode.COPYRIGHT_LOCAL_LOADFAILED;
			Logger.log(2, tag, "failed to read local copyright.code=" + this.status);
			return null;
		}
		StringBuilder data = new StringBuilder();
		BufferedReader reader = new BufferedReader(new InputStreamReader(input));
		try
		{
			// Lines are joined with no separator, so the returned text holds no line breaks;
			// reading stops when ready reports no buffered data.
			while (reader.ready())
			{
				data.append(reader.readLine());
			}
			reader.close();
		}
		catch (IOException e)
		{
			// After a read error the text collected so far, possibly empty, is still returned
			// rather than null.
			this.status = OnPurchaseListener.StatusCode.COPYRIGHT_LOCAL_LOADFAILED;
			Logger.log(2, tag, "failed to read local copyright.code=" + this.status);
		}

		Logger.log(0, tag, "LOCAL Copyright->" + data.toString());
		return data.toString();
	}

	@Override
	public OnPurchaseListener.StatusCode getStatus()
	{
		return this.status;
	}

	@Override
	public AuthInfo getResult()
	{
		return null;
	}
}
