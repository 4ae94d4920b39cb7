/*
 * Runs one purchase query as a Runnable: the constructor copies the fields of a PurchaseRequest,
 * and run builds a QueryRequest, validates it through an AuthChain of AuthCache then
 * NetworkQueryService, and reports the outcome to the request's OnPurchaseListener.
 */
package com.zentezo.vending.query;

import android.content.Context;

import com.zentezo.vending.api.AuthChain;
import com.zentezo.vending.api.AuthInfo;
import com.zentezo.vending.auth.AuthCache;
import com.zentezo.vending.copyright.CopyrightInfo;

import java.util.HashMap;
import java.util.Map;

import mm.vending.OnPurchaseListener;
import mm.vending.OnPurchaseListener.StatusCode;
import mm.vending.PurchaseRequest;

public class QueryThread implements Runnable{
	private final String tag = "QueryThread";
	private OnPurchaseListener listener;
	private String programId;
	private String payCode;
	private String appId;
	private Context context;
	private String imsi;
	private String	imei;
	private CopyrightInfo config;
	private Boolean enabled = true;

	public QueryThread(PurchaseRequest request){
		this.listener = request.getListener();
		this.programId = request.getProgramId();
		this.payCode = request.getProductId();
		this.appId = request.getAppId();
		this.context = request.getContext();
		this.imsi = request.getImsi();
		this.imei = request.getImei() ;
		this.config = request.getCopyrightInfo();
		this.enabled	= request.isEnabled();
	}

	@Override
	public void run() {
		// prepare query request
		QueryRequest request = new QueryRequest();
		request.setPayCode(this.programId);
		request.setAppId(this.payCode);
		request.setOrderId(this.appId);
		request.setImsi(this.imsi);
		request.setImei(this.imei);
		request.setVerifyEnabled(this.enabled);
		request.setProgramId(this.config.getCopyright().getAppId());

		// do query
		AuthChain authChain = new AuthChain();
		authChain.addValidator(new AuthCache(context));
		authChain.addValidator(new NetworkQueryService(context));
		Boolean resp = authChain.validateAll(
				request,
				config.getCopyright().getKey()
				);
		AuthInfo result = authChain.getLastResult();
		// calls back
		if(result == null) { //query service unknown errors.
			listener.onCancel(authChain.getLastStatus());
		} else { // query service normal response.
			if(resp){
				Map<String, String> callBackData = new HashMap<String, String>();
				callBackData.put("OrderId", result.getOrderId());
				listener.onCancel(StatusCode.QUERY_SUCCEED);
			} else {
				listener.onCancel(authChain.getLastStatus());
			}
		}
	}
}
