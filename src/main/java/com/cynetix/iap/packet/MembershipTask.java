/*
 * Sends a membership request for an item on the shared IapClient after validation and an init
 * request. Only the type and item id go into the request. The name, code, extra and detail strings
 * are packed into a MembershipInfo, which is reported with 1120 when the send succeeds and the
 * client's errorCode is 0.
 */
package com.cynetix.iap.packet;

import android.util.Log;

import java.util.concurrent.Callable;

// 멤버십 요청 작업
final class MembershipTask implements Callable {
    final IapClient manager;
    private int type;
    private String itemId;
    private String membershipName;
    private String membershipCode;
    private String membershipExtra;
    private String membershipDetail;
    
    public MembershipTask(IapClient base,int type, String itemId, String name, String code, String extra, String detail) {
        manager = base;
        this.type = 0;
        this.itemId = null;
        this.membershipName = null;
        this.membershipCode = null;
        this.membershipExtra = null;
        this.membershipDetail = null;
        this.type = type;
        this.itemId = itemId;
        this.membershipName = name;
        this.membershipCode = code;
        this.membershipExtra = extra;
        this.membershipDetail = detail;
    }

    @Override
    public Object call() {
        // Only the membership name is required here; a null name returns false with no result,
        // while a null item id, code, extra or detail is passed on.
        if (membershipName == null)
            return false;
        
        if (!manager.validate(this.type, null,null))
            return false;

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

        manager.packet = RequestFactory.createMembershipRequest(type, itemId);
        manager.state = AppState.APP_MEMBERSHIP;
        Log.i("IAPBase","CallItemMembership Function ");
        if (!IapClient.sendPacket(manager, manager.packet)) {
            Log.e("IAPBase","subErrorCode: "+manager.errorCode);
        	// Here -1 joins -11, -12 and -13 in the 2008 network-check result; code 11 reports
        	// 2011 with a fixed system-maintenance message instead of the client's own.
        	if (manager.errorCode == -1 || manager.errorCode == -11 || manager.errorCode == -12 || manager.errorCode == -13) {
                manager.errorCode = 0;
                IapClient.sendResult(manager, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
            } else if (manager.errorCode == 11) {
                IapClient.sendResult(manager, 2011, "시스템 점검 중입니다. 잠시 후 이용해주세요.");
            }else{
                IapClient.sendResult(manager, 2011, manager.errorMessage);
                Log.e("IAPBase",manager.errorMessage);
            }
        	
            return false;
        }
        
        // A successful send with a nonzero errorCode still returns true, but reports nothing and
        // leaves state at APP_MEMBERSHIP.
        if(manager.errorCode == 0){
            manager.state = AppState.APP_MEMBERSHIP_OK;
            IapClient.sendResult(manager, 1120, new MembershipInfo(membershipName, membershipCode, membershipExtra, membershipDetail));
        }
        return true;
    }
}
