/*
 * Product-info reply: the common fields plus one ProductInfo, which stays null until setProduct is
 * called.
 */
package com.cynetix.lguiab.model;

public final class ProductInfoResult extends BaseResult {
	private ProductInfo product = null;

	public final ProductInfo getProduct() {
		return product;
	}

	public final void setProduct(ProductInfo product) {
		this.product = product;
	}	
}
