package com.zentezo.vending.copyright;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import com.zentezo.vending.api.AuthChecker;
import com.zentezo.vending.api.AuthInfo;
import com.zentezo.vending.api.RequestParams;
import com.zentezo.vending.util.Logger;
import com.zentezo.vending.util.NetworkUtil;

import mm.vending.OnPurchaseListener;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

public class CopyrightNetwork implements AuthChecker
{
	private Context context;
	/**
	 * Null until getToken fails; a successful fetch leaves any earlier value in place.
	 */
	private OnPurchaseListener.StatusCode status;

	public CopyrightNetwork(Context context)
	{
		this.context = context;
	}

	@Override
	public Boolean validate(RequestParams request, String info)
	{
		return false;
	}

	@Override
	public String getToken(RequestParams p)
	{
		String result = null;
		HttpClient httpClient = null;

		// send http request
		if ((httpClient = NetworkUtil.createHttpClient(this.context)) != null)
		{
			HttpPost httpPost = new HttpPost(NetworkUtil.getTaacUrl(this.context));
			StringEntity myEntity;
			CopyrightRequest request = (CopyrightRequest) p;
			String body;
			try
			{
				body = request.toString();
			}
			catch (Exception e)
			{
				Logger.logError("CopyrightNetwork", "failed to make copyright request", e);
				this.status = OnPurchaseListener.StatusCode.AUTH_SDK_ERROR;
				return result;
			}

			try
			{
				myEntity = new StringEntity(body);
			}
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
				this.status = OnPurchaseListener.StatusCode.AUTH_SDK_ERROR;
				return result;
			}
			Logger.log(0, "CopyrightNetwork", request.toString());

			HttpResponse httpResponse = null;
			httpPost.setEntity(myEntity);

			// retry 3 times
			for (int i = 0; i < 3; i++)
			{
				try
				{
					long sendTime = System.currentTimeMillis();
					httpResponse = httpClient.execute(httpPost);
					long receTime = System.currentTimeMillis();
					Logger.log(0, "CopyrightNetwork", "Copyright Req/Resp Time: " + (receTime - sendTime));

					if ((httpResponse.getStatusLine().getStatusCode()) == 200)
					{
						result = EntityUtils.toString(httpResponse.getEntity(), "utf-8");
						Logger.log(0, "CopyrightNetwork", result);
						break;
					}
				}
				catch (Exception e)
				{
					Logger.logError("CopyrightNetwork", "network failed", e);
				}
			}
			// Null after the loop means every attempt threw or returned a non-200 status.
			if (result == null)
			{
				this.status = OnPurchaseListener.StatusCode.COPYRIGHT_NETWORK_FAIL;
				Logger.log(2, "CopyrightNetwork", "http response status code =" + this.status);
			}

		}
		else
		{
			// NetworkUtil returned no client, so no request is sent.
			this.status = OnPurchaseListener.StatusCode.COPYRIGHT_NETWORK_FAIL;
		}

		return result;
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
