/*
 * Runs a user check as a Callable. Once the payload and kind pass the owner's validate, it sends a
 * check request and stores the reply in the owner's shared response field. It reports a result
 * code through IapClient.notifyResult and returns true only when checkResponse accepts the reply.
 */
package com.cynetix.iap.packet;

import java.util.concurrent.Callable;

/**
 * 사용자 인증을 체크한다.
 *
 *
 */
final class CertCheckTask implements Callable {
    private String payload;
    private int kind;
    final IapClient owner;

    public CertCheckTask(IapClient owner, int kind, String payload) {
        this.owner = owner;
        this.payload = null;
        this.kind = 0;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        // A null payload fails before any validation, request or notification.
        if (this.payload == null) {
            return false;
        } else if (!this.owner.validate(this.kind, this.payload, null)) {
            return false;
        } else {
            this.owner.response = RequestFactory.createCheckRequest();
            if (!IapClient.checkResponse(this.owner, this.owner.response)) {
                // Codes -11, -12 and -13 form the network-failure case: the code is cleared to 0
                // and 2008 is sent with a fixed message. Any other code is forwarded as 2017 with
                // the owner's error message.
                if (this.owner.errorCode != -11 && this.owner.errorCode != -12 && this.owner.errorCode != -13) {
                    IapClient.notifyResult(this.owner, 2017, this.owner.errorMessage);
                } else {
                    this.owner.errorCode = 0;
                    IapClient.notifyResult(this.owner, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
                }

                return false;
            } else {
                IapClient.notifyResult(this.owner, 1109, null);
                return true;
            }
        }
    }
}
