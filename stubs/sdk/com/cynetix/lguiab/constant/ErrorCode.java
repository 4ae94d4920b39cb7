// Stand-in for the LG U+ in-app SDK's error codes.
package com.cynetix.lguiab.constant;

public enum ErrorCode {
	ERR_KEYINAL, ERR_ENCRYPT
}
