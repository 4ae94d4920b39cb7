/*
 * Shows the join popup as a themed Dialog whose view ParserXML builds from a layout path picked by
 * carrier code. The same JoinListener goes to the parser and, through JoinCancelListener, receives
 * cancels. Callers construct it, call buildView to set the content and cancel relay, then
 * showDialog and later hideDialog. The menu key and its long press are swallowed instead of
 * reaching default Dialog handling.
 */
package com.cynetix.iap.gui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.cynetix.iap.gui.parser.JoinListener;
import com.cynetix.iap.gui.parser.ParserXML;
import com.cynetix.iap.util.CarrierUtil;

public final class JoinDialog extends Dialog {
    private ParserXML parser                = null;
    private View.OnClickListener listener   = null;
    JoinListener info                       = null;
    private int theme = 0;
    
    public JoinDialog(Context context, JoinListener obj, int theme) {
        super(context, theme);
        // The field takes the carrier code, not the theme argument, which only styles the base
        // Dialog.
        this.theme = CarrierUtil.getCarrier(context);
        parser = new ParserXML(context, obj, "Join");
        info = obj;
    }
    public final void showDialog() {
        show();
    }
    
    public final void buildView(View.OnClickListener listener, int mode) {
        this.listener = listener;
        
        // Carrier codes 2 and 3 use the xml_kt_lg layout; every other code uses the xml layout.
        if(theme == 2 || theme == 3) {
            this.setContentView(parser.parsePopup("/xml_kt_lg/commonPopupJoin", listener, mode));
        } else {
            this.setContentView(parser.parsePopup("/xml/commonPopupJoin", listener, mode));
        }
        this.setOnCancelListener(new JoinCancelListener(this));
    }

    public final void hideDialog() {
        dismiss();
    }
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bResult = true;
        
        switch ( keyCode ) {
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
        
        switch ( keyCode ) {
            case KeyEvent.KEYCODE_MENU:
                break;
                
            default:
                bResult = super.onKeyLongPress(keyCode, event);
        }
        return bResult;
    }
}
