/*
 * Draws one gauge sprite frame at an offset position with a fading alpha. setFadeDuration() sets
 * the per-step fade and fade() lowers alpha, while resetAlpha() or reset() restores full opacity.
 */
package game.stage;

import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;

import javax.microedition.khronos.opengles.GL10;

public final class GaugeDisplay {
    private FrameSprite gauge;
    private int posX;
    private int posY;
    private float alpha;
    private float fadeStep;

    public GaugeDisplay() {
        gauge = new FrameSprite(100, 10);
        gauge.addFrame(R.drawable.ui_gauge_end_4_47);
        reset();
    }

    public final void reset() {
        posX = 0;
        posY = 0;
        alpha = 1.0f;
        fadeStep = 0.0f;
    }

    /**
     * Duration must be nonzero. With 20, each fade(1) lowers alpha by 0.05 and reaches 0 after 20
     * steps; alpha is not clamped, so further fades go negative.
     */
    public final void setFadeDuration(int duration) {
        fadeStep = 1.0f / duration;
    }

    /**
     * Shifts the point by +10 x and −20 y, so (100, 200) becomes (110, 180).
     */
    public final void setPosition(int x, int y) {
        posX = x + 10;
        posY = y - 20;
    }

    public final void draw(GL10 gl) {
        gauge.drawScaledAt(gl, posX, posY, alpha, 1.0f);
    }

    public final void resetAlpha() {
        alpha = 1.0f;
    }

    public final void fade(int steps) {
        alpha -= fadeStep * steps;
    }
}
