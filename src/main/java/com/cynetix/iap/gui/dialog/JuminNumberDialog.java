/*
 * Shows a themed Dialog whose content ParserXML builds from one fixed layout file, with the
 * JuminNumberListener given to both the parser and the cancel relay. buildView must run before
 * showDialog so the dialog has content and reports cancels. Menu key presses are consumed: the
 * down press only starts tracking so the long press is delivered, and that long press does
 * nothing.
 */
package com.cynetix.iap.gui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

import com.cynetix.iap.gui.parser.JuminNumberListener;
import com.cynetix.iap.gui.parser.ParserXML;

public final class JuminNumberDialog extends Dialog {
    private ParserXML parser = null;
    JuminNumberListener callback = null;
    
    
    public JuminNumberDialog(Context context, int theme, JuminNumberListener callback) {
        super(context, theme);
        parser = new ParserXML(context, callback);
        this.callback = callback;
    }

    public final void buildView()  {
        // The path is fixed whatever the carrier, and both extra parser arguments are null.
        setContentView(parser.parseLayout("/xml_kt_lg/pop_Juminnumber.xml", null, null));
        setOnCancelListener(new JuminNumberCancelListener(this));
    }
    
    public final void showDialog() {
        show();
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
                // Returning true with no action swallows the menu long press.
                break;
                
            default:
                bResult = super.onKeyLongPress(keyCode, event);
        }
        return bResult;
    }

}
