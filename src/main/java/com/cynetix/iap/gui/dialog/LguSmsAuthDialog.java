/*
 * Shows the SMS authentication popup as a themed Dialog built by ParserXML's parseAuthPopup from a
 * fixed layout. The SmsAuthListener passed in goes to the parser and, via LguSmsCancelListener,
 * receives onCancel when the dialog is cancelled. Call buildView with a click listener and mode
 * before showDialog, and hideDialog to dismiss. Menu key presses and long presses are consumed
 * here.
 */
package com.cynetix.iap.gui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.cynetix.iap.gui.parser.ParserXML;
import com.cynetix.iap.gui.parser.SmsAuthListener;
import com.cynetix.iap.util.CarrierUtil;

public final class LguSmsAuthDialog extends Dialog {
    private ParserXML parser = null;
    SmsAuthListener info = null;
    private int theme = 0;
    
    public LguSmsAuthDialog(Context context, SmsAuthListener smsAuthInfo, int theme) {
        super(context, theme);
        this.theme = CarrierUtil.getCarrier(context);
        parser = new ParserXML(context, smsAuthInfo);
        info = smsAuthInfo;
    }
    public final void showDialog() {
        this.show();
    }
    public final void buildView(View.OnClickListener listener, int mode) {
            // Unlike the join popup, the layout path does not depend on the carrier code.
            this.setContentView(parser.parseAuthPopup("/xml_kt_lg/lguSmsAuthPopup", listener, mode));
            // Attaching the relay here means a cancel before buildView is not reported to the
            // listener.
            this.setOnCancelListener(new LguSmsCancelListener(this));
        
    }
    public final void hideDialog() {
        this.dismiss();
    }
    
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bResult = true;

        switch(keyCode) {
        // Starting tracking is needed for onKeyLongPress to fire; returning true stops the menu
        // press reaching the default Dialog handling.
        case KeyEvent.KEYCODE_MENU:
            // Start tracking the long press
            event.startTracking();
            break;
             
        default:
            bResult = super.onKeyDown(keyCode, event);
        }
        return bResult;
    }
    
    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        boolean bResult = true;
        
        switch(keyCode) {
        // A menu long press is consumed with no action.
        case KeyEvent.KEYCODE_MENU:
            break;
            
        default:
            bResult = super.onKeyLongPress(keyCode, event);
        }
        return bResult;
    }
}
