package game.stage;

import game.RunnerGlobalCM.R;

import javax.microedition.khronos.opengles.GL10;

import game.achievement.SoundManager;
import game.achievement.TimedAnimation;
import game.util.GameUtils;

/**
 * Single collectible coin entity with attraction and collection behavior
 */
public final class Coin {
    
    private TimedAnimation sprite;
    private boolean active;
    private float velocity;
    private float scale;
    private boolean collecting;
    private boolean attracted;
    /**
     * This is static, so every coin shares it. The gold sound plays at most once per 10 ticks,
     * whatever the number of coins.
     */
    private static long lastGoldTime;

    /**
     * Coin constructor
     */
    public Coin() {
        sprite = new TimedAnimation(45, 45);
        sprite.addFrame(R.drawable.coin1_32_32);
        sprite.addFrame(R.drawable.coin2_32_32);
        sprite.addFrame(R.drawable.coin3_32_32);
        // Only attract() sets this flag, and no code here clears it.
        attracted = false;
    }

    /**
     * Spawn the coin
     */
    public final void spawn() {
        active = true;
        scale = 1.0f;
        collecting = false;
        sprite.setAlpha(scale);
        // A negative velocity moves the coin toward smaller y while it is collected.
        velocity = -0.5f;
    }

    /**
     * Set velocity
     * @param vy velocity value
     */
    public final void setVelocity(float vy) {
        velocity = vy;
    }

    /**
     * Set position
     * @param x x
     * @param y y
     */
    public final void setPosition(int x, int y) {
        sprite.setPosition(x, y);
    }

    /**
     * Update coin positions and states
     * @param tick current timestamp
     */
    public final void update(long tick) {
        int x, y;
        float speed = 0;
        float step;

        /* Collection */
        if (collecting) {
            /* Position */
            if (PlayerStats.isAutoCoin()) {
                // With auto-coin on, the velocity set by CoinManager steers the coin toward the
                // hero. Otherwise it rises 0.5 per delta unit.
                y = (int) (velocity * GameUtils.getFrameDelta() + sprite.getPosY());
                sprite.setPosY(y);
            } else {
                step = 0.5f * GameUtils.getFrameDelta();
                y = (int) (sprite.getPosY() - step);
                sprite.setPosY(y);
            }

            /* Alpha */
            step = 0.005f * GameUtils.getFrameDelta();
            // Alpha falls by 0.005 per delta unit, so at a delta of 1 the fade lasts 200 frames.
            scale -= step;
            if (scale <= 0.0f) {
                scale = 0.0f;
                active = false;
                collecting = false;

                velocity = -.5f;

                // coinsCollected counts every collected coin, coinsAttracted only attracted coins.
                GameSession.coinsCollected++;
                if (attracted) {
                    GameSession.coinsAttracted++;
                }

                // Throttles the sound when several coins finish fading in the same frames.
                if (tick > lastGoldTime + 10L) {
                    lastGoldTime = tick;
                    SoundManager.getInstance().play(R.raw.eff_get_gold);
                }
            }

            sprite.setAlpha(scale);
        }

        // Once the session is finished, coins scroll 0.3 + 0.9 = 1.2 per delta unit instead of
        // 0.3.
        if (GameSession.getInstance().finished) {
            speed = 0.9f;
        }

        if (active) {
            speed = (0.3f + speed) * GameUtils.getFrameDelta();
            x = (int) (sprite.getPosX() - speed);
            sprite.setPosX(x);

            // Coins that scroll past x -40 disappear without being counted.
            if (x < -40) {
                active = false;
            }

            sprite.advance(tick, true);
        }
    }

    /**
     * Draw the coin
     * @param gl OpenGL ES graphics context
     */
    public final void draw(GL10 gl) {
        if (active) {
            sprite.drawFrame(gl);
        }
    }

    /**
     * Start collecting the coin
     */
    public final void collect() {
        // This only starts the fade. The coin stays active until alpha reaches zero, so repeated
        // calls are harmless.
        collecting = true;
    }

    /**
     * Advance only the coin animation
     * @param tick current timestamp
     */
    public final void animate(long tick) {
        if (active) {
            sprite.advance(tick, true);
        }
    }

    /** Mark the coin as counting toward progress when collected */
    public final void attract() {
        attracted = true;
    }

    /** Deactivate the coin */
    public final void deactivate() {
        active = false;
    }

    /**
     * Coin active check
     * @return true if active
     */
    public final boolean isActive() {
        return active;
    }

    /**
     * X-coordinate
     * @return x-coordinate
     */
    public final int getX() {
        return sprite.getPosX();
    }

    /**
     * Y-coordinate
     * @return y-coordinate
     */
    public final int getY() {
        return sprite.getPosY();
    }

    /**
     * Coin width
     * @return coin width
     */
    public final int getWidth() {
        return sprite.getWidth();
    }

    /**
     * Coin height
     * @return coin height
     */
    public final int getHeight() {
        return sprite.getHeight();
    }

    /**
     * Reset the sprite
     */
    public final void release() {
        sprite.reset();
    }
}
