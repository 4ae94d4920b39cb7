/*
 * Wraps the system vibrator in static calls. Until init runs, vibrate and cancel do nothing.
 * Vibrate pulses for 30 ms only while the saved introFlag is set.
 */
package game.achievement;

import android.content.Context;
import android.os.Vibrator;

import game.stage.HeroSave;

public final class Vibration {
	private static Vibrator vibrator;
	public static void vibrate() {
		if (vibrator != null && HeroSave.getInstance().introFlag ) {
			vibrator.vibrate(30L);
		}
	}

	public static void init(Context cotext) {
		vibrator = (Vibrator) cotext.getSystemService(Context.VIBRATOR_SERVICE);
	}

	public static void cancel() {
		if (vibrator != null) {
			vibrator.cancel();
		}
	}
}
