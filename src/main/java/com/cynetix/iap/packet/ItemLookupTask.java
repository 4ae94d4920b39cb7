/*
 * Looks up one item on the shared IapClient by sending an init request and then an item lookup
 * request for the given item id, stored in the client's lookupPacket. State moves to
 * APP_QUERY_ITEM before the lookup. On success it moves to APP_QUERY_ITEM_OK, 1104 is reported
 * with the packet and call returns true.
 */
package com.cynetix.iap.packet;

import android.util.Log;

import java.util.concurrent.Callable;

// 상품 조회 작업
final class ItemLookupTask implements Callable {
   final IapClient manager;
   private int type;
   private String itemId;
   private String itemName;
   private String token;
   private String signature;

   /**
    * Delegates to the private constructor for the client and item fields, then sets the type;
    * token and signature stay null, so validation always receives a null third argument.
    */
   public ItemLookupTask(IapClient base, int type, String itemId, String itemName) {
      this(base, itemId, itemName);
      this.type = type;
      token = null;
      signature = null;
   }

   private ItemLookupTask(IapClient base, String itemId, String itemName) {
      type = 0;
      manager = base;
      this.itemId = null;
      this.itemName = null;
      token = null;
      signature = null;
      this.itemId = itemId;
      this.itemName = itemName;
   }

   @Override
   public final Object call() {
      // A null item id ends the task with false before validation, and no result is reported.
      if (itemId == null) {
         return false;
      } else if (!manager.validate(type, null, token)) {
         return false;
      } else {
         manager.packet = null;

         // init 패킷에 들어가는 내용
         manager.packet = RequestFactory.createInitRequest();
         if (!IapClient.sendPacket(manager, manager.packet)) {
            if (manager.errorCode != -11 && manager.errorCode != -12 && manager.errorCode != -13) {
               IapClient.sendResult(manager, 2017, manager.errorMessage);
            } else {
               manager.errorCode = 0;
               IapClient.sendResult(manager, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
            }
            return false;
         } else {
            manager.lookupPacket = RequestFactory.createItemLookupRequest(itemId);
            manager.state = AppState.APP_QUERY_ITEM;
            if (!IapClient.sendPacket(manager, manager.lookupPacket)) {
               if (manager.errorCode != -11 && manager.errorCode != -12 && manager.errorCode != -13) {
                  // Codes 7 and 8 return false but still pass the updated lookup packet to the
                  // caller: 7 under 1117 with state APP_FINAL_VERSION_CHECK, 8 under the success
                  // code 1104 with state APP_AUTOMATIC_PAYMENT. Other codes report 2001 without a
                  // message.
                  if (manager.errorCode == 7) {
                     Log.e("IAPBase", "정식판 전환용 - subErrorCode : " + manager.errorCode);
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
               } else {
                  manager.errorCode = 0;
                  IapClient.sendResult(manager, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
               }
               return false;
            } else {
               manager.state = AppState.APP_QUERY_ITEM_OK;
               IapClient.sendResult(manager, 1104, manager.lookupPacket);
               return true;
            }
         }
      }
   }
}
