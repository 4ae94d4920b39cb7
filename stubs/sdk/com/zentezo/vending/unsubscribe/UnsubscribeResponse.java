// Stand-in for the billing SDK's missing com.zentezo.vending.unsubscribe.UnsubscribeResponse: the parsed unsubscribe reply (ReturnCode in authKey).
package com.zentezo.vending.unsubscribe;

import com.zentezo.vending.api.AuthInfo;

public class UnsubscribeResponse extends AuthInfo {
}
