/*
 * Mutable bag of purchase inputs carried between purchase steps: price, product, serial and trade
 * numbers, merchant, pay code, the result listener, an Android Context and a confirmation flag.
 * Plain getters and setters, with no checks on what is stored.
 */
package com.zentezo.vending.api;

import android.content.Context;

import mm.vending.OnPurchaseListener;

public class PurchaseParams {
	private String price;
	private String productId;
	private String serialNumber;
	private String tradeNo;
	private String merchantId;
	private String payCode;
	private OnPurchaseListener listener;
	private Context context;
	/**
	 * Boxed and null until setConfirmed runs, so unboxing getConfirmed into a boolean before then
	 * throws NullPointerException.
	 */
	private Boolean confirmed;
	public final String getPayCode() {
		return payCode;
	}
	public final void setConfirmed(Boolean confirmed) {
		this.confirmed = confirmed;
	}
	public final void setContext(Context context) {
		this.context = context;
	}
	public final void setListener(OnPurchaseListener listener) {
		this.listener = listener;
	}
	public final void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}
	public final String getTradeNo() {
		return tradeNo;
	}
	public final void setPayCode(String payCode) {
		this.payCode = payCode;
	}
	public final String getPrice() {
		return price;
	}
	public final void setPrice(String price) {
		this.price = price;
	}
	public final Context getContext() {
		return context;
	}
	public final void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	public final String getMerchantId() {
		return merchantId;
	}
	public final void setProductId(String productId) {
		this.productId = productId;
	}
	public final String getProductId() {
		return productId;
	}
	public final void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	public final String getSerialNumber() {
		return serialNumber;
	}
	public final OnPurchaseListener getListener() {
		return listener;
	}
	public final Boolean getConfirmed() {
		return confirmed;
	}
}
