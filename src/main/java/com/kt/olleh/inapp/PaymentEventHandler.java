/*
 * Turns the payment server's callbacks into dialog changes on the owner activity, writing texts,
 * flags and the static dialog state onto the owner before each handleDialog call. Responses are
 * dispatched by command name, ignoring case: getDiDetail opens the purchase dialog, checkShowId
 * requests the PIN status, CheckPin picks the PIN or no-PIN dialog, buyDi reports success, and
 * SetPin reports the setup outcome. Results and most errors pass on to the owner's listener.
 */
package com.kt.olleh.inapp;

final class PaymentEventHandler implements InAppListener {

    PaymentEventHandler(PaymentActivity paymentactivity) {
        this.owner = paymentactivity;
    }

    public final void onResponse(String command, com.kt.olleh.inapp.response.Response response) {
        // Every response except getDiDetail first requests dialog 1004 while a progress dialog
        // exists.
        if(owner.progressDialog != null && !command.equalsIgnoreCase("getDiDetail"))
            owner.handleDialog(1004);
        if(command.equalsIgnoreCase("getDiDetail")) {
            com.kt.olleh.inapp.response.DiDetailResponse detail = (com.kt.olleh.inapp.response.DiDetailResponse)response;
            // parseInt throws NumberFormatException for price text that is not a plain whole
            // number, such as "1,000".
            owner.price = Integer.parseInt(detail.price);
            owner.itemName = detail.name;
            owner.message = "처리중";
            owner.positiveText = "구매";
            owner.negativeText = "취소";
            owner.cancelable = true;
            owner.showPurchaseDialog();
            return;
        }
        if(command.equalsIgnoreCase("buyDi")) {
            com.kt.olleh.inapp.response.BuyDiResponse buy = (com.kt.olleh.inapp.response.BuyDiResponse)response;
            owner.transactionId = buy.transactionId;
            // Only result code "0" changes the dialogs; any other code just stores the transaction
            // id.
            if("0".equalsIgnoreCase(response.resultCode)) {
                owner.positiveText = "확인";
                owner.message = "결제가 완료되었습니다.";
                owner.cancelable = false;
                // A PIN purchase closes the PIN dialog, clears the PIN flag and shows dialog 1002
                // in state 1013; otherwise dialog 1008 shows in state 1023, both with button mode
                // 1.
                if(owner.pinEnabled) {
                    if(owner.pinDialog != null)
                        owner.pinDialog.close();
                    owner.pinEnabled = false;
                    owner.buttonMode = 1;
                    PaymentActivity.dialogState = 1013;
                    owner.handleDialog(1002);
                } else {
                    owner.buttonMode = 1;
                    PaymentActivity.dialogState = 1023;
                    owner.handleDialog(1008);
                }
            }
        } else if(command.equalsIgnoreCase("checkShowId")) {
            owner.requestCheckPin();
        } else if(command.equalsIgnoreCase("CheckPin")) {
            com.kt.olleh.inapp.response.CheckPinResponse checkPin = (com.kt.olleh.inapp.response.CheckPinResponse)response;
            // A missing or non-"Y" pinYn counts as no PIN.
            if(checkPin.pinYn != null) {
                if("Y".equals(checkPin.pinYn))
                    owner.pinEnabled = true;
                else
                    owner.pinEnabled = false;
            } else
                owner.pinEnabled = false;
            owner.message = "해당 아이템을 구매하시겠습니까?";
            if(owner.pinEnabled) {
                owner.buttonMode = 2;
                PaymentActivity.dialogState = 1011;
                owner.handleDialog(1002);
            } else {
                // After preparePinSetup, the pinSetupAvailable flag picks button mode 3 with
                // dialog 1008, or mode 2 with dialog 1007.
                PaymentActivity.preparePinSetup(owner);
                PaymentActivity.dialogState = 1021;
                if(owner.pinSetupAvailable) {
                    owner.buttonMode = 3;
                    owner.handleDialog(1008);
                } else {
                    owner.buttonMode = 2;
                    owner.handleDialog(1007);
                }
            }
        } else if(command.equalsIgnoreCase("SetPin")) {
            com.kt.olleh.inapp.response.SetPinResponse setPin = (com.kt.olleh.inapp.response.SetPinResponse)response;
            // Both outcomes show dialog 1011; a failure shows the server's resultMessage and
            // clears the PIN flag.
            if("Y".equals(setPin.resultYn)) {
                owner.title = "핸드폰 보안번호 설정 완료";
                owner.message = "핸드폰 보안번호 설정이 완료되었습니다.";
                owner.pinEnabled = true;
                owner.handleDialog(1011);
            } else {
                owner.title = "핸드폰 보안번호 설정 실패";
                owner.message = setPin.resultMessage;
                owner.pinEnabled = false;
                owner.handleDialog(1011);
            }
        }
    }

    public final void onResult(String code, String message) {
        if(owner.listener != null)
			owner.listener.onResult(code, message);
    }

    public final void onError(String code, String message) {
        if(owner.progressDialog != null)
            owner.handleDialog(1004);
        // B011: wrong PIN, message carries the error count
        if("B011".equals(code)) {
        	// Counts below 5 send a retry message with the count to the listener; from 5 up the
        	// PIN dialog closes and dialog 1000 shows the five-error notice, so "3" gives a retry
        	// and "5" the notice.
        	try {
        		if(Integer.parseInt(message) < 5) {
        			if(owner.listener != null)
        				owner.listener.onError(code, "핸드폰 보안번호가 틀렸습니다. 다시 입력해 주십시오(오류횟수:" + message + ")");
        		} else {
        			if(Integer.parseInt(message) > 4) {
        				if(owner.pinDialog != null)
        					owner.pinDialog.close();
        				owner.title = "핸드폰 보안번호 오류 안내";
        				owner.message = "보안번호 입력 5회 이상 오류 입니다.\n\n핸드폰 보안번호를 분실하셨다면\nolleh마켓> My> 보안번호에서 보안번호를 해제 또는 변경하여 주십시오.";
        				owner.errorCode = code;
        			   	owner.handleDialog(1000);
        			}
        		}
        	} catch(NumberFormatException e) {
        		e.printStackTrace();
        	}
        } else {
        	// Other error codes go unchanged to the owner's listener when one is set.
        	if(owner.listener != null)
        		owner.listener.onError(code, message);
        }
    }

    public final void onClose() {
    }

    public final void onPurchaseComplete() {
    }

    final PaymentActivity owner;
}
