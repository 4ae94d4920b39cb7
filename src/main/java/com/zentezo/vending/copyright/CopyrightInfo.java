package com.zentezo.vending.copyright;

public class CopyrightInfo
{
	private CopyrightData copyright;
	private CopyrightSignature signature;
	private String appId;

	/**
	 * @return the appId
	 */
	public final String getAppId()
	{
		return appId;
	}

	/**
	 * @param appId the appId to set
	 */
	public final void setAppId(String appId)
	{
		this.appId = appId;
	}

	/**
	 * @param copyright the copyright to set
	 */
	public final void setCopyright(CopyrightData copyright)
	{
		this.copyright = copyright;
	}

	public final void setSignature(CopyrightSignature signature)
	{
		this.signature = signature;
	}

	public final CopyrightData getCopyright()
	{
		return copyright;
	}

	public final CopyrightSignature getSignature()
	{
		return signature;
	}

}
