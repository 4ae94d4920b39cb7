package game.billing;

import android.content.Context;

import game.inapp.BillingController;
import mm.vending.OnPurchaseListener;

/**
 * Receives the billing SDK's callbacks, which arrive on SDK threads, and hands each result to the
 * PurchaseHandler it was given: 10000 init, 10001 billing, 10002 query, 10003 unsubscribe. The
 * game hears of a billing result on the handler's thread too: refresh on success, onFail
 * otherwise, so the shop never stays locked.
 */
public class PurchaseListener implements OnPurchaseListener {

    private Context context;
    private PurchaseHandler handler;

    public PurchaseListener(Context context, PurchaseHandler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onInitFinish(StatusCode statusCode) {
        handler.obtainMessage(10000, statusCode).sendToTarget();
    }

    @Override
    public void onResult(StatusCode statusCode) {
        final boolean success = statusCode == StatusCode.BILL_SUCCEED;
        handler.obtainMessage(10001, success ? "订购成功" : "订购失败：" + statusCode).sendToTarget();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    BillingController.refresh();
                } else {
                    BillingController.onFail();
                }
            }
        });
    }

    @Override
    public void onCancel(StatusCode statusCode) {
        handler.obtainMessage(10002, "查询结果：" + statusCode).sendToTarget();
    }

    @Override
    public void onError(StatusCode statusCode) {
        handler.obtainMessage(10003, "退订结果：" + statusCode).sendToTarget();
    }

    // Progress of the certificate apply and the copyright download: nothing to show.
    @Override
    public void onCancel() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onFailure() {
    }
}
