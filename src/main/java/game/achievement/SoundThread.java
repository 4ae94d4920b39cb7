/*
 * Background loader for SoundManager. It sleeps on its own monitor until signal() clears the
 * owner's waiting flag. Then, if the owner's pendingLoad is set, it loads a fixed list of effect
 * resources and sends a message with what 10001 to the handler. Both flags live on SoundManager,
 * and each pass ends by setting waiting again.
 */
package game.achievement;

import android.os.Handler;
import android.os.Message;

import game.RunnerGlobalCM.R;

final class SoundThread extends Thread {

	private Handler handler;

	public final void signal() {
		// The flag is cleared under the worker's lock, after any pass in progress has ended, so a
		// run() loop that has not yet reached wait() skips waiting instead of missing this signal.
		synchronized (this) {
			owner.waiting = false;
			notifyAll();
		}
	}

	public final void run() {
		while (owner.running) {
			synchronized (this) {
				// A wake-up without pendingLoad, including a spurious one, loads nothing and only
				// sets waiting again.
				if (owner.waiting) {
					try {
						wait();
					} catch (Exception ex) {
					}
				}
				if (owner.pendingLoad) {
					// Cleared first, so one init signal yields exactly one load pass.
					owner.pendingLoad = false;
					owner.loadSound(R.raw.eff_shot);
					owner.loadSound(R.raw.eff_join);
					owner.loadSound(R.raw.eff_enemy_damage);
					owner.loadSound(R.raw.eff_jump);
					owner.loadSound(R.raw.eff_die);
					owner.loadSound(R.raw.eff_back);
					owner.loadSound(R.raw.eff_account);
					owner.loadSound(R.raw.eff_boss_appear);
					owner.loadSound(R.raw.eff_clash_missile);
					owner.loadSound(R.raw.eff_clash_object);
					owner.loadSound(R.raw.eff_success);
					owner.loadSound(R.raw.eff_fail);
					owner.loadSound(R.raw.eff_get_gold);
					owner.loadSound(R.raw.eff_get_heart);
					owner.loadSound(R.raw.eff_get_people);
					owner.loadSound(R.raw.eff_get_mission);
					owner.loadSound(R.raw.eff_select_menu);
					owner.loadSound(R.raw.eff_hero_damage);
					owner.loadSound(R.raw.eff_game_over);
					owner.loadSound(R.raw.eff_shop_alert);
					owner.loadSound(R.raw.eff_windcuter);
					owner.loadSound(R.raw.eff_doublshot);
					owner.loadSound(R.raw.eff_penetrate);
					owner.loadSound(R.raw.eff_shotgun);
					owner.loadSound(R.raw.eff_shield);
					owner.loadSound(R.raw.eff_shot_skill);
					owner.loadSound(R.raw.eff_teleport);
					owner.loadSound(R.raw.eff_vulcan);

					// Sent after all 28 load calls have been issued. SoundPool loads
					// asynchronously, so samples may still be decoding when the message arrives.
					Message msg = Message.obtain();
					msg.what = 10001;
					handler.sendMessage(msg);
				}
				owner.waiting = true;
			}
		}
	}

	SoundThread(SoundManager mgr, Handler handler) {
		super();
		owner = mgr;
		this.handler = handler;
	}

	final SoundManager owner;

}
