/*
 * Fee-charging reply: the common fields plus the purchased product, whose id FeeChargingTask reads
 * on success.
 */
package com.cynetix.lguiab.model;

public final class FeeChargingResult extends BaseResult {
	private ProductInfo item = null;

	public final ProductInfo getItem() {
		return item;
	}
	
	public final void setItem(ProductInfo item) {
		this.item = item;
	}
}
