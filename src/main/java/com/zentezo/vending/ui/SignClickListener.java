/*
 * Handles clicks and focus changes for a signing dialog, dispatching on fixed view ids. The yes
 * button signs the session key with the pad SDK and, on success, messages the handler and closes
 * the dialog. The get-message button sends the entered phone number through the same SDK call and
 * starts a 60-second countdown. The no button stops everything and reports CERT_REQUEST_CANCEL.
 * The countdown, the apply-thread flag and the cancel flag are static fields of CountdownHandler,
 * CertApplyThread and SessionProvider, so writing them here stops those components.
 */
package com.zentezo.vending.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.zentezo.vending.api.CountdownHandler;
import com.zentezo.vending.api.PurchaseParams;
import com.zentezo.vending.cert.CertApplyThread;
import com.zentezo.vending.util.CallbackNotifier;
import com.ccit.wlan.MMClientSDK_ForPad;
import com.ccit.wlan.SignView;

import mm.vending.OnPurchaseListener.StatusCode;

public class SignClickListener implements View.OnClickListener,View.OnFocusChangeListener {


    private Context context;
    private PurchaseParams order;
    private SessionProvider info;
    private PurchaseSession controller;
    private Handler handler;
    private final Dialog dialog;
    CountdownHandler purchaseState;
    public SignClickListener(Context context, PurchaseParams purchaseParams, SessionProvider authInfo,
                             PurchaseSession signController, CountdownHandler signPurchaseState, Dialog signDialog,
                             Handler mHandler) {
        this.controller = signController;
        this.dialog = signDialog;
        this.purchaseState = signPurchaseState;
        this.info = authInfo;
        this.context = context;
        this.order = purchaseParams;
        this.handler = mHandler;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // resetSign runs first, and nothing is signed unless isSignReady holds afterwards.
        if (vId == 1001) {
            //点‘是’时，提交签名申请
            controller.resetSign();
            if (!controller.isSignReady())
                return;
            SignView result =
                    MMClientSDK_ForPad.sidSign_PAD(info.getSessionKey(),
                            null, controller.getImsi(), controller.getImei());
            // Result 0 succeeds; results 4 to 7 each show a red message, reset the session and
            // stop the countdown; any other code leaves the dialog unchanged.
            int retCode = result.getResult();
            if (retCode == 0) {
                // The handler receives what 2002, arg1 2000 and the PurchaseParams as obj; the
                // thread and countdown flags are cleared before the dialog is dismissed.
                Message msg = handler.obtainMessage();
                msg.what = 2002;
                msg.arg1 = 2000;
                msg.obj = order;
                msg.sendToTarget();
                //签名成功，关闭对话框
                CertApplyThread.running = false;//停止申领线程
                CountdownHandler.countdownSeconds = 0;//停止倒计时
                dialog.dismiss();
            }
            else if (retCode == 4)
            {
                controller.showMessage("申请失败，请重新申请", Color.RED);
                controller.resetSession();
                CountdownHandler.countdownSeconds = 0;//停止倒计时
            }
            else if (retCode == 5)
            {
                controller.showMessage("安全凭证保存失败，请重申安全凭证", Color.RED);
                controller.resetSession();
                CountdownHandler.countdownSeconds = 0;//停止倒计时
            }
            else  if (retCode == 6)
            {
                // 申请参数错误，请核对手机号码是否正确
                controller.showMessage("申请参数错误，请核对手机号码是否正确", Color.RED);
                controller.resetSession();
                CountdownHandler.countdownSeconds = 0;//停止倒计时
            }
            else if (retCode == 7)
            {
                // 申请参数错误，请核对手机号码是否正确
                controller.showMessage("申请参数错误，请核对手机号码是否正确", Color.RED);
                controller.resetSession();
                CountdownHandler.countdownSeconds = 0;//停止倒计时
            }

        }
        else if (vId == 1003) {
            //点‘获取信息’时，申请下发短信验证码
            if (!controller.isInputValid())
                return;
            // Reached only when isInputValid passes; the clicked button is handed to the countdown
            // before the count is set.
            purchaseState.setButton((Button)v);
            CountdownHandler.countdownSeconds = 60;//设置倒计时60秒
            // Zeroes the shared countdown after 60000 ms even if no result branch does; an
            // interrupt is swallowed and leaves the count as it is.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try
                    {
                        Thread.sleep(60000);
                        CountdownHandler.countdownSeconds = 0; //停止倒计时
                    }
                    catch (Exception e)
                    {
                    }
                }
            }).start();

            // Same SDK call as for 1001, here with the phone number and a null imei.
            SignView result =
                    MMClientSDK_ForPad.sidSign_PAD(info.getSessionKey(),
                            controller.getPhoneNumber(), controller.getImsi(), null);
            int retCode = result.getResult();
            System.out.println("msg="+result.getErrMsg());
            // Result 1 keeps the session, clears the input, shows the SDK's own error text and
            // toggles the soft keyboard; results 2, 3, 6 and 7 reset the session and stop the
            // countdown; 0 clears the input and shows a blue prompt.
            if (retCode == 1)
            {
                //参数错误，请重新输入
                controller.clearInput();
                controller.showMessage(result.getErrMsg(), Color.RED);
                InputMethodManager imm = (InputMethodManager)(context.getSystemService(Context.INPUT_METHOD_SERVICE));
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
            else  if (retCode == 2)
            {
                // 生成SID失败，请重新申请手机授权码
                controller.showMessage("生成SID失败,请重新申请手机授权码", Color.RED);
                controller.resetSession();
                CountdownHandler.countdownSeconds = 0;//停止倒计时
            }
            else  if (retCode == 3)
            {
                // 准备PKI密钥对失败，请重新申请手机授权码
                controller.showMessage("准备PKI密钥对失败,请重新申请手机授权码", Color.RED);
                controller.resetSession();
                CountdownHandler.countdownSeconds = 0;//停止倒计时
            }
            else  if (retCode == 6)
            {
                // 申请参数错误，请核对手机号码是否正确
                controller.showMessage("申请参数错误，请核对手机号码是否正确", Color.RED);
                controller.resetSession();
                CountdownHandler.countdownSeconds = 0;//停止倒计时
            }
            else if (retCode == 7)
            {
                // 申请参数错误，请核对手机号码是否正确
                controller.showMessage("申请参数错误，请核对手机号码是否正确", Color.RED);
                controller.resetSession();
                CountdownHandler.countdownSeconds = 0;//停止倒计时
            }
            else  if (retCode == 0)
            {
                //短信已经下发，提示用户输入验证码 成功
                controller.clearInput();

                controller.showMessage("短信已经下发，收到短信后后请您输入验证码。", Color.BLUE);
            }

        }
        else if (vId == 1002)
        {
            // Sets the static cancelled flag and stops the apply thread before dismissing, then
            // reports CERT_REQUEST_CANCEL to the listener held by the session provider.
            CountdownHandler.countdownSeconds = 0;//停止倒计时
            SessionProvider.cancelled = true;
            CertApplyThread.running = false;
            dialog.dismiss();
            CallbackNotifier.notify(StatusCode.CERT_REQUEST_CANCEL,
                    order,
                    info.getListener());
        }
        else if (vId == 2003)
        {
            // Ids 2001 to 2003 only delegate to the PurchaseSession controller.
            controller.onSubmit();
        }
        else if (vId == 2002)
        {
            controller.onConfirm();
        }
        else if  (vId == 2001)
        {
            controller.onRetry();
        }


        //btn_yes=1001,btn_no=1002,btn_getMsg=1003
    }

    /**
     * Only view 2001 reacts, forwarding hasFocus to the controller.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int vId = v.getId();
        if (vId == 2003)
        {
        }
        else if (vId == 2002)
        {

        }
        else if  (vId == 2001)
        {
            controller.setFocus(hasFocus);

        }
    }
}
