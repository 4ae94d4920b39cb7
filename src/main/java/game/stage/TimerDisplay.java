/*
 * Tracks elapsed run time as minutes, seconds and milliseconds and draws it through the score HUD.
 * Before timing starts, it draws the stage's time limit instead, blinking between two offsets.
 * updateLimitForStage() picks the limit from the current stage and save data, tick() advances the
 * clock from each frame's delta, and isWithinLimit() compares elapsed time with the limit.
 */
package game.stage;

import game.util.GameUtils;
import game.achievement.ScoreHud;
import game.constant.Orientation;
import game.stage2.StageId;

import javax.microedition.khronos.opengles.GL10;

public final class TimerDisplay {
	private int minutes;
	private int seconds;
	private int millis;
	private boolean running;
	private int limitMinutes;
	private int limitSeconds;
	private long lastBlinkTime;
	private boolean blinkOn;

	private void setLimit(int mins, int secs) {
		this.limitMinutes = mins;
		this.limitSeconds = secs;
	}

	/**
	 * Draws the limit as minutes, seconds and a zero third field at the given offset, with extra
	 * values drawn first when minutes or seconds are single-digit.
	 */
	private static void drawLimitDisplay(GL10 gl, int mins, int secs, float x, float y) {
		if (mins < 10) {
			ScoreHud.getInstance().drawValueAt(gl, 619, x, y);
		}
		if (secs < 10) {
			ScoreHud.getInstance().drawValueAt(gl, 656, x, y);
		}
		ScoreHud.getInstance().drawValueAt(gl, 695, x, y);
		ScoreHud.getInstance().drawLabel(gl, 652);
		ScoreHud.getInstance().drawLabel(gl, 690);
		ScoreHud.getInstance().drawNumberRow(gl, mins, 634, Orientation.LEFT, x, y);
		ScoreHud.getInstance().drawNumberRow(gl, secs, 671, Orientation.LEFT, x, y);
		ScoreHud.getInstance().drawNumberRow(gl, 0L, 710, Orientation.LEFT, x, y);
	}

	public final void reset() {
		minutes = 0;
		seconds = 0;
		millis = 0;
		running = false;
		blinkOn = false;
	}

	/**
	 * Flips blinkOn once more than 100 has passed since the last flip. With lastBlinkTime 0, calls
	 * at 50 and 101 flip only at 101.
	 */
	public final void updateBlink(long currentTime) {
		if (currentTime > lastBlinkTime + 100L) {
			lastBlinkTime = currentTime;
			blinkOn = !blinkOn;
		}
	}

	/**
	 * While running it shows elapsed time; otherwise it shows the limit, alternating between
	 * offsets (0,0) and (1,1) as blinkOn flips.
	 */
	public final void draw(GL10 gl) {
		if (running) {
			if (minutes < 10) {
				ScoreHud.getInstance().drawCounter(gl, 619);
			}
			if (seconds < 10) {
				ScoreHud.getInstance().drawCounter(gl, 656);
			}
			// Scales the millisecond remainder by 0.06, so 500 ms shows as 30 and 999 ms as 59.
			int centis = (int) (millis * 0.06F);
			if (centis < 10) {
				ScoreHud.getInstance().drawCounter(gl, 695);
			}
			ScoreHud.getInstance().drawLabel(gl, 652);
			ScoreHud.getInstance().drawLabel(gl, 690);
			ScoreHud.getInstance().drawScaledNumber(gl, minutes, 634, 75, Orientation.LEFT, 1.0F, 1.0F, 15);
			ScoreHud.getInstance().drawScaledNumber(gl, seconds, 671, 75, Orientation.LEFT, 1.0F, 1.0F, 15);
			ScoreHud.getInstance().drawScaledNumber(gl, centis, 710, 75, Orientation.LEFT, 1.0F, 1.0F, 15);
		} else if (blinkOn) {
			drawLimitDisplay(gl, limitMinutes, limitSeconds, 0.0F, 0.0F);
		} else {
			drawLimitDisplay(gl, limitMinutes, limitSeconds, 1.0F, 1.0F);
		}
	}

	/**
	 * Compares whole seconds and ignores millis. With a 1:20 limit, 1:20 elapsed (80 ≤ 80) passes
	 * and 1:21 fails.
	 */
	public final boolean isWithinLimit() {
		return minutes * 60 + seconds <= limitMinutes * 60 + limitSeconds;
	}

	public final void updateLimitForStage() {
		StageId id = GameSession.getCurrentStage().getStage();
		switch (id) {
		case STAGE_AMERICA_MINESOTA:
		case STAGE_AMERICA_NEWYORK:
		case STAGE_AMERICA_WASHINGTON:
		case STAGE_AMERICA_TEXAS:
		case STAGE_BRAZIL_SAOPAULO:
		case STAGE_BRAZIL_AMAZONAS:
			// These stages set a 0:00 limit and start the timer running at once; the other cases
			// leave running unchanged.
			setLimit(0, 0);
			running = true;
			return;
		case STAGE_FRANCE_BRETAGNE:
		case STAGE_FRANCE_PARIS:
		case STAGE_FRANCE_LYON:
		case STAGE_FRANCE_AQUITAINE:
			// With hardModeShown false, each stage group gets its own limit; with it true, the
			// case breaks out to the shared 5:00.
			if (!HeroSave.getInstance().hardModeShown) {
				setLimit(1, 20);
				return;
			}
			break;
		case STAGE_AFRICA_NIGERIA:
		case STAGE_AFRICA_SUDAN:
		case STAGE_AFRICA_SOUTH_AFRICA:
			if (!HeroSave.getInstance().hardModeShown) {
				setLimit(1, 30);
				return;
			}
			break;
		case STAGE_JAPAN_HOKKAIDO:
		case STAGE_JAPAN_TOKYO:
		case STAGE_JAPAN_KYUSHU:
			if (!HeroSave.getInstance().hardModeShown) {
				setLimit(1, 50);
				return;
			}
			break;
		case STAGE_CHINA_SHIQUANHE:
		case STAGE_CHINA_BEIJING:
		case STAGE_CHINA_KUNMING:
		case STAGE_CHINA_SHANGHAI:
			if (!HeroSave.getInstance().hardModeShown) {
				setLimit(2, 10);
				return;
			}
			break;
		// Always returns here: 8:00 when hardModeShown is true, otherwise 2:40.
		case STAGE_MOON_END1:
			if (HeroSave.getInstance().hardModeShown) {
				setLimit(8, 0);
			} else {
				setLimit(2, 40);
			}
			return;
		case STAGE_MOON_END2:
			// Gets 10:00 when hardModeShown is true, otherwise breaks out to 5:00.
			if (HeroSave.getInstance().hardModeShown) {
				setLimit(10, 0);
				return;
			}
			break;
		// Unlisted stages keep whatever limit was set before.
		default:
			return;
		}
		// Stages that break out of the switch share a 5:00 limit
		setLimit(5, 0);
	}

	public final void tick() {
		running = true;
		// Truncates the frame delta to int milliseconds before accumulating.
		int dt = (int) GameUtils.getFrameDelta();
		millis += dt;
		if (millis >= 1000) {
			millis -= 1000;
			// If more than a second remains after one carry, the remainder is dropped. For
			// example, 950 plus a 1200 delta gives 2150, then 1150, then 0, adding only one
			// second.
			if (millis > 1000) {
				millis = 0;
			}
			seconds++;
			if (seconds >= 60) {
				seconds = 0;
				minutes++;
			}
		}
	}
}
