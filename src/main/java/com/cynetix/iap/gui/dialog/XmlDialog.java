package com.cynetix.iap.gui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.cynetix.iap.gui.layout.LayoutSpec;
import com.cynetix.iap.gui.parser.ParserConfig;
import com.cynetix.iap.gui.parser.ParserXML;

/**
 * XML 파서로 Content View 를 만드는 다이얼로그.
 */
public final class XmlDialog extends Dialog {

	private ParserXML parser = null;
	ParserConfig config = null;

	/**
	 * Constructor.
	 * Caller should invoke the h_display() method.
	 */
	public XmlDialog(Context context, int nTheme, ParserConfig config, int nType) {
		super(context, nTheme);

		// One parser is built per dialog and reused by each h_setLayout call, which replaces the
		// whole content view.
		parser = new ParserXML(context, config, nType);
		this.config = config;

		// Only a cancel (back key or touch outside) reaches CancelListener. A dismiss through
		// h_close does not report to config.
		setOnCancelListener(new CancelListener(this));
	}

	/**
	 * Display the dialog
	 */
	public final void h_display() {
		show();
	}

	/**
	 * 팝업/다이얼로그의 레이아웃을 XML 파서로 만들어 설정
	 *
	 * @param m_nLayoutId 팝업/다이얼로그의 레이아웃 id
	 * @param layoutSpec 파서에 넘길 레이아웃 정보
	 */
	public final void h_setLayout(int m_nLayoutId, LayoutSpec layoutSpec) {
		View view = parser.createView(m_nLayoutId, layoutSpec);
		setContentView(view);
	}

	/**
	 * Close the dialog
	 */
	public final void h_close() {
		dismiss();
	}

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Tracking the MENU press lets its long press reach onKeyLongPress, where it is also
		// consumed. Other keys keep the default handling.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			event.startTracking();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
    }

    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		}
    	return super.onKeyLongPress(keyCode, event);
    }

}
