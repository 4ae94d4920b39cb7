/*
 * Contract for one validation step: call validate, then read its result and status.
 */
package com.zentezo.vending.api;

import mm.vending.OnPurchaseListener.StatusCode;

public interface AuthChecker {
	Boolean validate(RequestParams params, String authValue);
	AuthInfo getResult();
	StatusCode getStatus();
	String getToken(RequestParams params);
}
