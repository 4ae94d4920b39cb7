/*
 * Wraps a themed Dialog around a ParserXML created with the given PermissionListener and the name
 * PermissionPopup; hideDialog dismisses it.
 */
package com.cynetix.iap.gui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynetix.iap.gui.parser.ParserXML;
import com.cynetix.iap.gui.parser.PermissionListener;
import com.cynetix.iap.util.CarrierUtil;

public final class PermissionDialog extends Dialog {
    private ParserXML parser                = null;
    private View.OnClickListener listener   = null;
    private int theme = 0;
    
    public PermissionDialog(Context context, PermissionListener obj, int theme) {
        super(context, theme);
        this.theme = CarrierUtil.getCarrier(context);
        parser = new ParserXML(context, obj, "PermissionPopup");
    }
    public final void hideDialog() {
        dismiss();
    }
}
