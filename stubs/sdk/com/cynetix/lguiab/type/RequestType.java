// Stand-in for the LG U+ in-app SDK's request kinds.
package com.cynetix.lguiab.type;

public enum RequestType {
	AUTH_ALL, BUY_CHECK, BUY_CONFIRM, FEE_CHARGING, PRODUCT_INFO, USE_ITEM
}
