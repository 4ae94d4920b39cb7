/*
 * Shows the OTP popup as a themed Dialog whose view ParserXML builds from a fixed layout path. The
 * OtpListener given at construction feeds the parser and, through OtpCancelListener, is told when
 * the dialog is cancelled. buildView takes the click listener and mode, sets the content and
 * cancel relay, and must precede showDialog; hideDialog dismisses. Menu key and menu long press
 * are swallowed.
 */
package com.cynetix.iap.gui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.cynetix.iap.gui.parser.OtpListener;
import com.cynetix.iap.gui.parser.ParserXML;
import com.cynetix.iap.util.CarrierUtil;

public final class OtpDialog extends Dialog{
    private ParserXML parser                = null;
    private View.OnClickListener listener   = null;
    OtpListener info                        = null;
    private int theme = 0;
    
    public OtpDialog(Context context, int theme, OtpListener _info) {
        super(context, theme);
        this.theme = CarrierUtil.getCarrier(context);
        parser = new ParserXML(context, _info);
        info = _info;
    }
    public final void showDialog() {
        show();
    }
    
    public final void buildView(View.OnClickListener listener, int mode) {
        this.listener = listener;
        
        // The same path is used for every carrier; the click listener and mode go straight to
        // parsePopup.
        this.setContentView(parser.parsePopup("/xml/otpPopup", listener, mode));
        this.setOnCancelListener(new OtpCancelListener(this));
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
            // Returning true without acting consumes the menu long press.
            case KeyEvent.KEYCODE_MENU:
                break;
                
            default:
                bResult = super.onKeyLongPress(keyCode, event);
        }
        return bResult;
    }
}
