// Stand-in for the billing SDK's missing mm.vending.h: the authorisation task of an order (cache, then server); hands an OrderInfo back in message 2001.
package mm.vending;

import android.graphics.BitmapFactory;
import android.os.Message;

import com.zentezo.vending.api.AuthChain;
import com.zentezo.vending.api.AuthInfo;
import com.zentezo.vending.auth.AuthCache;
import com.zentezo.vending.auth.AuthClient;
import com.zentezo.vending.auth.AuthRequest;
import com.zentezo.vending.auth.AuthResponse;
import com.zentezo.vending.billing.OrderInfo;
import com.zentezo.vending.fingerprint.Base64Codec;
import com.zentezo.vending.util.Logger;

class h implements Runnable {
	private final PurchaseRequest request;
	private final Message message;

	h(PurchaseRequest request, Message message) {
		this.request = request;
		this.message = message;
	}

	@Override
	public void run() {
		OnPurchaseListener listener = request.getListener();
		try {
			AuthRequest auth = new AuthRequest();
			auth.setPayCode(request.getMerchantId());
			auth.setOrderId(request.getAppId());
			auth.setAppId(request.getProductId());
			auth.setProgramId(request.getCopyrightInfo().getCopyright().getAppId());
			auth.setImsi(request.getImsi());
			auth.setImei(request.getImei());
			auth.setChannelId(request.getTradeNo() == null ? "0" : request.getTradeNo());
			auth.setSubsNumber(String.valueOf(request.getCount()));
			auth.setVerifyEnabled(request.getConfirmed());

			AuthChain chain = new AuthChain();
			chain.addValidator(new AuthCache(request.getContext()));
			chain.addValidator(new AuthClient(request.getContext()));
			Boolean authorised = chain.validateAll(auth, request.getCopyrightInfo().getCopyright().getKey());
			AuthInfo result = chain.getLastResult();

			OrderInfo order = new OrderInfo();
			if (authorised) {
				order.setNeedSign(false);
			} else if (result instanceof AuthResponse && ((AuthResponse) result).needsSmsCheck()) {
				AuthResponse response = (AuthResponse) result;
				order.setNeedSign(true);
				order.setAppId(response.getSessionId());
				order.setSessionId(response.getCheckId());
				String checkCode = response.getCheckCode();
				if (checkCode != null && checkCode.length() > 0) {
					byte[] image = Base64Codec.decode(checkCode);
					order.setIcon(BitmapFactory.decodeByteArray(image, 0, image.length));
				}
				order.setCached(order.getIcon() != null);
				order.setVisible(response.getPayPassStatus() != null && !"0".equals(response.getPayPassStatus()));
				order.setAutoRenew(response.isSmsCodeEnabled());
				order.setExtra(response.getDynamicQuestion());
			} else {
				listener.onResult(chain.getLastStatus());
				return;
			}
			order.setSerial(request.getAppId());
			order.setRetryCount(request.getCount());
			order.setListener(listener);
			order.setPayInfo(request.getCopyrightInfo());
			message.obj = order;
			message.sendToTarget();
		} catch (Exception e) {
			Logger.logError("AuthTask", "authorisation failed", e);
			listener.onResult(OnPurchaseListener.StatusCode.BILL_SDK_ERROR);
		}
	}
}
