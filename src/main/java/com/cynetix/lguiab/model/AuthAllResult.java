/*
 * Holds the all-items authorization reply: the common BaseResult fields plus an item count and an
 * untyped list of items.
 */
package com.cynetix.lguiab.model;

import java.util.List;

public final class AuthAllResult extends BaseResult {
	private int count = 0;
	/**
	 * Raw List, so readers must cast its elements; it stays null until setItems is called.
	 */
	private List items = null;
	
	public final List getItems() {
		return items;
	}

	public final void setCount(int count) {
		this.count = count;
	}

	public final void setItems(List items) {
		this.items = items;
	}
}
