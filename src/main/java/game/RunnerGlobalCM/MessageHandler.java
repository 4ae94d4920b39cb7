/*
 * Runs on the thread whose looper was current when it was built, which is the activity's main
 * thread. It maps each message code to one action: starting a purchase, marking sound ready,
 * marking textures pending, building the game view, quitting, passing a billing result or checking
 * the license. Codes not listed are ignored.
 */
package game.RunnerGlobalCM;

import android.os.Handler;
import android.os.Message;

import game.BillingSystem.BillingManager;
import game.achievement.SoundManager;
import game.achievement.TextureManager;
import game.inapp.BillingController;
import game.inapp.PurchaseDispatcher;
import game.license.CarrierLicenseManager;

final class MessageHandler extends Handler
{
	MessageHandler(final RunnerGlobalCMActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(final Message msg)
    {
        switch (msg.what)
        {
            case 30000:
                // The dispatcher's in-progress state is reset before the purchase is started.
                PurchaseDispatcher.getInstance().resetInProgress();
                BillingController.getInstance().purchase();
                break;

            case 10001: {
                SoundManager.getInstance().markReady();
                break;
            }

            case 10000: {
                TextureManager.getInstance().markPending();
                break;
            }

            case 10003: {
                // Builds and attaches GameView on the main thread; onCreate also calls initView
                // directly.
                this.activity.initView();
                break;
            }

            case 10002: {
                this.activity.finish();
                // finish alone would leave the process running; System.exit ends it, so the break
                // after it is never reached.
                System.exit(0);
                break;
            }

            case 10005: {
                // arg1 carries the billing result code.
                BillingManager.getInstance().handleResult(msg.arg1);
                break;
            }

            case 10004: {
                CarrierLicenseManager.getInstance().checkLicense();
                break;
            }
        }
    }

    final RunnerGlobalCMActivity activity;
}
