package com.zentezo.vending.billing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;

import com.zentezo.vending.api.AuthChain;
import com.zentezo.vending.fingerprint.Base64Codec;
import com.zentezo.vending.util.Logger;

import java.util.HashMap;
import java.util.Map;

import mm.vending.OnPurchaseListener;
import mm.vending.OnPurchaseListener.StatusCode;

public class BillingTask implements Runnable {
	private Message message;
	private OrderInfo orderInfo;
	private OnPurchaseListener listener;
	private String orderKey;
	private Context context;
	
	private BillingRequest request;

	
	public BillingTask(BillingRequest request, Message msg,Context context) {
		this.message = msg;
		this.orderInfo = (OrderInfo) msg.obj;
		this.listener = orderInfo.getListener();
		this.request = request;
		this.context = context;
		this.orderKey = orderInfo.getPayInfo().getCopyright().getKey();
	}

	@Override
	public void run() {
		AuthChain chain = new AuthChain();

		// The request's verify flag is passed as isPhone, so it picks phone or pad signing.
		chain.addValidator(new BillingNetworkTask(context, message,request.getVerifyEnabled()));
		Boolean result = chain.validateAll(request, orderKey);
		
		if (result) {
			Map<String, String> contextMap = new HashMap<String, String>();
			BillingResponse response = (BillingResponse) chain.getLastResult();
			contextMap.put("OrderId",response.getExpireTime());
			listener.onResult(StatusCode.BILL_SUCCEED);
		} else {

			if (chain.getLastStatus().equals(StatusCode.BILL_CHECKCODE_ERROR)) {
				OrderInfo orderInfo = new OrderInfo();
				BillingResponse res = (BillingResponse) chain.getLastResult();
				// On a check-code error the license-file field holds Base64 data. A decoding
				// failure reports AUTH_PARSE_FAIL to the listener and stops the run.
				byte[] img_byte = res.getLicenseFile().getBytes();
				try {
					img_byte = Base64Codec.decode(new String(img_byte));
				} catch (Exception e) {
					Logger.log(1, "BillingThread","base 64 decrypt license file failure.code ="+StatusCode.AUTH_PARSE_FAIL);
					this.listener.onResult(StatusCode.AUTH_PARSE_FAIL);
					return;
				}
				// BitmapFactory returns null when the bytes are not a decodable image, so the icon
				// may be null.
				Bitmap iconDrawable = BitmapFactory.decodeByteArray(img_byte, 0,img_byte.length);
				orderInfo.setIcon(iconDrawable);
				// Copies request state onto the new order so that whatever receives the message
				// can repeat the purchase with it.
				orderInfo.setAppId(request.getSessionId());
				orderInfo.setListener(this.listener);
				orderInfo.setPaid(request.getVerifyEnabled());
				orderInfo.setSerial(request.getPayMethod());
				orderInfo.setCached(request.isNeedsCheck());
				orderInfo.setRetryCount(request.getSubsNumber());
				orderInfo.setNeedRetry(request.isSigned());
				orderInfo.setAutoRenew(request.isVerified());
				orderInfo.setPayInfo(this.orderInfo.getPayInfo());
				orderInfo.setNeedSign(this.orderInfo.getNeedSign());
				orderInfo.enabled = true;
				// The same Message is reused: its obj is replaced and it is sent to its target
				// Handler.
				message.obj = orderInfo;
				message.sendToTarget();
			}else if(chain.getLastStatus().equals(StatusCode.BILL_PW_FAIL)){
				// The password failure keeps the original order and only sets needRetry before
				// resending it.
				this.orderInfo.setNeedRetry(true);
				message.obj = this.orderInfo;
				message.sendToTarget();
			}else{
				this.listener.onResult(chain.getLastStatus());
			}
		}
	}

}
