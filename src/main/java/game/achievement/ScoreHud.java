/*
 * Draws numbers on the HUD from single-digit sprites, keeping ten sprites per size set, indexed by
 * digit value. The public methods read values from GameSession, HeroSave and PlayerStats, pick a
 * sprite set, spacing and scale, and all route through drawDigits. drawDigits draws the digits
 * from least significant to most. One shared instance is created lazily by getInstance.
 */
package game.achievement;

import game.RunnerGlobalCM.R;
import game.constant.Orientation;
import game.stage.GameSession;
import game.stage.HeroSave;
import game.stage.PlayerStats;

import javax.microedition.khronos.opengles.GL10;

public class ScoreHud {

	/**
	 * Each set holds ten sprites sharing one drawable, and the sprite at index d is the one drawn
	 * for digit d. Each index gets a layer rising by 0.1 from 0, which is passed to its
	 * TexturedQuad.
	 */
	private ScoreHud() {
		float layer = 0.0f;
		for (int i = 0; i < 10; i++) {
			smallDigits[i] = new FrameSprite(22, 22, layer);
			smallDigits[i].addFrame(R.drawable.number);
			largeDigits[i] = new FrameSprite(40, 46, layer);
			largeDigits[i].addFrame(R.drawable.number2);
			mediumDigits[i] = new FrameSprite(25, 32, layer);
			mediumDigits[i].addFrame(R.drawable.number3);
			layer += 0.1f;
		}
		comma = new FrameSprite(8, 16);
		comma.addFrame(R.drawable.comma_8_16);
	}

	/**
	 * Peels off digits with % 10 and / 10 and draws each one spacing pixels left of the previous
	 * one. With LEFT the ones digit sits at posX and the number grows leftwards. With RIGHT, posX
	 * is first moved right by the digit count minus one, times spacing, so the leading digit lands
	 * at posX. Example: 345 with spacing 22 at x 100 under RIGHT shifts to 144 and draws 5, 4, 3
	 * at 144, 122, 100. Zero or negative values draw a single 0, and only the low eight digits are
	 * drawn.
	 */
	private static void drawDigits(GL10 gl, long number, int posX, int posY, Orientation orientation,
			float scaleX, float scaleY, int spacing, float colorG, float colorB, FrameSprite[] digits) {
		int digitCount;
		if (number <= 0) {
			digits[0].drawTinted(gl, posX, posY, scaleX, scaleY, colorG, colorB);
			return;
		}
		if (Orientation.RIGHT == orientation) {
			if (number >= 10000000L)
				digitCount = 7;
			else if (number >= 1000000L)
				digitCount = 6;
			else if (number >= 100000L)
				digitCount = 5;
			else if (number >= 10000L)
				digitCount = 4;
			else if (number >= 1000L)
				digitCount = 3;
			else if (number >= 100L)
				digitCount = 2;
			else if (number >= 10L)
				digitCount = 1;
			else if (number >= 1L)
				digitCount = 0;
			else {
				digitCount = 0;
			}
			posX += digitCount * spacing;
		}
		for (int i = 0; i < 8; i++) {
			if (number <= 0L)
				break;
			int digit = (int) (number % 10L);
			number = number / 10L;
			if ((digit >= 0) && (digit <= 9)) {
				digits[digit].drawTinted(gl, posX, posY, scaleX, scaleY, colorG, colorB);
			}
			posX -= spacing;
		}
	}

	private void drawLargeDigits(GL10 gl, long number, int posX, int posY, Orientation orientation) {
		drawDigits(gl, number, posX, posY, orientation, 1.0f, 1.0f, 38, 1.0f, 1.0f, largeDigits);
	}

	public final void drawStats(GL10 gl) {
		drawScaledNumber(gl, GameSession.enemiesKilled, 355, 31, Orientation.LEFT, 1.5f, 1.5f, 25);
		drawScaledNumber(gl, GameSession.coinsCollected, 500, 31, Orientation.LEFT, 1.5f, 1.5f, 25);
		drawScaledNumber(gl, GameSession.rescued, 605, 31, Orientation.LEFT, 1.5f, 1.5f, 25);
	}

	/**
	 * Draws only the digit-0 sprite, at the fixed y 75 and full opacity that drawDefault uses.
	 */
	public final void drawCounter(GL10 gl, int position) {
		smallDigits[0].drawDefault(gl, position);
	}

	public final void drawValueAt(GL10 gl, int offsetX, float colorG, float colorB) {
		smallDigits[0].drawTinted(gl, offsetX, 75.0f, 1.0f, 1.0f, colorG, colorB);
	}

	public final void drawScore(GL10 gl, int posX, int posY) {
		drawNumberAligned(gl, HeroSave.getInstance().gold, posX, posY, Orientation.RIGHT);
	}

	public final void drawNumberLeft(GL10 gl, int posX, int posY, int number) {
		drawScaledNumber(gl, number, posX, posY, Orientation.LEFT, 1.0f, 1.0f, 20);
	}

	public final void drawNumberAligned(GL10 gl, long number, int posX, int posY, Orientation orientation) {
		drawDigits(gl, number, posX, posY, orientation, 1.0f, 1.0f, 22, 1.0f, 1.0f, mediumDigits);
	}

	public final void drawScaledNumber(GL10 gl, long number, int posX, int posY, Orientation orientation,
			float scaleX, float scaleY, int spacing) {
		drawDigits(gl, number, posX, posY, orientation, scaleX, scaleY, spacing, 1.0f, 1.0f, smallDigits);
	}

	public final void drawNumberRow(GL10 gl, long number, int startX, Orientation orientation, float colorG,
			float colorB) {
		drawDigits(gl, number, startX, 75, orientation, 1.0f, 1.0f, 15, colorG, colorB, smallDigits);
	}

	public final void drawInfo(GL10 gl) {
		drawScaledNumber(gl, HeroSave.getInstance().exp, 265, 307, Orientation.LEFT, 1.2f, 1.2f, 22);
		drawScaledNumber(gl, HeroSave.getInstance().getNextThreshold(), 395, 307, Orientation.LEFT, 1.2f, 1.2f, 22);
		drawScaledNumber(gl, HeroSave.getInstance().level, 207, 275, Orientation.RIGHT, 1.2f, 1.2f, 22);

		drawScaledNumber(gl, PlayerStats.getHp(), 203, 354, Orientation.RIGHT, 1.2f, 1.2f, 22);
		// Fire rate is scaled by 100 and truncated, so 0.756 shows as 75.
		drawScaledNumber(gl, (int) (PlayerStats.getFireRate() * 100.0f), 384, 354, Orientation.RIGHT, 1.2f, 1.2f, 22);
		drawScaledNumber(gl, PlayerStats.getPower(), 203, 398, Orientation.RIGHT, 1.2f, 1.2f, 22);
		drawScaledNumber(gl, PlayerStats.getDefense(), 384, 398, Orientation.RIGHT, 1.2f, 1.2f, 22);
		drawNumberAligned(gl, HeroSave.getInstance().gold, 596, 422, Orientation.RIGHT);
	}

	public final void drawLabel(GL10 gl, int offsetX) {
		comma.drawAtPosition(gl, offsetX, 78.0f);
	}

	public final void drawHeader(GL10 gl, int hits) {
		drawLargeDigits(gl, GameSession.enemiesKilled, 114, 413, Orientation.RIGHT);
		// While the clear-gold bonus is active, the coin count shown is doubled.
		if (PlayerStats.isClearGoldUp())
			drawLargeDigits(gl, GameSession.coinsCollected * 2, 342, 413, Orientation.RIGHT);
		else {
			drawLargeDigits(gl, GameSession.coinsCollected, 342, 413, Orientation.RIGHT);
		}
		drawLargeDigits(gl, GameSession.rescued, 570, 413, Orientation.RIGHT);
		drawLargeDigits(gl, hits, 625, 292, Orientation.RIGHT);
	}

	/**
	 * Double-checked locking: the volatile field makes the built instance visible to other
	 * threads, and the lock keeps two threads from both constructing one.
	 */
	public static ScoreHud getInstance() {
		if (instance == null) {
			synchronized (ScoreHud.class) {
				if (instance == null) {
					instance = new ScoreHud();
				}
			}
		}
		return instance;
	}

	protected static volatile ScoreHud instance;
	private FrameSprite[] smallDigits = new FrameSprite[10];
	private FrameSprite[] largeDigits = new FrameSprite[10];
	private FrameSprite[] mediumDigits = new FrameSprite[10];
	private FrameSprite comma;
}
