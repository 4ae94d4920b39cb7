/*
 * Submits the phone number and authentication number given to the constructor, after validation
 * and an init request on the shared IapClient. The request built by RequestFactory is cast to
 * AuthNumberPacket and stored in lguPacket. On success that packet is reported with 1128. State
 * moves from APP_LGU_SMSAUTHN_REQ to APP_LGU_SMSAUTHN_REQ_OK.
 */
package com.cynetix.iap.packet;

import android.util.Log;

import java.util.concurrent.Callable;

// LGU SMS 인증 요청 작업
final class LguSmsAuthTask implements Callable {
    final IapClient manager;
    private int type;
    private String phoneNumber;
    private String authNumber;

    public LguSmsAuthTask(IapClient base,int type, String phone, String authNum) {
        this.type = 0;
        phoneNumber = null;
        authNumber = null;
        manager = base;
        this.type = type;
        phoneNumber = phone;
        authNumber = authNum;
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

        // lguauth 패킷을 만든다.
        manager.lguPacket = (AuthNumberPacket) RequestFactory.createLguSmsAuthRequest(phoneNumber, authNumber);
        manager.state = AppState.APP_LGU_SMSAUTHN_REQ;
        Log.i("IAPBase", "Call LGUSmsAuthReq Function ");
        // Send failures other than -11, -12 and -13 report 2014 with the client's error message;
        // the network codes are reset to 0 and report 2008.
        if (!IapClient.sendPacket(manager, manager.lguPacket)) {
            if (manager.errorCode == -11 || manager.errorCode == -12 || manager.errorCode == -13) {
                manager.errorCode = 0;
                IapClient.sendResult(manager, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
            } else {
                IapClient.sendResult(manager, 2014, manager.errorMessage);
            }
            return false;
        } else {
            manager.state = AppState.APP_LGU_SMSAUTHN_REQ_OK;
            IapClient.sendResult(manager, 1128, manager.lguPacket);
            return true;
        }
    }
}
