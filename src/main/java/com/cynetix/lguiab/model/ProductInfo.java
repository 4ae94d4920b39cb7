/*
 * Plain holder for one product's attributes as set from a server reply. All values are strings,
 * including price and expiry date, so any numeric or date conversion is left to the reader. Each
 * field is null until its setter runs.
 */
package com.cynetix.lguiab.model;

public final class ProductInfo {
	private String productId;
	/**
	 * productType and description have setters but no getters in this class.
	 */
	private String productType;
	private String productName;
	/**
	 * Kept as text; parse it before comparing or doing arithmetic, since string order puts "900"
	 * after "1000".
	 */
	private String price;
	private String currency;
	private String description;
	private String imageUrl;
	private String expireDate;
	private String detailUrl;	

	/**
	 * FeeChargingTask reads this after a successful charge to fill LguIAPLib.aId.
	 */
	public final String getProductId() {
		return productId;
	}

	public final void setProductId(String productId) {
		this.productId = productId;
	}
	
	public final String getProductName() {
		return productName;
	}
	
	public final void setProductType(String productType) {
		this.productType = productType;
	}
	
	public final String getPrice() {
		return price;
	}

	public final void setProductName(String productName) {
		this.productName = productName;
	}
	
	public final String getCurrency() {
		return currency;
	}

	public final void setPrice(String price) {
		this.price = price;
	}
	
	public final String getImageUrl() {
		return imageUrl;
	}

	public final void setCurrency(String currency) {
		this.currency = currency;
	}
	
	public final String getExpireDate() {
		return expireDate;
	}

	public final void setDescription(String description) {
		this.description = description;
	}
	
	public final String getDetailUrl() {
		return detailUrl;
	}

	public final void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public final void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public final void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}
	
}
