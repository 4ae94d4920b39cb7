/*
 * Requests an SMS authentication number on the shared IapClient. After validation and an init
 * request, it sends a request built from the phone number, task type, app id and auth info into
 * the client's lguPacket field. Success sets APP_LGU_SMSAUTHN_UMBER_REQ_OK and reports 1126 with
 * that packet; a failed send reports a result and returns false.
 */
package com.cynetix.iap.packet;

import android.util.Log;

import com.cynetix.iap.AppManager;

import java.util.concurrent.Callable;

// LGU SMS 인증번호 요청 작업
final class LguSmsAuthNumberTask implements Callable {
    final IapClient manager;
    private int type;
    private String phoneNumber;
    private String authInfo;

    public LguSmsAuthNumberTask(IapClient base,int type, String phone, String info) {
        this.type = 0;
        phoneNumber = null;
        authInfo = null;
        manager = base;
        this.type = type;
        phoneNumber = phone;
        authInfo = info;
    }

    @Override
    public final Object call() {
        if (!manager.validate(type, null, null)) {
            return false;
        }

        // init 패킷에 들어가는 내용
        manager.packet = RequestFactory.createInitRequest();
        // Init failures under -11, -12 or -13 reset errorCode to 0 and report 2008 with the
        // network-check message; other codes report 2017 with the client's message.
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
        manager.lguPacket = RequestFactory.createLguSmsAuthNumberRequest(phoneNumber, type, manager.appId, authInfo);
        manager.state = AppState.APP_LGU_SMSAUTHN_UMBER_REQ;
        Log.i("IAPBase", "Call LGUSmsAuthNumberReq Function ");
        if (!IapClient.sendPacket(manager, manager.lguPacket)) {
            if (manager.errorCode == -11 || manager.errorCode == -12 || manager.errorCode == -13) {
                manager.errorCode = 0;
                IapClient.sendResult(manager, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
            } else if (manager.errorCode == 15) {
                AppManager.setLguAuthKey(null);
                IapClient.sendResult(manager, 2013, manager.errorMessage);
            } else {
                IapClient.sendResult(manager, 2013, manager.errorMessage);
            }
            return false;
        }
        
        manager.state = AppState.APP_LGU_SMSAUTHN_UMBER_REQ_OK;
        IapClient.sendResult(manager, 1126, manager.lguPacket);
        return true;
    }
}
