/*
 * Queries an item through a chain of up to four server steps, each reply kept in the owner's
 * shared response or queryResponse field. After validate passes, the arguments are saved in
 * IapClient's static last fields and an app request is sent. If that request is accepted, the flow
 * stops with APP_IMEI_AUTH_POPUP and 1131. Only a rejection with errorCode 1 goes on to a check
 * request, an item query and then an item lookup. Each step treats codes -11, -12 and -13 as a
 * network failure, clearing the code and notifying 2008.
 */
package com.cynetix.iap.packet;

import android.util.Log;

import java.util.concurrent.Callable;

/**
 * 아이템을 조회한다.
 *
 *
 */
final class QueryItemTask implements Callable {
    private int mode;
    private String itemId;
    private String token;
    private String subject;
    private String extra;
    final IapClient owner;

    /**
     * The public constructor chains to the private one for itemId and token, then sets mode,
     * subject and extra.
     */
    public QueryItemTask(IapClient owner, int mode, String itemId, String token, String subject, String extra) {
        this(owner, itemId, token);
        this.mode = mode;
        this.subject = subject;
        this.extra = extra;
    }

    private QueryItemTask(IapClient owner, String itemId, String token) {
        this.owner = owner;
        this.mode = 0;
        this.itemId = null;
        this.token = null;
        this.subject = null;
        this.extra = null;
        this.itemId = itemId;
        this.token = token;
    }

    @Override
    public final Object call() {
        // A null item id returns false before validation, static fields or requests are touched.
        if (this.itemId == null) {
            return false;
        } else if (!this.owner.validate(this.mode, null, this.subject)) {
            return false;
        } else {
            // These statics are written before the first request, so they hold the latest
            // arguments even when a later step fails.
            IapClient.lastItemId = this.itemId;
            IapClient.lastToken = this.token;
            IapClient.lastSubject = this.subject;
            IapClient.lastExtra = this.extra;
            this.owner.response = RequestFactory.createAppRequest(this.owner.context);
            // An accepted app request ends the task here with true; the item query path below is
            // reached only through a rejection.
            if (!IapClient.checkResponse(this.owner, this.owner.response)) {
                if (this.owner.errorCode != -11 && this.owner.errorCode != -12 && this.owner.errorCode != -13) {
                    // Code 1 is the only rejection that leads on to the check request; any other
                    // non-network code reports 2015 with the error message.
                    if (this.owner.errorCode == 1) {
                        this.owner.response = null;
                        this.owner.response = RequestFactory.createCheckRequest();
                        if (!IapClient.checkResponse(this.owner, this.owner.response)) {
                            if (this.owner.errorCode != -11 && this.owner.errorCode != -12 && this.owner.errorCode != -13) {
                                IapClient.notifyResult(this.owner, 2017, this.owner.errorMessage);
                            } else {
                                this.owner.errorCode = 0;
                                IapClient.notifyResult(this.owner, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
                            }

                            return false;
                        } else {
                            this.owner.response = null;
                            // APP_VALID_USER is overwritten by APP_QUERY_ITEM once the query
                            // request is built.
                            this.owner.state = AppState.APP_VALID_USER;
                            this.owner.response = RequestFactory.createItemQueryRequest(this.itemId, this.token, this.subject, this.extra);
                            this.owner.state = AppState.APP_QUERY_ITEM;
                            if (!IapClient.checkResponse(this.owner, this.owner.response)) {
                                if (this.owner.errorCode != -11 && this.owner.errorCode != -12 && this.owner.errorCode != -13) {
                                    // In the query step, code 1 gives APP_USER_CERTI_FAIL with
                                    // 1119. Codes 6 and 7 set the static limitExceeded flag with
                                    // APP_LIMIT_EXCESS and 1125. Any other code gives 2002 with
                                    // the error message.
                                    if (this.owner.errorCode == 1) {
                                        this.owner.state = AppState.APP_USER_CERTI_FAIL;
                                        IapClient.notifyResult(this.owner, 1119, null);
                                        return false;
                                    }

                                    if (this.owner.errorCode == 6 || this.owner.errorCode == 7) {
                                        Log.e("IAPBase", "subErrorCode: " + this.owner.errorCode);
                                        IapClient.limitExceeded = true;
                                        this.owner.state = AppState.APP_LIMIT_EXCESS;
                                        IapClient.notifyResult(this.owner, 1125, null);
                                        return false;
                                    }

                                    IapClient.notifyResult(this.owner, 2002, this.owner.errorMessage);
                                } else {
                                    this.owner.errorCode = 0;
                                    IapClient.notifyResult(this.owner, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
                                }

                                return false;
                            } else {
                                // The lookup reply goes into queryResponse, so response keeps
                                // holding the query reply.
                                this.owner.queryResponse = RequestFactory.createItemLookupRequest(this.itemId);
                                this.owner.state = AppState.APP_QUERY_ITEM;
                                if (!IapClient.checkResponse(this.owner, this.owner.queryResponse)) {
                                    if (this.owner.errorCode != -11 && this.owner.errorCode != -12 && this.owner.errorCode != -13) {
                                        // Lookup codes 7 and 8 each let queryResponse handle its
                                        // case and notify with that object: 1117 under
                                        // APP_FINAL_VERSION_CHECK, or 1104 under
                                        // APP_AUTOMATIC_PAYMENT. Both still return false. Other
                                        // codes give 2001 with no message.
                                        if (this.owner.errorCode == 7) {
                                            Log.e("IAPBase", "정식판 전환용 - subErrorCode : " + this.owner.errorCode);
                                            this.owner.queryResponse.handleFinalVersion();
                                            this.owner.state = AppState.APP_FINAL_VERSION_CHECK;
                                            IapClient.notifyResult(this.owner, 1117, this.owner.queryResponse);
                                            return false;
                                        }

                                        if (this.owner.errorCode == 8) {
                                            this.owner.queryResponse.handleAutoPayment();
                                            this.owner.state = AppState.APP_AUTOMATIC_PAYMENT;
                                            IapClient.notifyResult(this.owner, 1104, this.owner.queryResponse);
                                            return false;
                                        }

                                        IapClient.notifyResult(this.owner, 2001, null);
                                    } else {
                                        this.owner.errorCode = 0;
                                        IapClient.notifyResult(this.owner, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
                                    }

                                    return false;
                                } else {
                                    // Success notifies 1104 like code 8 above, differing only in
                                    // the state APP_QUERY_ITEM_OK and the true result.
                                    this.owner.state = AppState.APP_QUERY_ITEM_OK;
                                    IapClient.notifyResult(this.owner, 1104, this.owner.queryResponse);
                                    return true;
                                }
                            }
                        }
                    } else {
                        IapClient.notifyResult(this.owner, 2015, this.owner.errorMessage);
                    }
                } else {
                    // A network failure on the first app request is reported like one in the later
                    // steps, with 2008.
                    this.owner.errorCode = 0;
                    IapClient.notifyResult(this.owner, 2008, "네트워크 연결을 확인 해주시기 바랍니다.");
                }

                return false;
            } else {
                this.owner.state = AppState.APP_IMEI_AUTH_POPUP;
                IapClient.notifyResult(this.owner, 1131, null);
                return true;
            }
        }
    }
}
