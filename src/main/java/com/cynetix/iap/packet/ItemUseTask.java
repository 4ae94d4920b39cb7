/*
 * Uses an item in two server steps. First a check request is sent, with its reply kept in the
 * owner's response field. Only if that passes is an item-use request sent for the code, stored in
 * itemResponse. The owner's state moves to APP_CHARGE_ITEM before the second check and to
 * APP_CHARGE_ITEM_OK on success. Each outcome is reported through IapClient.notifyResult.
 */
package com.cynetix.iap.packet;

import android.util.Log;

import java.util.concurrent.Callable;

/**
 * 상품을 사용한다.
 *
 *
 */
final class ItemUseTask implements Callable {
    private int kind;
    private String itemCode;
    final IapClient owner;

    public ItemUseTask(IapClient owner, int kind, String itemCode) {
        this.owner = owner;
        this.itemCode = null;
        this.kind = 0;
        this.kind = kind;
        this.itemCode = itemCode;
    }

    @Override
    public final Object call() {
        // A null item code returns false without validation or notification.
        if (this.itemCode == null) {
            return false;
        } else if (!this.owner.validate(this.kind, null, null)) {
            return false;
        } else {
            this.owner.response = null;
            this.owner.response = RequestFactory.createCheckRequest();
            if (!IapClient.checkResponse(this.owner, this.owner.response)) {
                if (this.owner.errorCode != -11 && this.owner.errorCode != -12 && this.owner.errorCode != -13) {
                    IapClient.notifyResult(this.owner, 2017, this.owner.errorMessage);
                } else {
                    this.owner.errorCode = 0;
                    IapClient.notifyResult(this.owner, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
                }

                return false;
            } else {
                this.owner.itemResponse = RequestFactory.createItemUseRequest(this.itemCode);
                // The state is set before checkResponse, so a failed use leaves it at
                // APP_CHARGE_ITEM.
                this.owner.state = AppState.APP_CHARGE_ITEM;
                Log.i("IAPBase", "CallItemItemUse Function ");
                if (!IapClient.checkResponse(this.owner, this.owner.itemResponse)) {
                    // Failures mirror the first step, except that a non-network code reports 2006
                    // instead of 2017.
                    if (this.owner.errorCode != -11 && this.owner.errorCode != -12 && this.owner.errorCode != -13) {
                        IapClient.notifyResult(this.owner, 2006, this.owner.errorMessage);
                    } else {
                        this.owner.errorCode = 0;
                        IapClient.notifyResult(this.owner, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
                    }

                    return false;
                } else {
                    this.owner.state = AppState.APP_CHARGE_ITEM_OK;
                    IapClient.notifyResult(this.owner, 1108, null);
                    return true;
                }
            }
        }
    }
}
