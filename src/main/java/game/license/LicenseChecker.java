/*
 * initChecker reads ANDROID_ID, composes the library objects from the salt bytes, package name and
 * that id plus the key string, then passes a LicenseCallback to checker.a. stopChecker calls the
 * no-argument a() on that same checker, so initChecker must run first.
 */
package game.license;

import android.content.Context;
import android.os.Handler;
import android.provider.Settings;

import com.b.a.a.a.a_2;
import com.b.a.a.a.i;
import com.b.a.a.a.m;
import com.b.a.a.a.t;

public final class LicenseChecker {
	Context context;
	private m checkCallback;
	private i checker;
	Handler handler;
	
	private static final byte[] saltBytes = new byte[] {
		0, 0, 0, 0, 0,
		0, 0, 0, 0, 0,
		0, 0, 0, 0, 0,
		0, 0, 0, 0, 0
	};
	
	public final void initChecker() {
		
		String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		checkCallback	= new LicenseCallback(this, (byte) 0);
		checker			= new i(context
							  , new t(context
						  		, new a_2(saltBytes
				  						, context.getPackageName()
				  						, deviceId))
					  		, "YOUR_LICENSE_PUBLIC_KEY");

		checker.a(checkCallback);
	}
	
	public final void stopChecker() {
		
		checker.a();
	}
}
