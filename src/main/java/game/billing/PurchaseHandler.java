/*
 * Receives billing result messages, closes the progress dialog owned by PurchaseManager, and shows
 * the result text in an alert whose OK button is a DismissClickListener. Codes 10001 to 10003 each
 * show the text under their own title before dismissing the dialog. Code 10000 only dismisses the
 * dialog, and any other code does nothing.
 */
package game.billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import game.RunnerGlobalCM.R;

/**
 * Handles billing result messages: dismisses the progress dialog and shows the result text.
 */
public final class PurchaseHandler extends Handler {

    private Context context;

    public PurchaseHandler(Activity context) {
        this.context = context;
    }

    private void showAlert(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setIcon(context.getResources().getDrawable(R.drawable.icon));
        // A null result text is replaced with a fixed fallback, so the alert never opens with an
        // empty body.
        if (message == null) {
            message = "Undefined error";
        }
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DismissClickListener(this));
        builder.create().show();
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        String message;

        switch (msg.what) {
        case 10000:
            Object result = msg.obj;
            // This needs PurchaseManager.initialize to have run already, since getProgressDialog
            // returns null until then and dismiss would throw.
            PurchaseManager.getInstance().getProgressDialog().dismiss();
            break;
            
        case 10001:
            // The cast requires msg.obj to be a String or null; any other type throws
            // ClassCastException before the alert is shown.
            message = (String) msg.obj;
            showAlert("商品购买", message);
            PurchaseManager.getInstance().getProgressDialog().dismiss();
            break;

        case 10002:
            message = (String) msg.obj;
            showAlert("已购商品查询", message);
            PurchaseManager.getInstance().getProgressDialog().dismiss();
            break;

        case 10003:
            message = (String) msg.obj;
            showAlert("已购商品退订", message);
            PurchaseManager.getInstance().getProgressDialog().dismiss();
            break;
        }
    }

}
