/*
 * Item-use reply: the common fields plus a ProductInfo that is set but has no getter here.
 */
package com.cynetix.lguiab.model;

public final class UseItemResult extends BaseResult {
	private ProductInfo item = null;

	public final void setItem(ProductInfo item) {
		this.item = item;
	}
}
