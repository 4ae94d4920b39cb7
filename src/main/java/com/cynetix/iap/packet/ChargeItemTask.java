/*
 * Runs a charge on the shared IapClient in three steps: validation, an init request, then the
 * charge request. Both send failures and success are reported through IapClient.sendResult, and
 * call returns a Boolean. The charge packet goes into the client's chargePacket field rather than
 * packet. State moves to APP_CHARGE_ITEM before the charge is sent and to APP_CHARGE_ITEM_OK on
 * success.
 */
package com.cynetix.iap.packet;

import java.util.concurrent.Callable;

// 결제하기 작업
final class ChargeItemTask implements Callable {
    final IapClient manager;
    private int type;

    public ChargeItemTask(IapClient base, int type) {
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
            // Codes -11, -12 and -13 are cleared to 0 and reported as 2008 with the network-check
            // message; other init failures report 2017 with the client's message.
            if (manager.errorCode == -11 || manager.errorCode == -12 || manager.errorCode == -13) {
                manager.errorCode = 0;
                IapClient.sendResult(manager, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
            } else {
                IapClient.sendResult(manager, 2017, manager.errorMessage);
            }
            return false;
        }

        // charge 패킷에 들어가는 내용
        manager.chargePacket = RequestFactory.createChargeRequest();
        manager.state = AppState.APP_CHARGE_ITEM;
        if (!IapClient.sendPacket(manager, manager.chargePacket)) {
            if (manager.errorCode == -11 || manager.errorCode == -12 || manager.errorCode == -13) {
                manager.errorCode = 0;
                IapClient.sendResult(manager, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
            } else {
                IapClient.sendResult(manager, 2004, manager.errorMessage);
            }
            return false;
        } else {
            manager.state = AppState.APP_CHARGE_ITEM_OK;
            IapClient.sendResult(manager, 1107, null);
            return true;
        }
    }
}
