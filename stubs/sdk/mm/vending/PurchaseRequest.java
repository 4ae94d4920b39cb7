// Stand-in for the billing SDK's missing mm.vending.PurchaseRequest (the obfuscated g): one order, as Purchase and its handler fill it.
package mm.vending;

import android.content.Context;

import com.zentezo.vending.api.PurchaseParams;
import com.zentezo.vending.copyright.CopyrightInfo;

/**
 * Inherited fields: merchantId and price hold the appId, productId the appKey, payCode the IMSI,
 * tradeNo the channel id, confirmed the phone flag.
 */
public class PurchaseRequest extends PurchaseParams {
	private final String productCode;
	private final int count;
	private String appId;
	private String imsi;
	private String imei;
	private CopyrightInfo copyrightInfo;
	Purchase purchase;

	public PurchaseRequest(String productCode, int count, OnPurchaseListener listener) {
		this.productCode = productCode;
		this.count = count;
		setListener(listener);
	}

	final void d(String appId) {
		this.appId = appId;
		setMerchantId(appId);
		setPrice(appId);
	}

	final void e(String appKey) {
		setProductId(appKey);
	}

	final void a(Context context) {
		setContext(context);
	}

	final void a(Boolean phone) {
		setConfirmed(phone);
	}

	final void a(Purchase purchase) {
		this.purchase = purchase;
	}

	final void b(String imei) {
		this.imei = imei;
	}

	final void c(String imsi) {
		this.imsi = imsi;
		setPayCode(imsi);
	}

	final void a(String channelId) {
		setTradeNo(channelId);
	}

	final void a(CopyrightInfo copyrightInfo) {
		setCopyrightInfo(copyrightInfo);
	}

	/** Retry of an order after a wrong password: the product code again. */
	final void f(String productCode) {
		setSerialNumber(productCode);
	}

	/** Query instead of order; Purchase starts orders only. */
	public final boolean j() {
		return false;
	}

	public final String getProgramId() {
		return appId;
	}

	/** The product pay code (the XML PayCode element). */
	public final String getAppId() {
		return productCode;
	}

	public final int getCount() {
		return count;
	}

	public final String getImsi() {
		return imsi;
	}

	public final String getImei() {
		return imei;
	}

	public final CopyrightInfo getCopyrightInfo() {
		return copyrightInfo;
	}

	public final void setCopyrightInfo(CopyrightInfo copyrightInfo) {
		this.copyrightInfo = copyrightInfo;
	}

	public final Boolean isEnabled() {
		return getConfirmed();
	}
}
