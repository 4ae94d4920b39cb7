// Stand-in for the LG U+ in-app SDK's transport: there is no billing server, so no request gets a result.
package com.cynetix.lguiab.manager.net;

import android.content.Context;

import com.cynetix.lguiab.type.RequestType;

public final class NetResponseParser {
	public static Object parse(Context context, RequestType type, String xml) {
		return null;
	}
}
