/*
 * Builds a spinner-plus-message progress dialog from code, with no layout file, and forwards
 * cancels to the caller's listener. The constructor lays a ProgressBar and a white centred
 * TextView side by side in a LinearLayout, whose default horizontal orientation puts the spinner
 * left of the text. showDialog displays it, and hideDialog detaches the listener and dismisses it.
 */
package com.cynetix.iap.gui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressDialog2 {
    private Dialog dialog = null;
    public ProgressDialog2(Context context, String message, DialogInterface.OnCancelListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        
        LinearLayout linearLayout = new LinearLayout(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // Text size 16 is in scaled pixels, the setTextSize default; padding values are raw
        // pixels.
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT));
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setPadding(10, 10, 10, 10);
        textView.setText(message);
        
        ProgressBar progress = new ProgressBar(context);
        progress.setPadding(10, 10, 10, 10);
        
        linearLayout.addView(progress);
        linearLayout.addView(textView);
        builder.setView(linearLayout);
        dialog = builder.create();
        // The AlertDialog is cancelable by default, so the back key reaches this listener while
        // the dialog shows.
        dialog.setOnCancelListener(listener);
    }

    public final void showDialog() {
        dialog.show();
    }

    public final void hideDialog() {
        // Detaching first drops the dialog's reference to the listener, so later cancels of this
        // dialog reach no one.
        dialog.setOnCancelListener(null);
        dialog.dismiss();
    }
}
