package com.cynetix.iap.gui.dialog;

import android.content.DialogInterface;

/**
 * Reports the cancellation of an XmlDialog to its parser config.
 */
final class CancelListener implements DialogInterface.OnCancelListener
{
    final XmlDialog dialog;

    CancelListener(XmlDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface)
    {
        // config is read when the cancel happens, so it must be non-null by then.
        dialog.config.onDialogCancel();
    }
}
