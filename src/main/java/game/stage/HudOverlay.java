/*
 * Drives and draws the running-stage HUD as a lazily created singleton: a stamina gauge with two
 * tiers, the health bar, a meter cursor driven by GameSession.extra, and the skill, dash, attack
 * and jump buttons. Each frame, update reads GameSession and PlayerStats to animate blinks,
 * flashes and the dash recharge, and draw renders the resulting sprite state. onTouch maps touches
 * to virtual coordinates and passes them to three tap handlers, which write requests back into
 * GameSession. reset derives the per-run pixel scales, and pause together with updateGauge keeps
 * paused time out of the 35-second vulcan window.
 */
package game.stage;

import android.view.MotionEvent;

import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;
import game.achievement.SoundManager;
import game.achievement.Vibration;
import game.constant.AttackType;
import game.constant.EnemyState;
import game.constant.SkillType;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

public class HudOverlay {

	/**
	 * Volatile so that the double-checked locking in getInstance hands other threads a fully
	 * constructed overlay.
	 */
	protected volatile static HudOverlay instance;
	/**
	 * Frame time of the last touchHint alpha toggle; blinkOn chooses between alpha 0.5 and 1.0.
	 */
	private long lastBlinkTime;
	private boolean blinkOn;
	/**
	 * Wall-clock time of the last dash tap; update waits on it both to clear GameSession.finished
	 * and to start recharging.
	 */
	private long flashStartTime;
	/**
	 * Dash recharge level from 0.1 to 1.0, also used directly as dashButton's alpha; a dash is
	 * accepted only at 1.0.
	 */
	private float dashFill;

	private FrameSprite heroPortrait;
	private FrameSprite gaugeBar;
	private FrameSprite gaugeEnd;
	private FrameSprite killIcon;
	private FrameSprite coinIcon;
	private FrameSprite timeIcon;
	private FrameSprite touchHint;
	private FrameSprite greenGauge;
	private FrameSprite redGauge;
	private FrameSprite healthBar;
	private FrameSprite healthFrame;
	private FrameSprite skillButton;
	private FrameSprite dashButton;
	private FrameSprite attackButton;
	private FrameSprite jumpButton;
	private FrameSprite meterBar;
	private FrameSprite meterCursor;
	private FrameSprite meterStart;
	private FrameSprite meterEnd;

	/**
	 * Pixels of cursor travel per unit of GameSession.extra, chosen so that extra equal to eight
	 * times the cached target reaches the 320 px end of the meter.
	 */
	private float meterScale;

	/**
	 * Alert for a refused tap: it lasts 500 ms while alertBlink toggles, which draw turns into a
	 * shake of the gauge block.
	 */
	private boolean alertActive;
	private boolean alertBlink;
	private long alertStartTime;
	private long lastAlertBlink;

	/**
	 * Stamina value last seen by updateGauge; gauge sizes and tier flags are recomputed only when
	 * stamina differs from it.
	 */
	private int lastHealth;
	private float gaugeWidth;
	/**
	 * Gauge pixels per stamina point; reset sets it to 1, so each gauge reaches its 160 px width
	 * at 160 points.
	 */
	private int gaugeUnit;
	/**
	 * Each tier flag lets its flash fire once per upward crossing of 160 or 320, and is cleared
	 * again when stamina drops below that threshold.
	 */
	private boolean passedFirstTier;
	private boolean passedSecondTier;
	private boolean firstFlash;
	private boolean secondFlash;
	/**
	 * Both flashes share flashTime and flashAlpha, so starting one restarts the progress of the
	 * other.
	 */
	private float flashTime;
	private float flashAlpha;
	/**
	 * Frame time at which the rolling vulcan fired; vulcanActive stays true for 35000 ms after it,
	 * blocking another vulcan and hiding touchHint.
	 */
	private long skillStartTime;
	private boolean vulcanActive;
	private boolean paused;
	private long pauseStart;
	private int lastHp;
	private float hpWidth;
	/**
	 * Health bar pixels per HP point, taken from the HP at reset so that the full 150 px bar
	 * matches it.
	 */
	private float hpUnitWidth;

	private final int multiTouchLimit = 2;
	private boolean pointerUp = false;
	private boolean pointerDown = false;

	private int marginX = 10;
	private int marginY = 40;

	/**
	 * Fires the stamina-gated skill from touchHint once stamina is at least 160. Outside the boss
	 * state it queues a cut-in. In the boss state it queues the rolling vulcan unless one fired
	 * less than 35000 ms ago; in that case it restarts the alert on every refused tap.
	 */
	private void handleSkillTap(float x, float y) {
		if (160 <= GameSession.getInstance().stamina) {
			if (GameUtils.isPointInRegion((int) x, (int) y, touchHint)) {
				if (EnemyState.BOSS != GameSession.getInstance().state) {
					GameSession.getInstance().pendingAction = AttackType.CUTIN;
					SoundManager.getInstance().play(R.raw.eff_shot_skill);
				} else {
					if (vulcanActive) {
						// Still inside the window, so the tap is refused. Example: with a vulcan
						// fired at 10000, a tap at 40000 is refused and one at 46000 passes.
						if (GameUtils.getFrameTime() <= skillStartTime + 35000) {
							alertActive = true;
							alertStartTime = System.currentTimeMillis();
							lastAlertBlink = alertStartTime;
							Vibration.vibrate();
							SoundManager.getInstance().play(R.raw.eff_shop_alert);
							return;
						}
						// The window has run out but updateGauge has not cleared the flag yet, so
						// it is cleared here to let the new vulcan start.
						vulcanActive = false;
					}
					GameSession.getInstance().pendingAction = AttackType.ROLLING_VULCAN;
					SoundManager.getInstance().play(R.raw.eff_shot_skill);
					skillStartTime = GameUtils.getFrameTime();
					vulcanActive = true;
				}
			}
		}
	}

	/**
	 * Acts only while skillType is set and skillReady is true. Too little stamina raises the
	 * alert, which is not restarted while it runs. Success sets skillRequested and clears
	 * skillReady, which blocks further taps and dims skillButton.
	 */
	private void handleShopTap(float x, float y) {
		if (SkillType.NONE != GameSession.getInstance().skillType) {
			if (GameSession.getInstance().skillReady) {
				if (GameUtils.isPointInRegion((int) x, (int) y, skillButton)) {
					// Zero stamina and stamina below what hasEnoughStamina requires give the same
					// alert.
					if (GameSession.getInstance().stamina <= 0) {
						if (!alertActive) {
							alertActive = true;
							alertStartTime = System.currentTimeMillis();
							lastAlertBlink = alertStartTime;
							Vibration.vibrate();
							SoundManager.getInstance().play(R.raw.eff_shop_alert);
						}
					} else if (!GameSession.getInstance().hasEnoughStamina()) {
						if (!alertActive) {
							alertActive = true;
							alertStartTime = System.currentTimeMillis();
							lastAlertBlink = alertStartTime;
							Vibration.vibrate();
							SoundManager.getInstance().play(R.raw.eff_shop_alert);
						}
					} else {
						GameSession.getInstance().skillRequested = true;
						GameSession.getInstance().skillReady = false;
					}
				}
			}
		}
	}

	/**
	 * Acts only at full recharge. It raises GameSession.finished, which update clears 200 ms
	 * later, and drops dashFill back to 0.1 so the button dims and then refills.
	 */
	private void handleDashTap(float x, float y) {
		if (!(1.0F > dashFill)) {
			if (GameUtils.isPointInRegion((int) x, (int) y, dashButton)) {
				GameSession.getInstance().finished = true;
				flashStartTime = System.currentTimeMillis();
				dashFill = 0.1F;
			}
		}
	}

	/**
	 * The unsynchronized check avoids locking on every call. The second check stops two threads
	 * that both saw null from each creating an overlay.
	 */
	public static HudOverlay getInstance() {
		if (null == instance) {
			synchronized (HudOverlay.class) {
				if (null == instance) {
					instance = new HudOverlay();
				}
			}
		}
		return instance;
	}

	/**
	 * Creates every sprite once, with its image and fixed position; the sizes that change per run
	 * are set in reset.
	 */
	private HudOverlay() {

		heroPortrait = new FrameSprite(120, 99);
		heroPortrait.addFrame(R.drawable.ui_hero_image_120_99);

		heroPortrait.setPosition(511, 0);

		gaugeBar = new FrameSprite(160, 47);
		gaugeBar.addFrame(R.drawable.ui_gaugebar_160_47);

		gaugeBar.setPosition(583, 28);

		gaugeEnd = new FrameSprite(4, 47);
		gaugeEnd.addFrame(R.drawable.ui_gauge_end_4_47);

		gaugeEnd.setPosition(743, 28);

		killIcon = new FrameSprite(53, 57);
		killIcon.addFrame(R.drawable.ui_kill_point_53_57);

		killIcon.setPosition(265, 4);

		coinIcon = new FrameSprite(57, 51);
		coinIcon.addFrame(R.drawable.ui_coin_point_57_51);

		coinIcon.setPosition(389, 7);

		timeIcon = new FrameSprite(54, 19);
		timeIcon.addFrame(R.drawable.ui_time_54_19);

		timeIcon.setPosition(555, 75);

		touchHint = new FrameSprite(153, 79);
		touchHint.addFrame(R.drawable.touch);

		touchHint.setPosition(630, 0);

		// greenGauge and redGauge share one origin; red is drawn after green and covers its left
		// part once stamina passes 160.
		greenGauge = new FrameSprite(160, 38);
		greenGauge.addFrame(R.drawable.ui_gauge_green_8_38);

		greenGauge.setPosition(583, 33);

		redGauge = new FrameSprite(160, 38);
		redGauge.addFrame(R.drawable.ui_gauge_end_4_47);

		redGauge.setPosition(583, 33);

		healthBar = new FrameSprite(150, 25);
		healthBar.addFrame(R.drawable.ui_health_point);

		healthBar.setPosition(80, 21);

		healthFrame = new FrameSprite(255, 66);
		healthFrame.addFrame(R.drawable.ui_health_point_box);

		healthFrame.setPosition(0, 0);

		skillButton = new FrameSprite(120, 113);
		skillButton.addFrame(R.drawable.button_skill);

		skillButton.setPosition(680, 235);

		dashButton = new FrameSprite(120, 113);
		dashButton.addFrame(R.drawable.button_dash);

		dashButton.setPosition(0, 235);

		attackButton = new FrameSprite(150, 141);
		attackButton.addFrame(R.drawable.button_attack);

		attackButton.setPosition(652, 339);

		jumpButton = new FrameSprite(150, 141);
		jumpButton.addFrame(R.drawable.button_jump);

		jumpButton.setPosition(0, 339);

		meterBar = new FrameSprite(380, 37);
		meterBar.addFrame(R.drawable.ui_meter);

		meterBar.setPosition(230, 443);

		meterCursor = new FrameSprite(58, 61);
		meterCursor.addFrame(R.drawable.ui_cursor);

		meterCursor.setPosition(230, 406);

		meterStart = new FrameSprite(79, 81);
		meterStart.addFrame(R.drawable.ui_meter_start);

		meterStart.setPosition(220, 396);

		meterEnd = new FrameSprite(83, 71);
		meterEnd.addFrame(R.drawable.ui_meter_end);

		meterEnd.setPosition(554, 406);
	}

	/**
	 * Prepares a new run from the current HP, stamina and cached target. Both gauges start at zero
	 * width and get their real size only on the next stamina change, because lastHealth is set to
	 * the current stamina here.
	 */
	public final void reset() {

		blinkOn = false;

		dashFill = 0.1F;

		healthBar.setSize(150, 25);
		// Example: 200 HP at reset gives 0.75 px per point, so a later 120 HP draws a 90 px bar.
		hpUnitWidth = 150.0F / PlayerStats.getHp();
		lastHp = PlayerStats.getHp();

		greenGauge.setSize(0, 38);
		redGauge.setSize(0, 38);

		gaugeUnit = 1;

		lastHealth = GameSession.getInstance().stamina;
		gaugeWidth = GameSession.getInstance().stamina;
		passedFirstTier = false;
		firstFlash = false;
		secondFlash = false;
		skillStartTime = 0;
		vulcanActive = false;
		paused = false;

		meterCursor.setPosition(230, 406);

		// Example: a cached target of 100 gives 320 / 800 = 0.4, so extra 500 puts the cursor at
		// 230 + 200 = 430.
		meterScale = 320.0F / (GameSession.getCachedTarget() * 8);
		alertActive = false;
	}

	/**
	 * Sets the sprite alphas, sizes and positions that draw renders, comparing frameTime against
	 * stored millisecond timestamps.
	 */
	public final void update(long frameTime) {

		// touchHint blinks every 300 ms only while the skill is affordable; below 160 stamina it
		// keeps whatever alpha it last had.
		if (160 <= GameSession.getInstance().stamina) {
			if (frameTime > lastBlinkTime + 300) {
				lastBlinkTime = frameTime;
				blinkOn = !blinkOn;
				if (blinkOn) {
					touchHint.setAlpha(0.5F);
				} else {
					touchHint.setAlpha(1.0F);
				}
			}
		}

		// While the dash signal is up, it is cleared after 200 ms. After that, once 250 ms have
		// passed since the tap, each update adds 0.02, so going from 0.1 to 1.0 takes 45 updates.
		if (!(dashFill >= 1.0F)) {
			if (GameSession.getInstance().finished) {
				if (frameTime > flashStartTime + 200) {
					GameSession.getInstance().finished = false;
				}
			} else {
				if (frameTime > flashStartTime + 250) {

					dashFill += 0.02F;

					if (1.0F < dashFill) {
						dashFill = 1.0F;
					}
				}
			}

			dashButton.setAlpha(dashFill);
		}

		// The bar is resized only when HP changes, and is capped at the 150 px frame.
		if (lastHp != PlayerStats.getHp()) {
			lastHp = PlayerStats.getHp();
			hpWidth = hpUnitWidth * PlayerStats.getHp();
			if (hpWidth > 150) {
				hpWidth = 150.0F;
			}
			healthBar.setSize((int) hpWidth, 25);
		}

		updateGauge(frameTime);

		// flashTime grows from 1.0 and flashAlpha falls by the elapsed seconds; past 2.0, about
		// one second later, both reset and the flash stops.
		if (firstFlash) {
			float delta = 0.001F * GameUtils.getFrameDelta();
			flashTime += delta;
			if (flashAlpha > 0) {
				flashAlpha -= delta;
			}
			if (flashTime > 2.0F) {
				flashTime = 1.0F;
				flashAlpha = 1.0F;
				firstFlash = false;
			}
		}

		if (secondFlash) {
			float delta = 0.001F * GameUtils.getFrameDelta();
			flashTime += delta;
			if (flashAlpha > 0) {
				flashAlpha -= delta;
			}
			if (flashTime > 2.0F) {
				flashTime = 1.0F;
				flashAlpha = 1.0F;
				secondFlash = false;
			}
		}

		// Cursor x starts at 230 and is capped at 550, the far end of the meter.
		int meterX = (int) (230.0F + GameSession.getInstance().extra * meterScale);
		if (meterX > 550) {
			meterX = 550;
		}
		meterCursor.setPosition(meterX, 406);

		if (GameSession.getInstance().skillReady) {
			skillButton.setAlpha(1.0F);
		} else {
			skillButton.setAlpha(0.5F);
		}

		// The alert ends 500 ms after it starts; until then alertBlink flips whenever more than 20
		// ms have passed.
		if (alertActive) {
			if (frameTime > alertStartTime + 500) {
				alertActive = false;
			}
			if (frameTime > lastAlertBlink + 20) {
				lastAlertBlink = frameTime;
				alertBlink = !alertBlink ? true : false;
			}
		}
	}

	/**
	 * Ignored once HP is 0 or when pointerIndex is out of range. With one or two pointers, down
	 * and move events test every pointer against all three handlers, each of which checks its own
	 * region and state, so a finger dragged onto a button also triggers it. Events with more than
	 * two pointers are ignored.
	 */
	public final void onTouch(MotionEvent me, int pointerIndex, int action, int pointerCount) {

		if (PlayerStats.getHp() > 0) {
			if (pointerIndex < pointerCount) {

				switch (action) {
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_POINTER_DOWN:
					// Adding 256 gives the same action for pointer index 1, because Android packs
					// the pointer index above the low action byte.
					case MotionEvent.ACTION_POINTER_DOWN + 256:
						pointerDown = true;
						if (pointerCount <= 1) {
							if (pointerIndex >= 0) {
								float virtX = GameView.toVirtualX(me.getX(pointerIndex));
								float virtY = GameView.toVirtualY(me.getY(pointerIndex));
								handleSkillTap(virtX, virtY);
								handleShopTap(virtX, virtY);
								handleDashTap(virtX, virtY);
							}
						} else if (pointerCount <= 2) {
							for (int i = 0; i < pointerCount; i++) {
								float virtX = GameView.toVirtualX(me.getX(i));
								float virtY = GameView.toVirtualY(me.getY(i));
								handleSkillTap(virtX, virtY);
								handleShopTap(virtX, virtY);
								handleDashTap(virtX, virtY);
							}
						}
						break;
					case MotionEvent.ACTION_MOVE:
						if (pointerCount <= 2 && pointerIndex <= 1) {
							for (int i = 0; i < pointerCount; i++) {
								float virtX = GameView.toVirtualX(me.getX(i));
								float virtY = GameView.toVirtualY(me.getY(i));
								handleSkillTap(virtX, virtY);
								handleShopTap(virtX, virtY);
								handleDashTap(virtX, virtY);
							}
						}
						break;
					// Pointer-up only records flags and cancels nothing the handlers have started.
					case MotionEvent.ACTION_POINTER_UP:
					case MotionEvent.ACTION_POINTER_UP + 256:
						pointerUp = true;
						pointerDown = false;
						break;
					default:
						break;
				}
			}
		}
	}

	/**
	 * During an alert, frames with alertBlink off draw the gauge bar and portrait shifted 5 px on
	 * each axis, so the block shakes; the gauge fill is then drawn only while a vulcan is active.
	 */
	public final void draw(GL10 gl) {

		if (!alertActive) {
			gaugeBar.drawPlain(gl);
			gaugeEnd.drawPlain(gl);
			if (GameSession.getInstance().stamina > 0) {
				greenGauge.drawAtPosition(gl, 583.0F, 33.0F);
				redGauge.drawAtPosition(gl, 583.0F, 33.0F);
			}
			heroPortrait.drawPlain(gl);
		} else {

			if (alertBlink) {
				gaugeBar.drawPlain(gl);
				gaugeEnd.drawPlain(gl);
				if (vulcanActive) {
					greenGauge.drawAtPosition(gl, 583.0F, 33.0F);
					redGauge.drawAtPosition(gl, 583.0F, 33.0F);
				}
				heroPortrait.drawPlain(gl);
			} else {
				gaugeBar.drawAtPosition(gl, (583.0F - 5), 33.0F);
				gaugeEnd.drawAtPosition(gl, (743.0F - 5), 33.0F);
				if (vulcanActive) {
					greenGauge.drawAtPosition(gl, (583.0F), 33.0F);
					redGauge.drawAtPosition(gl, (583.0F), 33.0F);
				}
				heroPortrait.drawAtPosition(gl, (511.0F - 5), 5.0F);
			}
		}

		// A tier flash redraws the gauge sprite scaled by flashTime and faded by flashAlpha.
		if (firstFlash) {
			greenGauge.drawFrameScaled(gl, flashTime, flashTime, 0, flashAlpha);
		}

		if (secondFlash) {
			redGauge.drawFrameScaled(gl, flashTime, flashTime, 0, flashAlpha);
		}

		healthFrame.drawPlain(gl);
		if (PlayerStats.getHp() > 0) {
			healthBar.drawAtPosition(gl, 80.0F, 21.0F);
		}

		killIcon.drawPlain(gl);
		coinIcon.drawPlain(gl);
		timeIcon.drawPlain(gl);

		// The hint shows only when the 160-point skill is affordable and no vulcan window is
		// running.
		if (160 <= GameSession.getInstance().stamina && !vulcanActive) {
			touchHint.drawPlain(gl);
		}
		skillButton.drawPlain(gl);
		dashButton.drawPlain(gl);
		attackButton.drawPlain(gl);
		jumpButton.drawPlain(gl);
		meterBar.drawPlain(gl);
		meterStart.drawPlain(gl);
		meterEnd.drawPlain(gl);
		meterCursor.drawPlain(gl);
	}

	/**
	 * Attack and jump taps are not hit-tested in this class; these getters are the only access
	 * other code has to the two sprites.
	 */
	public final FrameSprite getAttackButton() {
		return attackButton;
	}

	/**
	 * Called from update each frame. It first shifts skillStartTime past any pause, then ends the
	 * vulcan window after 35000 ms, then updates flashes and gauge sizes only if stamina changed.
	 * Example: a vulcan fired at 10000 and paused at 20000 keeps 10000 elapsed; resuming at 50000
	 * moves the start to 40000, so the window ends at 75000.
	 */
	public final void updateGauge(long frameTime) {
		if (paused) {
			paused = false;
			if (vulcanActive) {
				skillStartTime = frameTime - pauseStart;
			}
		}

		if (vulcanActive) {
			if (GameUtils.getFrameTime() > skillStartTime + 35000) {
				vulcanActive = false;
			}
		}

		if (lastHealth != GameSession.getInstance().stamina) {
			// A flash needs the previous value below the threshold and the new one at or above it.
			// A jump from 100 to 330 fires both flashes, because the first check sets
			// passedFirstTier before the second runs.
			if (!passedFirstTier && lastHealth < 160) {
				if (GameSession.getInstance().stamina >= 160) {
					firstFlash = true;
					passedFirstTier = true;
					flashTime = 1.0F;
					flashAlpha = 1.0F;
				}
			}

			if (passedFirstTier && !passedSecondTier && lastHealth < 320) {
				if (GameSession.getInstance().stamina >= 320) {
					secondFlash = true;
					passedSecondTier = true;
					flashTime = 1.0F;
					flashAlpha = 1.0F;
				}
			}

			lastHealth = GameSession.getInstance().stamina;
			// Falling below a threshold rearms its flash for the next crossing.
			if (lastHealth < 160) {
				passedFirstTier = false;
			}
			if (lastHealth < 320) {
				passedSecondTier = false;
			}

			// Green shows the first 160 points and red the points above, each capped at 160 px.
			// Example: 250 stamina gives full green plus 90 px of red, and 100 gives 100 px of
			// green and no red.
			if (GameSession.getInstance().stamina >= 160) {
				greenGauge.setSize(160, 38);

				gaugeWidth = gaugeUnit * (GameSession.getInstance().stamina - 160);
				if (gaugeWidth > 160) {
					gaugeWidth = 160.0F;
				}
				redGauge.setSize((int) gaugeWidth, 38);
			} else {
				redGauge.setSize(0, 38);
				gaugeWidth = gaugeUnit * GameSession.getInstance().stamina;
				if (gaugeWidth > 160) {
					gaugeWidth = 160.0F;
				}
				greenGauge.setSize((int) gaugeWidth, 38);
			}
		}
	}

	public final FrameSprite getJumpButton() {
		return jumpButton;
	}

	/**
	 * Stores the elapsed vulcan time only once; further calls before the next updateGauge keep the
	 * first pause time.
	 */
	public final void pause(long frameTime) {
		if (!paused) {
			paused = true;
			if (vulcanActive) {
				pauseStart = frameTime - skillStartTime;
			}
		}
	}
}
