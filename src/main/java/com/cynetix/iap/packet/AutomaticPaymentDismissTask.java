/*
 * Cancels an automatic payment on the shared IapClient through three steps: validation, an init
 * request, then a dismiss request built from the stored key. Each step writes the outgoing packet,
 * the state and the error code into that client. Both send failures and success are reported
 * through IapClient.sendResult before call returns a Boolean.
 */
package com.cynetix.iap.packet;

import android.util.Log;

import java.util.concurrent.Callable;

// 자동결제 해지 작업
final class AutomaticPaymentDismissTask implements Callable {
   final IapClient manager;
   private String dismissKey = null;
   private int type;

   public AutomaticPaymentDismissTask(IapClient base, int type, String dismissKey) {
      this.type = 0;
      manager = base;
      this.type = type;
      this.dismissKey = dismissKey;
   }

   @Override
   public final Object call() {
      // A null key ends the task with false before validation or any request, and no result is
      // sent.
      if (dismissKey == null) {
         return false;
      } else if (!manager.validate(type, null, null)) {
         return false;
      } else {
         // init 패킷에 들어가는 내용
         manager.packet = RequestFactory.createInitRequest();
         if (!IapClient.sendPacket(manager, manager.packet)) {
            // For the init step, codes -11, -12 and -13 are reset to 0 and reported as 2008 with
            // the network-check message; any other code reports 2017 with the client's own
            // message.
            if (manager.errorCode != -11 && manager.errorCode != -12 && manager.errorCode != -13) {
               IapClient.sendResult(manager, 2017, manager.errorMessage);
            } else {
               manager.errorCode = 0;
               IapClient.sendResult(manager, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
            }
            return false;
         }

         manager.packet = RequestFactory.createDismissRequest(dismissKey);
         manager.state = AppState.APP_CHARGE_ITEM;
         Log.i("IAPBase", "CallPurchaseDismiss Function ");
         if (!IapClient.sendPacket(manager, manager.packet)) {
            if (manager.errorCode != -11 && manager.errorCode != -12 && manager.errorCode != -13) {
               IapClient.sendResult(manager, 2012, manager.errorMessage);
            } else {
               manager.errorCode = 0;
               IapClient.sendResult(manager, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
            }
            return false;
         } else {
            manager.state = AppState.APP_AUTOMATIC_PAYMENT_DISMISS;
            IapClient.sendResult(manager, 1123, manager.errorMessage);
            return true;
         }
      }
   }
}
