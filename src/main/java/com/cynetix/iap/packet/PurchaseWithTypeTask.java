/*
 * Sends a typed purchase whose request builder depends on kind. AppManager.beginPurchase and
 * finishPurchase are called back to back before the reply is checked. On success it notifies 1106
 * with the response; on failure it notifies 2003, or 2009 for a network error.
 */
package com.cynetix.iap.packet;

import java.util.concurrent.Callable;

import com.cynetix.iap.AppManager;

/**
 * 결제한다.
 *
 *
 */
final class PurchaseWithTypeTask implements Callable {
    private String itemId;
    private String name;
    private String account;
    private int kind;
    private String product;
    private String token;
    private boolean testFlag;
    private String extra;
    final IapClient owner;

    public PurchaseWithTypeTask(IapClient owner, String itemId, String name, String account, int kind, String product, String token, boolean testFlag, String extra) {
        this.owner = owner;
        this.itemId = null;
        this.name = null;
        this.account = null;
        this.kind = -1;
        this.product = null;
        this.token = null;
        this.testFlag = false;
        this.extra = null;
        this.itemId = itemId;
        this.name = name;
        this.account = account;
        this.kind = kind;
        this.product = product;
        this.token = token;
        this.testFlag = testFlag;
        this.extra = extra;
    }

    @Override
    public final Object call() {
        // Only a null name stops the task; itemId may be null here.
        if (this.name == null) {
            return false;
        } else {
            // Kind 2 uses createPurchaseWithTypeRequest and kind 3 uses createPurchaseTypeRequest.
            // For any other kind no request is built, and the owner's response keeps whatever an
            // earlier task stored, which is then checked.
            if (this.kind == 2) {
                this.owner.response = RequestFactory.createPurchaseWithTypeRequest(this.itemId, this.name, this.account, this.kind, this.product, this.token, this.testFlag, this.extra);
            } else if (this.kind == 3) {
                this.owner.response = RequestFactory.createPurchaseTypeRequest(this.itemId, this.name, this.account, this.kind, this.product, this.token, this.testFlag, this.extra);
            }

            // The state becomes APP_CHARGE_ITEM before the check and reaches APP_CHARGE_ITEM_OK
            // only on success, when AppManager is also flagged in progress.
            this.owner.state = AppState.APP_CHARGE_ITEM;
            AppManager.beginPurchase();
            AppManager.finishPurchase();
            if (!IapClient.checkResponse(this.owner, this.owner.response)) {
                if (this.owner.errorCode != -11 && this.owner.errorCode != -12 && this.owner.errorCode != -13) {
                    IapClient.notifyResult(this.owner, 2003, this.owner.errorMessage);
                } else {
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
