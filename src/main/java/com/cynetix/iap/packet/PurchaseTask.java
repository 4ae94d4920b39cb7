/*
 * Sends a purchase request for one item and reports the outcome. The request is built from the
 * item, name, auto-pay flag, nickname, product and test flag, and it replaces the owner's
 * response. On acceptance the owner moves to APP_CHARGE_ITEM_OK, AppManager is marked in progress
 * and 1106 is notified with the response object. On failure 2003 is reported, or 2009 for a
 * network error.
 */
package com.cynetix.iap.packet;

import android.util.Log;

import java.util.concurrent.Callable;

import com.cynetix.iap.AppManager;

/**
 * 결제한다.
 *
 *
 */
final class PurchaseTask implements Callable {
    private String itemId;
    private String name;
    private Boolean autoPay;
    private String nickname;
    private String product;
    private Boolean testMode;
    final IapClient owner;

    /**
     * The private constructor sets only the first four fields; the public one chains to it and
     * then fills the remaining three.
     */
    private PurchaseTask(IapClient owner, String itemId, String name, Boolean autoPay) {
        this.owner = owner;
        this.itemId = null;
        this.name = null;
        this.autoPay = false;
        this.nickname = null;
        this.product = null;
        this.testMode = false;
        this.itemId = itemId;
        this.name = name;
        this.autoPay = autoPay;
    }

    public PurchaseTask(IapClient owner, String itemId, String name, Boolean autoPay, String nickname, String product, Boolean testMode) {
        this(owner, itemId, name, autoPay);
        this.nickname = nickname;
        this.product = product;
        this.testMode = testMode;
    }

    @Override
    public final Object call() {
        // No validate call is made here; only a null item id stops the request.
        if (this.itemId == null) {
            return false;
        } else {
            this.owner.response = RequestFactory.createPurchaseRequest(this.itemId, this.name, this.autoPay, this.nickname, this.product, this.testMode);
            this.owner.state = AppState.APP_CHARGE_ITEM;
            if (!IapClient.checkResponse(this.owner, this.owner.response)) {
                if (this.owner.errorCode != -11 && this.owner.errorCode != -12 && this.owner.errorCode != -13) {
                    IapClient.notifyResult(this.owner, 2003, this.owner.errorMessage);
                } else {
                    // The raw network code is logged before it is cleared to 0.
                    Log.e("IAPBase", "subErrorCode: " + this.owner.errorCode);
                    this.owner.errorCode = 0;
                    IapClient.notifyResult(this.owner, 2009, "네트워크 연결을 확인 해주시기 바랍니다.");
                }

                return false;
            } else {
                this.owner.state = AppState.APP_CHARGE_ITEM_OK;
                AppManager.setInProgress(true);
                IapClient.notifyResult(this.owner, 1106, this.owner.response);
                return true;
            }
        }
    }
}
