/*
 * Queries an item on the shared IapClient with an item id, name, token and signature. It first
 * sends an init request and then the item query request, both into the client's packet field.
 * Success sets APP_QUERY_ITEM_OK, reports 1105 with no data and returns true; each failed send
 * reports a result and returns false.
 */
package com.cynetix.iap.packet;

import java.util.concurrent.Callable;

// 상품조회 작업
final class ItemQueryTask implements Callable {
    final IapClient manager;
    private int type;
    private String itemId;
    private String itemName;
    private String token;
    private String signature;

    /**
     * The private constructor sets the client, id and name; this one then fills in type, token and
     * signature.
     */
    public ItemQueryTask(IapClient base, int type, String itemId, String itemName, String token, String signature) {
        this(base, itemId, itemName);
        this.type = type;
        this.token = token;
        this.signature = signature;
    }

    private ItemQueryTask(IapClient base, String itemId, String itemName) {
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
        // A null item id returns false before validation, and no result is sent.
        if (itemId == null) {
            return false;
        }

        if (!manager.validate(type, null, token)) {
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
        manager.packet = null;
        manager.packet = RequestFactory.createItemQueryRequest(itemId, itemName, token, signature);
        manager.state = AppState.APP_QUERY_ITEM;
        if (!IapClient.sendPacket(manager, manager.packet)) {
            if (manager.errorCode == -11 || manager.errorCode == -12 || manager.errorCode == -13) {
                manager.errorCode = 0;
                IapClient.sendResult(manager, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
            } else if (IapClient.retried && (manager.errorCode == 6 || manager.errorCode == 7)) {
                IapClient.retried = false;
                manager.state = AppState.APP_QUERY_ITEM_OK;
                IapClient.sendResult(manager, 1105, null);
            } else {
                IapClient.sendResult(manager, 2002, manager.errorMessage);
            }
            return false;
        } else {
            manager.state = AppState.APP_QUERY_ITEM_OK;
            IapClient.sendResult(manager, 1105, null);
            return true;
        }
    }
}
