/*
 * Holds the app-wide billing session. initialize builds the progress dialog, a PurchaseHandler and
 * a PurchaseListener around the given context, registers the listener with the vending Purchase
 * object, and shows the dialog. purchaseItem then starts an order for a code and shows the dialog
 * again. initialize must run first, because purchase, context and progressDialog stay null until
 * then; the handler later dismisses the same dialog through getProgressDialog.
 */
package game.billing;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import mm.vending.Purchase;

public class PurchaseManager {

    /**
     * The double-checked locking in getInstance depends on this field being volatile, so no thread
     * sees a partly built instance.
     */
    protected static volatile PurchaseManager instance = null;

    private ProgressDialog progressDialog;

    private Purchase purchase;
    private PurchaseListener purchaseListener;

    Context context;

    public static PurchaseManager getInstance() {
        if (instance == null) {
            synchronized (PurchaseManager.class) {
                if (instance == null) {
                    instance = new PurchaseManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reuses the dialog from initialize and builds one only if none exists; the isShowing check
     * keeps show from being called on a dialog that is already visible.
     */
    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("请稍候.....");
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        };
    }

    public final ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public final void initialize(Context context) {
        this.context = context;
        progressDialog = new ProgressDialog(this.context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("请稍候...");

        // The cast requires the context passed to initialize to be an Activity; any other Context
        // type throws ClassCastException here.
        PurchaseHandler purchaseHandler = new PurchaseHandler((Activity) this.context);
        purchaseListener = new PurchaseListener(this.context, purchaseHandler);

        purchase = new Purchase(this.context, "YOUR_APP_ID", "YOUR_APP_KEY", true);
        purchase.a(purchaseListener);
        showProgress();
    }

    public final void purchaseItem(String itemCode) {
        // An empty code starts no order and shows no dialog; a null code throws
        // NullPointerException on toString.
        if (!itemCode.toString().equals("")) {
            purchase.a(itemCode, purchaseListener);
            showProgress();
        }
    }
}
