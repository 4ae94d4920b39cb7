/*
 * Runs two coin pools. One holds 18 coins laid out as up to three groups along a line, and it is
 * laid out again whenever all of them are gone. The other holds 44 coins set in a diamond, but
 * only when layoutBlocks is called. While the session state is NONE, update only animates both
 * pools; otherwise it moves them and refills the line. spawning tracks whether any diamond coin is
 * still active, and it gates drawing, updating and colliding that pool.
 */
package game.stage;

import javax.microedition.khronos.opengles.GL10;

import game.constant.EnemyState;
import game.util.GameUtils;

/**
 * Collectible coin manager with grid-based spawning and attraction
 */
public final class CoinManager {
	
	/**
	 * Line pool; coins at index 3*splitIndex and above stay inactive.
	 */
	private Coin[] coinRow;
	/**
	 * Diamond pool; its coins are marked attracted, so collecting them also counts toward
	 * coinsAttracted.
	 */
	private Coin[] coinBlock;
	/**
	 * Coins per group, read from the stage's burst count; new groups start at splitIndex and at
	 * 2*splitIndex.
	 */
	private int splitIndex;
	/**
	 * Position in PATTERN, which carries over between layouts and wraps at 9, the pattern length.
	 */
	private int patternIndex;
	private boolean spawning;

	/**
	 * Each entry sets a group's height through spacingFor.
	 */
	private static final int[] PATTERN = {1, 2, 3, 1, 3, 2, 2, 3, 1};
    /**
     * Shifts wider rows left so every row centers on the same x; e.g. an 8-coin row runs from 480
     * to 760, centered on 620, like a 4-coin row from 560 to 680.
     */
    private static final int[] ROW_OFFSETS = {0, -40, -80, -80, -80, -40, 0};
    /**
     * Row sizes add up to 44, the diamond pool size.
     */
    private static final int[] ROW_COUNTS = {4, 6, 8, 8, 8, 6, 4};
    
    /**
     * Coin manager constructor
     */
	public CoinManager() {
        coinRow = new Coin[18];
        for (int i = 0; i < 18; i++) {
            coinRow[i] = new Coin();
        }

        coinBlock = new Coin[44];
        for (int i = 0; i < 44; i++) {
            coinBlock[i] = new Coin();
            // Diamond coins start inactive, so the pool shows nothing until layoutBlocks runs.
            coinBlock[i].deactivate();
            coinBlock[i].attract();
        }
	}

	/**
     * Get the height based on pattern type
     * @param type pattern type
     * @return height offset
     */
    private static int spacingFor(int type) {
        // Types 1, 2 and 3 give y 100, 160 and 220; any other value falls back to 100.
        switch (type) {
        case 1: return 100;
        case 2: return 160;
        case 3: return 220;
        default: return 100;
        }
    }

    /** Initialize coins with stage parameters */
    public final void reset() {
        splitIndex = GameSession.getCurrentStage().getBurstCount();
        int gap = 1000;

        for (int i = 0; i < 18; i++) {
            coinRow[i].spawn();
            // E.g. splitIndex 4 shows coins 0 to 11 and hides 12 to 17; a splitIndex of 6 or more
            // shows all 18, and 0 hides them all.
            if (splitIndex + splitIndex + splitIndex <= i) {
                coinRow[i].deactivate();
            } else {
                // Starting a new group adds a 350 gap and moves to the next height pattern.
                if (i == splitIndex) {
                    gap += 350;
                    patternIndex++;
                    if (patternIndex >= 9) {
                        patternIndex = 0;
                    }
                }
                if (i == splitIndex + splitIndex) {
                    gap += 350;
                    patternIndex++;
                    if (patternIndex >= 9) {
                        patternIndex = 0;
                    }
                }
                // With splitIndex 4 the groups start at x 1000, 1510 and 2020, with coins 40 apart
                // inside a group.
                coinRow[i].setPosition(gap, spacingFor(PATTERN[patternIndex]));
                gap += 40;
            }
        }
        spawning = false;
        // This layout's first group used whatever pattern index was left over; later layouts in
        // update start from 0.
        patternIndex = 0;
    }

	/**
     * Draw active coins
     * @param gl OpenGL ES graphics context
     */
    public final void draw(GL10 gl) {
        for (int i = 0; i < 18; i++) {
            coinRow[i].draw(gl);
        }

        // Diamond coins are drawn only while spawning is set.
        if (spawning) {
            for (int i = 0; i < 44; i++) {
                coinBlock[i].draw(gl);
            }
        }
    }

    /** Layout coins into block formation */
    public final void layoutBlocks() {
        int row = 0;
        int y = 100;
        int n = 0;
        // Both loop bounds stop at 44 coins; rows start at y 100 and step by 45, so the last row
        // sits at y 370.
        for (row = 0; row < 7 && n < 44; row++) {
            int x = 560;
            for (int i = 0; i < ROW_COUNTS[row] && n < 44; n++, i++) {
                coinBlock[n].spawn();
                // Resets each coin's sprite after activating it.
                coinBlock[n].release();
                coinBlock[n].setPosition(ROW_OFFSETS[row] + x, y);
                x += 40;
            }
            y += 45;
        }
        // Lets update, draw and collideBlocks process the diamond pool.
        spawning = true;
    }

    /**
     * Collide coins with an entity
     * @param left hero left x-coordinate
     * @param top hero top y-coordinate
     * @param right hero right x-coordinate
     * @param bottom hero bottom y-coordinate
     */
    public final void collide(int left, int top, int right, int bottom) {
        for (int i = 0; i < 18; i++) {
            if (coinRow[i].isActive()) {
                if (PlayerStats.isAutoCoin()) {
                    // In auto-coin mode, any active coin left of x 300 is collected, whatever the
                    // hero box is.
                    if (coinRow[i].getX() < 300) {
                        coinRow[i].collect();
                        // Sets a vertical speed proportional to the gap between the coin and the
                        // hero's top, which Coin.update scales by the frame delta. E.g. a coin at
                        // y 220 with top 100 gets -0.36, moving its y toward top. The speed is
                        // recomputed on every call while the coin stays active.
                        coinRow[i].setVelocity(-(coinRow[i].getY() - top) * 0.003f);
                    }
                } else {
                    // Otherwise a coin is collected only when its box overlaps the hero's box.
                    if (GameUtils.rectsOverlap(left, top, right, bottom, coinRow[i].getX(), coinRow[i].getY(), coinRow[i].getX() + coinRow[i].getWidth(), coinRow[i].getY() + coinRow[i].getHeight())) {
                        coinRow[i].collect();
                    }
                }
            }
        }
    }

	/**
     * Update coin states and spawn new coins when cleared
     * @param tick current timestamp
     */
    public final void update(long tick) {

        /* Only animate while the state is NONE */
        if (EnemyState.NONE == GameSession.getInstance().state) {
            // While the state is NONE, coins only animate in place, with no movement, no fading
            // and no new layout.
            for (int i = 0; i < 18; i++) {
                coinRow[i].animate(tick);
            }

            if (spawning) {
                boolean active = false;
                for (int i = 0; i < 44; i++) {
                    coinBlock[i].animate(tick);
                    if (coinBlock[i].isActive()) {
                        active = true;
                    }
                }

                if (!active) {
                    spawning = false;
                }
            }

            // Returning here skips the new layout below.
            return;
        }

        // Stays true only if every line coin is inactive after this update.
        boolean all = true;
        for (int i = 0; i < 18; i++) {
            coinRow[i].update(tick);
            if (coinRow[i].isActive()) {
                all = false;
            }
        }

        // Lays the line out again once every coin has been collected or has passed x -40, except
        // in the BOSS state; it follows the same steps as reset but keeps patternIndex running.
        if (all && EnemyState.BOSS != GameSession.getInstance().state) {
            int gap = 1000;
            for (int i = 0; i < 18; i++) {
                coinRow[i].spawn();
                if (splitIndex + splitIndex + splitIndex <= i) {
                    coinRow[i].deactivate();
                } else {
                    if (i == splitIndex) {
                        gap += 350;
                        patternIndex++;
                        if (patternIndex >= 9) {
                            patternIndex = 0;
                        }
                    }
                    if (i == splitIndex + splitIndex) {
                        gap += 350;
                        patternIndex++;
                        if (patternIndex >= 9) {
                            patternIndex = 0;
                        }
                    }
                    coinRow[i].setPosition(gap, spacingFor(PATTERN[patternIndex]));
                    gap += 40;
                    // coinsPlaced grows by one per visible coin placed, e.g. 12 when splitIndex is 4.
                    GameSession.coinsPlaced++;
                }
            }
        }

        // Clears spawning once every diamond coin is inactive, so that pool is no longer drawn or
        // collided.
        if (spawning) {
            boolean active = false;
            for (int i = 0; i < 44; i++) {
                coinBlock[i].update(tick);
                if (coinBlock[i].isActive()) {
                    active = true;
                }
            }

            if (!active) {
                spawning = false;
            }
        }
    }

	/**
     * Collide block-grid coins
     * @param left hero left x-coordinate
     * @param top hero top y-coordinate
     * @param right hero right x-coordinate
     * @param bottom hero bottom y-coordinate
     */
    public final void collideBlocks(int left, int top, int right, int bottom) {
        // Diamond coins are tested only while spawning is set; the rules match collide.
        if (spawning) {
            for (int i = 0; i < 44; i++) {
                if (coinBlock[i].isActive()) {
                    if (PlayerStats.isAutoCoin()) {
                        if (coinBlock[i].getX() < 300) {
                            coinBlock[i].collect();
                            coinBlock[i].setVelocity(-(coinBlock[i].getY() - top) * 0.003f);
                        }
                    } else {
                        if (GameUtils.rectsOverlap(left, top, right, bottom, coinBlock[i].getX(), coinBlock[i].getY(), coinBlock[i].getX() + coinBlock[i].getWidth(), coinBlock[i].getY() + coinBlock[i].getHeight())) {
                            coinBlock[i].collect();
                        }
                    }
                }
            }
        }
    }
}
