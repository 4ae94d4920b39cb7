/*
 * Starts the carrier license check and turns its callback into handler messages. nNetState 1 posts
 * 10003 at once; 3 or 20 toast sResMsg and post 10002 after 5 s. Other values post nothing.
 */
package game.license;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.skt.arm.ArmListener;
import com.skt.arm.ArmManager;

public final class SktArmChecker implements ArmListener {
	
	//License key
	private String licenseKey;
	private String message;
	
	private ArmManager manager;
	private Context context;
	private Handler handler;
	
	@Override
	public final void a() {
		
		switch (manager.nNetState) {
		case 1: {
			Message msg = Message.obtain();
			msg.what = 10003;
			handler.sendMessage(msg);
			break;
		}
		case 3:
		case 20: {
			message = manager.sResMsg;
			Toast.makeText(context, message, Toast.LENGTH_LONG).show();
			Message msg = Message.obtain();
			msg.what = 10002;
			handler.sendMessageDelayed(msg, 5000);
			break;
		}
		}
	}
	
	/**
	 * The listener is registered statically before the check starts; any exception is only
	 * printed.
	 */
	public final void startSktArm(){
		try {
			manager = null;
			manager = new ArmManager(context);
			ArmManager.a(this);
			manager.a(licenseKey);			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
