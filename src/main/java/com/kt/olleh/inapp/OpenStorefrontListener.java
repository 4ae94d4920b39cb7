/*
 * Opens an external storefront screen through a VIEW intent with a custom MIME type, and falls
 * back to an in-app notice dialog if the launch fails.
 */
package com.kt.olleh.inapp;

import android.content.Intent;
import android.view.View;

import com.kt.olleh.inapp.util.Logger;

final class OpenStorefrontListener implements android.view.View.OnClickListener {

    OpenStorefrontListener(PaymentActivity paymentactivity) {
        this.owner = paymentactivity;
    }

    public final void onClick(View view) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setType("vnd.kt.olleh.storefront/inapp.kt.olleh.storefront");
            // The URL passed in the INAPP_URL extra depends on the global dev-server flag.
            if(Logger.useDevServer){
            	intent.putExtra("INAPP_URL", "http://203.0.113.10/hybrid2/appMy?tab=CERT");
            } else {
            	intent.putExtra("INAPP_URL", "http://store.example/hybrid/appMy?tab=CERT");
            }
            owner.context.startActivity(intent);
        }
        catch(Exception exception) {
            exception.printStackTrace();
            owner.title = "안내";
            owner.message = "올레마켓이 설치되지 않았습니다.\n설치 후 다시 시도해 주십시오.";
            owner.handleDialog(1000);
        }
    }

    final PaymentActivity owner;
}
