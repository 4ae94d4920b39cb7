// Stand-in for the LG U+ in-app SDK's last-error record.
package com.cynetix.lguiab.manager.net.security.error;

import com.cynetix.lguiab.constant.ErrorCode;

public final class ErrorManager {
	private static final ErrorManager instance = new ErrorManager();
	private ErrorCode error;

	public static ErrorManager getInstance() {
		return instance;
	}

	public void setError(ErrorCode error) {
		this.error = error;
	}
}
