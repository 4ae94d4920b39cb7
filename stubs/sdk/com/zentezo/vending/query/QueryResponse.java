// Stand-in for the billing SDK's missing com.zentezo.vending.query.QueryResponse: a parsed reply (ReturnCode in resultCode and authKey, OrderID in expireTime).
package com.zentezo.vending.query;

import com.zentezo.vending.api.AuthInfo;

public class QueryResponse extends AuthInfo {
}
