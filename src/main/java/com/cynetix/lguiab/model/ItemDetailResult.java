/*
 * Reply model adding one ProductInfo item to the common fields; the item stays null until setItem
 * is called.
 */
package com.cynetix.lguiab.model;

public final class ItemDetailResult extends BaseResult {
	private ProductInfo item = null;

	public final ProductInfo getItem() {
		return item;
	}
	
	public final void setItem(ProductInfo item) {
		this.item = item;
	}
}
