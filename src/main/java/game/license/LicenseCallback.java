/*
 * Adapts the library callback interface m to handler messages on its owning LicenseChecker: a()
 * posts 10003 at once, while b() and c() toast and post 10002 after 5 s. Each method does nothing
 * once the owner's activity is finishing, and owner.context must be an Activity for the cast.
 */
package game.license;

import android.app.Activity;
import android.os.Message;
import android.widget.Toast;

import com.b.a.a.a.m;

final class LicenseCallback implements m {
	
	final LicenseChecker owner;
	
	private LicenseCallback(LicenseChecker owner) {
		
		this.owner = owner;
	}
	
	/**
	 * The byte argument is ignored; it only exposes the private constructor inside the package.
	 */
	LicenseCallback(LicenseChecker owner, byte nil) {

		this(owner);
	}

	@Override
	public final void a() {
		
		if(!((Activity) owner.context).isFinishing()) {
			Message msg = Message.obtain();
			msg.what = 10003;
			owner.handler.sendMessage(msg);
		}
	}
	
	@Override
	public final void b() {
		
		if(!((Activity) owner.context).isFinishing()) {
			Toast.makeText(owner.context, "dontAllow", Toast.LENGTH_SHORT).show();
			Message msg = Message.obtain();
			msg.what = 10002;
			owner.handler.sendMessageDelayed(msg, 5000);
		}
	}

	@Override
	public final void c() {
		
		if(!((Activity) owner.context).isFinishing()) {
			Toast.makeText(owner.context, "applicationError", Toast.LENGTH_SHORT).show();
			Message msg = Message.obtain();
			msg.what = 10002;
			owner.handler.sendMessageDelayed(msg, 5000);
		}
	}
	
}
