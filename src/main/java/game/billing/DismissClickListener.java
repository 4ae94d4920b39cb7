package game.billing;

import android.content.DialogInterface;

/**
 * Answers a dialog button click by dismissing that dialog; PurchaseHandler attaches it as the OK
 * button of its result alerts.
 */
final class DismissClickListener implements DialogInterface.OnClickListener {
    final PurchaseHandler handler;

    DismissClickListener(PurchaseHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
