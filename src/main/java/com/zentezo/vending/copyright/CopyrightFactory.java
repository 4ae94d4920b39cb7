package com.zentezo.vending.copyright;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import com.zentezo.vending.api.AuthChecker;
import com.zentezo.vending.util.Logger;
import com.zentezo.vending.util.NetworkUtil;

import mm.vending.OnPurchaseListener;

public class CopyrightFactory
{
	private List providers;
	private CopyrightInfo copyright;
	private Context context;
	private final String tag = "CopyrightFactory";

	/**
	 * Static, so each validation overwrites it for every caller; after a fully failed pass it
	 * holds the status of the last source tried.
	 */
	private static OnPurchaseListener.StatusCode lastStatus = OnPurchaseListener.StatusCode.COPYRIGHT_SUCCEED;

	public static OnPurchaseListener.StatusCode getLastStatus()
	{
		return lastStatus;
	}

	public static Boolean isCopyrightOk()
	{
		// Only a signature or app id mismatch counts as not ok; not-found, parse and network
		// failures still return true, so callers must also check for a null result.
		if (lastStatus.equals(OnPurchaseListener.StatusCode.COPYRIGHT_VALIDATE_FAIL))
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	public CopyrightFactory(Context context)
	{
		this.providers = new LinkedList();
		this.providers.add(new CopyrightCache(context));
		this.providers.add(new CopyrightLocal(context));
		this.providers.add(new CopyrightNetwork(context));
		this.context = context;
		this.copyright = null;
	}

	// try to fetch copyright info
	// if cached infomation is invalid, read from local file
	// if local file is missing, read from network
	public final CopyrightInfo fetchCopyright(CopyrightRequest r, OnPurchaseListener listener)
	{
		String certificate = NetworkUtil.getCertificate();

		Iterator it = this.providers.iterator();

		while (it.hasNext())
		{
			AuthChecker checker = (AuthChecker) it.next();
			if (checker instanceof CopyrightNetwork)
			{
				// The listener's onError fires just before the network source is tried and
				// onFailure after it succeeds; neither fires for cache or local hits.
				listener.onError();
			}

			Boolean isOk = validateCopyright(r, checker, certificate);
			if (!isOk)
			{
				continue;
			}

			if (checker instanceof CopyrightNetwork)
			{
				listener.onFailure();
			}

			break;
		}

		// Non-null only when a source validated: failed checks reset the field to null, and a
		// success breaks the loop.
		return this.copyright;
	}

	// verify copyright
	private Boolean validateCopyright(CopyrightRequest request, AuthChecker checker, String certificate)
	{
		Boolean validated = false;
		String appid = request.getAppId();

		String xml = checker.getToken(request);

		if (xml == null)
		{
			lastStatus = checker.getStatus();
			Logger.log(2, tag, " read copyright failed.code=" + lastStatus);

			validated = false;

			return validated;
		}

		try
		{
			this.copyright = CopyrightParser.parse(xml.getBytes(), "utf-8");
		}
		catch (Exception e)
		{
			lastStatus = OnPurchaseListener.StatusCode.COPYRIGHT_PARSE_FAIL;
			Logger.logError(tag, "copyright parse failed.code=" + lastStatus, e);

			validated = false;

			return validated;
		}

		if (copyright == null)
		{
			lastStatus = OnPurchaseListener.StatusCode.COPYRIGHT_NOT_FOUND;
			Logger.log(2, tag, "copyright is null.code=" + lastStatus);

			validated = false;
			return validated;
		}

		// verify copyright
		Boolean copyrightValid = CopyrightUtil.verifyCopyright(xml, copyright, certificate);

		// copyright verify failed
		if (!copyrightValid)
		{
			this.copyright = null;
			lastStatus = OnPurchaseListener.StatusCode.COPYRIGHT_VALIDATE_FAIL;
			Logger.log(2, tag, "copyright verify failed, code=" + lastStatus);
			validated = false;

			return validated;
		}
		Logger.log(1, tag, "Copyright validate success");

		// appid not the same
		if (!copyright.getAppId().equals(appid) && !copyright.getAppId().equals("100000000000"))
		{
			this.copyright = null;
			lastStatus = OnPurchaseListener.StatusCode.COPYRIGHT_VALIDATE_FAIL;
			Logger.log(2, tag, "appid not same: " + appid + " - " + copyright.getCopyright().getAppId());
			validated = false;

			return validated;
		}

		// cache new copyright if necessary
		if ((checker instanceof CopyrightNetwork) || (checker instanceof CopyrightLocal))
		{
			CopyrightCache cache = new CopyrightCache(this.context);
			cache.saveCopyright(appid, xml, request.getImsi());
		}

		lastStatus = OnPurchaseListener.StatusCode.COPYRIGHT_SUCCEED;
		validated = true;

		return validated;
	}
}
