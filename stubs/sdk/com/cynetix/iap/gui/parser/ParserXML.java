// Stand-in for the SKT IAP SDK's XML popup builder: the popup descriptors are not available, so every popup is an empty view.
package com.cynetix.iap.gui.parser;

import android.content.Context;
import android.view.View;

import com.cynetix.iap.gui.layout.LayoutSpec;

public class ParserXML {
	private final Context context;

	public ParserXML(Context context, Object listener, String name) {
		this.context = context;
	}

	public ParserXML(Context context, Object listener) {
		this.context = context;
	}

	public ParserXML(Context context, ParserConfig config, int type) {
		this.context = context;
	}

	public View parsePopup(String path, View.OnClickListener listener, int mode) {
		return new View(context);
	}

	public View parseAuthPopup(String path, View.OnClickListener listener, int mode) {
		return new View(context);
	}

	public View parseLayout(String path, Object first, Object second) {
		return new View(context);
	}

	public View createView(int layoutId, LayoutSpec layoutSpec) {
		return new View(context);
	}

	public void onCancel() {
	}
}
