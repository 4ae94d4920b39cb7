/*
 * Runs registered AuthChecker instances in the order they were added and stops at the first one
 * that accepts. The status and AuthInfo of the last checker consulted stay readable through the
 * getters afterwards. Validators must be added with addValidator before validateAll is called.
 */
package com.zentezo.vending.api;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import mm.vending.OnPurchaseListener.StatusCode;

public class AuthChain {
	private List validators;
	private StatusCode lastStatus;
	private AuthInfo lastResult;

	public AuthChain() {
		super();
		this.validators = new LinkedList();
		this.lastStatus = StatusCode.AUTH_SUCCEED;
	}
	
	/**
	 * With an empty list the loop never runs, so false comes back while lastStatus still holds
	 * AUTH_SUCCEED from the constructor.
	 */
	public final Boolean validateAll(RequestParams params, String authValue) {
		Boolean result = false;
		for (Iterator mIterator = this.validators.iterator(); mIterator.hasNext();) {
			AuthChecker mChecker = (AuthChecker) mIterator.next();
			Boolean token = mChecker.validate(params, authValue);
			// Result and status are overwritten on every pass, so after every checker rejects,
			// they describe the final checker rather than the first.
			this.lastResult = mChecker.getResult();
			this.lastStatus = mChecker.getStatus();
			if (token) {
				result = true;
				break;
			}
		}
		return result;
	}
	
	public final StatusCode getLastStatus() {
		return lastStatus;
	}

	public final void addValidator(AuthChecker authChecker) {
		this.validators.add(authChecker);
	}

	public final AuthInfo getLastResult() {
		return lastResult;
	}
}
