/*
 * Connects to the carrier license service and turns its completion callback into handler messages.
 * netState 1 with resCode 1 posts 10003 at once; any other result for netState 1, 2 or 3 toasts
 * resMsg and posts 10002 after 5 s. Other netState values do nothing.
 */
package game.license;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lorvito.arm.LGUArmListener;
import com.lorvito.arm.LGUArmManager;

public final class LgUArmChecker implements LGUArmListener {
	private String licenseKey;
	private String message;
	private LGUArmManager manager;
	private Context context;
	private Handler handler;
	
	@Override
	public final void onComplete() {
		
		switch (manager.netState) {
		case 1:
			if(manager.resCode == 1) {
				Message msg = Message.obtain();
				msg.what = 10003;
				handler.sendMessage(msg);
			} else {
				// 실패
				message = manager.resMsg;
				Toast.makeText(context, message, Toast.LENGTH_LONG).show();
				Message msg = Message.obtain();
				msg.what = 10002;
				handler.sendMessageDelayed(msg, 5000);
			}
			break;
		case 2:
		case 3:
			message = manager.resMsg;
			Toast.makeText(context, message, Toast.LENGTH_LONG).show();
			Message msg = Message.obtain();
			msg.what = 10002;
			handler.sendMessageDelayed(msg, 5000);
			break;
		}
	}
	
	/**
	 * A connection failure is only printed, so no message is posted in that case.
	 */
	public final void startLgArm(){
		try {
			manager = null;
			manager = new LGUArmManager(context);
			LGUArmManager.setListener(this);
			manager.connectService(licenseKey);
		} catch( Exception e) {
			e.printStackTrace();
		}
	}
}
