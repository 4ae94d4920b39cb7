/*
 * Authenticates the device and then loads item data, sending four requests in a fixed order over
 * the shared IapClient. The order is IMEI auth with the app id, init, an item query built from the
 * static user id, app key, IMEI and device key, and an item lookup for the user id. Each send
 * overwrites the client's packet or lookupPacket and its state. The first failing send reports a
 * result code and ends the task with false. Only a successful lookup returns true, reporting 1104
 * with the lookup packet.
 */
package com.cynetix.iap.packet;

import android.util.Log;

import java.util.concurrent.Callable;

//IMEI 인증 작업
final class ImeiAuthTask implements Callable {
    final IapClient manager;
    private int type;

    public ImeiAuthTask(IapClient base,int type) {
        this.type = 0;
        manager = base;
        this.type = type;
    }

    @Override
   public final Object call() {
        // Validation receives the static IMEI as its third argument, where the item tasks pass a
        // token.
        if (!manager.validate(type, null, IapClient.imei)) {
            return false;
        }

        manager.packet = RequestFactory.createImeiAuthRequest(manager.appId);
        manager.state = AppState.APP_IMEI_AUTH_REQ;
        Log.i("IAPBase","Call iapSendImeiAuthReq Function ");
        if (!IapClient.sendPacket(manager, manager.packet)) {
            if (manager.errorCode == -11 || manager.errorCode == -12|| manager.errorCode == -13) {
                manager.errorCode = 0;
                IapClient.sendResult(manager, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
            } else {
                IapClient.sendResult(manager, 2016, manager.errorMessage);
            }
            return false;
        }

        // init 패킷에 들어가는 내용
        manager.packet = RequestFactory.createInitRequest();
        if (!IapClient.sendPacket(manager, manager.packet)) {
            if (manager.errorCode == -11 || manager.errorCode == -12|| manager.errorCode == -13) {
                manager.errorCode = 0;
                IapClient.sendResult(manager, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
            } else {
                IapClient.sendResult(manager, 2017, manager.errorMessage);
            }
            return false;
        }
        
        manager.packet = null;
        manager.state = AppState.APP_VALID_USER;
        manager.packet = RequestFactory.createItemQueryRequest(IapClient.userId, IapClient.appKey, IapClient.imei, IapClient.deviceKey);
        manager.state = AppState.APP_QUERY_ITEM;
        if (!IapClient.sendPacket(manager, manager.packet)) {
        	if (manager.errorCode == -11 || manager.errorCode == -12|| manager.errorCode == -13) {
        		manager.errorCode = 0;
				IapClient.sendResult(manager, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
			} else if (manager.errorCode == 1) {
                manager.state = AppState.APP_USER_CERTI_FAIL;
                IapClient.sendResult(manager, 1119, null);
            } else if (manager.errorCode == 6 || manager.errorCode == 7) {
                Log.e("IAPBase","subErrorCode: "+manager.errorCode);
                manager.state = AppState.APP_LIMIT_EXCESS;
                IapClient.sendResult(manager, 1125, null);
            } else {
                IapClient.sendResult(manager, 2002, manager.errorMessage);
            }
            return false;
        }

        manager.lookupPacket = RequestFactory.createItemLookupRequest(IapClient.userId);
        manager.state = AppState.APP_QUERY_ITEM;
        if (!IapClient.sendPacket(manager, manager.lookupPacket)) {
        	if (manager.errorCode == -11 || manager.errorCode == -12|| manager.errorCode == -13) {
        		manager.errorCode = 0;
        		IapClient.sendResult(manager, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
			}  else if (manager.errorCode == 7) {
                Log.e("IAPBase","정식판 전환용 - subErrorCode : "+manager.errorCode);
                manager.lookupPacket.handleFinalVersion();
                manager.state = AppState.APP_FINAL_VERSION_CHECK;
                IapClient.sendResult(manager, 1117, manager.lookupPacket);
            } else if (manager.errorCode == 8) {
                manager.lookupPacket.handleAutoPayment();
                manager.state = AppState.APP_AUTOMATIC_PAYMENT;
                IapClient.sendResult(manager, 1104, manager.lookupPacket);
            } else {
                IapClient.sendResult(manager, 2001, null);
            }
            return false;
        } else {
            manager.state = AppState.APP_QUERY_ITEM_OK;
            IapClient.sendResult(manager, 1104, manager.lookupPacket);
            return true;
        }
    }
}
