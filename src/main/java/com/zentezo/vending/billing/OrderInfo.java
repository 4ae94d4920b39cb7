package com.zentezo.vending.billing;

import android.graphics.Bitmap;

import com.zentezo.vending.copyright.CopyrightInfo;

import mm.vending.OnPurchaseListener;

/**
 * Mutable holder for one order's state. It travels between threads as a Message's obj. No setter
 * checks or copies its argument.
 */
public class OrderInfo {
	private String sessionId;
	private String appId;
	private boolean paid;
	private boolean cached = false;
	/**
	 * Starts at 1, not 0. BillingTask overwrites it with the request's subscription count when it
	 * rebuilds an order.
	 */
	private int retryCount = 1;
	private String extra;
	private String serial;
	// 图标的bitmap数据
	private Bitmap icon;
	private CopyrightInfo payInfo;
	// 结果响应
	private OnPurchaseListener listener;
	/**
	 * Public field with no accessor. BillingTask sets it to true on the order it builds after a
	 * check-code error.
	 */
	public boolean enabled = false;
	/**
	 * needRetry, autoRenew and needSign are boxed Booleans, so a setter can store null. Unboxing
	 * the getter's result then throws NullPointerException.
	 */
	private Boolean needRetry = false;
	private Boolean autoRenew = true;
	private boolean visible = true;
	private Boolean needSign = false;
	/**
	 * @return the needSign
	 */
	public final Boolean getNeedSign() {
		return needSign;
	}
	/**
	 * @param retryCount the retryCount to set
	 */
	public final void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}
	/**
	 * @param icon the icon to set
	 */
	public final void setIcon(Bitmap icon) {
		this.icon = icon;
	}
	/**
	 * @param payInfo the payInfo to set
	 */
	public final void setPayInfo(CopyrightInfo payInfo) {
		this.payInfo = payInfo;
	}
	/**
	 * @param needSign the needSign to set
	 */
	public final void setNeedSign(Boolean needSign) {
		this.needSign = needSign;
	}
	/**
	 * @param sessionId the sessionId to set
	 */
	public final void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	/**
	 * @param listener the listener to set
	 */
	public final void setListener(OnPurchaseListener listener) {
		this.listener = listener;
	}
	/**
	 * @param visible the visible to set
	 */
	public final void setVisible(boolean visible) {
		this.visible = visible;
	}
	/**
	 * @return the needRetry
	 */
	public final Boolean getNeedRetry() {
		return needRetry;
	}
	/**
	 * @param needRetry the needRetry to set
	 */
	public final void setNeedRetry(Boolean needRetry) {
		this.needRetry = needRetry;
	}
	/**
	 * @param appId the appId to set
	 */
	public final void setAppId(String appId) {
		this.appId = appId;
	}
	/**
	 * @param paid the paid to set
	 */
	public final void setPaid(boolean paid) {
		this.paid = paid;
	}
	/**
	 * @return the visible
	 */
	public final boolean getVisible() {
		return visible;
	}
	/**
	 * @param autoRenew the autoRenew to set
	 */
	public final void setAutoRenew(Boolean autoRenew) {
		this.autoRenew = autoRenew;
	}
	
	/**
	 * @param extra the extra to set
	 */
	public final void setExtra(String extra) {
		this.extra = extra;
	}
	/**
	 * @param cached the cached to set
	 */
	public final void setCached(boolean cached) {
		this.cached = cached;
	}
	/**
	 * @return the payInfo
	 */
	public final CopyrightInfo getPayInfo() {
		return payInfo;
	}
	/**
	 * @param serial the serial to set
	 */
	public final void setSerial(String serial) {
		this.serial = serial;
	}
	/**
	 * @return the listener
	 */
	public final OnPurchaseListener getListener() {
		return listener;
	}
	/**
	 * @return the paid
	 */
	public final boolean isPaid() {
		return paid;
	}
	
	/**
	 * @return the sessionId
	 */
	public final String getSessionId() {
		return sessionId;
	}
	/**
	 * @return the appId
	 */
	public final String getAppId() {
		return appId;
	}
	/**
	 * @return the icon
	 */
	public final Bitmap getIcon() {
		return icon;
	}

	/**
	 * @return the cached
	 */
	public final boolean isCached() {
		return cached;
	}
	
	/**
	 * @return the retryCount
	 */
	public final int getRetryCount() {
		return retryCount;
	}
	/**
	 * @return the extra
	 */
	public final String getExtra() {
		return extra;
	}
	/**
	 * @return the serial
	 */
	public final String getSerial() {
		return serial;
	}
	/**
	 * @return the autoRenew
	 */
	public final Boolean getAutoRenew() {
		return autoRenew;
	}
}
