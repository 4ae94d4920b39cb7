/*
 * Cancels a purchase on the shared IapClient in three steps: validation, an init request, then a
 * purchase dismiss request built from the client's dismissKey field. State is set to
 * APP_CHARGE_ITEM before the dismiss is sent. Failed sends report 2008, 2017 or 2012 and return
 * false. Success returns true without sending a result or changing state again.
 */
package com.cynetix.iap.packet;

import android.util.Log;

import java.util.concurrent.Callable;

// 구매해지 작업
final class PurchaseDismissTask implements Callable {
    final IapClient manager;
    private int type;

    public PurchaseDismissTask(IapClient base, int type) {
        this.type = 0;
        manager = base;
        this.type = type;
    }

    @Override
    public final Object call() {
        if (!manager.validate(type, null, null)) {
            return false;
        }
        
        // init 패킷에 들어가는 내용
        manager.packet = RequestFactory.createInitRequest();
        if (!IapClient.sendPacket(manager, manager.packet)) {
            if (manager.errorCode == -11 || manager.errorCode == -12 || manager.errorCode == -13) {
                manager.errorCode = 0;
                IapClient.sendResult(manager, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
            } else {
                IapClient.sendResult(manager, 2017, manager.errorMessage);
            }
            return false;
        }
        
        // PurchaseDismiss 패킷에 들어가는 내용
        manager.packet = RequestFactory.createPurchaseDismissRequest(manager.dismissKey);
        manager.state = AppState.APP_CHARGE_ITEM;
        Log.i("IAPBase", "CallPurchaseDismiss Function ");
        if (!IapClient.sendPacket(manager, manager.packet)) {
            if (manager.errorCode == -11 || manager.errorCode == -12 || manager.errorCode == -13) {
                manager.errorCode = 0;
                IapClient.sendResult(manager, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
            } else {
                IapClient.sendResult(manager, 2012, manager.errorMessage);
            }
            return false;
        } else {
            return true;
        }
    }
}
