/*
 * Lazily created singleton that owns two fixed pools of eight explosion animations and a pulsing
 * "ready" banner. A spawn call claims the first idle animation in its pool. update advances only
 * the animations that are playing and moves the banner in and out. draw renders the playing
 * explosions and then the banner. Each pool has exactly eight entries, and every loop here indexes
 * 0 to 7.
 */
package game.stage;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class EffectManager {

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private static volatile EffectManager instance;
    private game.achievement.FrameSprite readySprite;
    private boolean readyPlaying;

    int anchorX = 0;
    int anchorY = 0;
    private ArrayList explosions;
    private ArrayList explosionsEx;

    private EffectManager() {
        explosions = new ArrayList();
        explosionsEx = new ArrayList();
        // Each pass adds one plain and one "Ex" explosion, giving eight of each kind.
        for (int i = 0; i < 8; i++) {
            game.achievement.KeyframeAnimation explosion = new game.achievement.KeyframeAnimation(
                    85, 89);
            explosion.addFrame(game.RunnerGlobalCM.R.drawable.effect_explosion1_85_89);
            explosion.addFrame();
            explosion.addFrame(game.RunnerGlobalCM.R.drawable.effect_explosion2_186_154);
            explosion.addPositionedFrame(1.45F, 1.57F, 1.0F);
            explosion.addFrame(game.RunnerGlobalCM.R.drawable.effect_explosion2_186_154);
            explosion.addPositionedFrame(1.95F, 2.2F, 0.5F);
            explosion.setPosition(100, 100);
            explosions.add(explosion);
            
            game.achievement.KeyframeAnimation explosionEx = new game.achievement.KeyframeAnimation(
                    91, 88);
            explosionEx.addFrame(game.RunnerGlobalCM.R.drawable.effect_explosion_ex1);
            explosionEx.addFrame();
            explosionEx.addFrame(game.RunnerGlobalCM.R.drawable.effect_explosion_ex2);
            explosionEx.addPositionedFrame(1.95F, 2.2F, 0.5F);
            explosionEx.addFrame(game.RunnerGlobalCM.R.drawable.effect_explosion_ex3);
            explosionEx.addPositionedFrame(1.45F, 1.57F, 1.0F);
            explosionEx.setPosition(100, 100);
            explosionsEx.add(explosionEx);
        }

        // Ready sprite
        readySprite = new game.achievement.FrameSprite(800, 124);
        readySprite.addFrame(game.RunnerGlobalCM.R.drawable.game_ready_effect_800_245);
        readySprite.setPosition(0, 400);
        readySprite.setLayer(3);
        readySprite.setStep(0.05f);
        readyPlaying = true;
    }

    public static EffectManager getInstance() {
        if (instance == null) {
            synchronized (EffectManager.class) {
                if (instance == null) {
                    instance = new EffectManager();
                }
            }
        }
        return instance;
    }

    /**
     * Restarts the first idle explosion at (x, y). If all eight are playing, the request is
     * dropped.
     */
    public final void spawnExplosion(int x, int y) {
        for (int i = 0; i < 8; i++) {
            game.achievement.KeyframeAnimation explosion = (game.achievement.KeyframeAnimation) explosions
                    .get(i);
            if (!explosion.isPlaying()) {
                explosion.setPosition(x, y);
                explosion.start();
                break;
            }
        }
    }

    /**
     * Same first-idle search as spawnExplosion, but over the Ex pool.
     */
    public final void spawnExplosionEx(int x, int y) {
        for (int i = 0; i < 8; i++) {
            game.achievement.KeyframeAnimation explosion = (game.achievement.KeyframeAnimation) explosionsEx
                    .get(i);
            if (!explosion.isPlaying()) {
                explosion.setPosition(x, y);
                explosion.start();
                break;
            }
        }
    }

    public final void update(long now) {

        for (int i = 0; i < 8; i++) {
            if (((game.achievement.KeyframeAnimation) explosions.get(i)).isPlaying()) {
                ((game.achievement.KeyframeAnimation) explosions.get(i)).advance(now);
            }
            if (((game.achievement.KeyframeAnimation) explosionsEx.get(i)).isPlaying()) {
                ((game.achievement.KeyframeAnimation) explosionsEx.get(i)).advance(now);
            }
        }
        // The banner ping-pongs: it steps in until stepIn returns false, then steps out until
        // stepOut returns false, and repeats for as long as update is called.
        if (readyPlaying) {
            if (!readySprite.stepIn(now)) {
                readyPlaying = false;
            }
        } else {
            if (!readySprite.stepOut(now)) {
                readyPlaying = true;
            }
        }
    }

    public final void draw(GL10 g) {
        for (int i = 0; i < 8; i++) {
            game.achievement.KeyframeAnimation explosion = (game.achievement.KeyframeAnimation) explosions
                    .get(i);
            if (explosion.isPlaying()) {
                // While an animation is on frame index 2, the following frame is drawn first, so
                // both show and the current frame is layered on top.
                if (2 == explosion.getFrameIndex()) {
                    explosion.drawNextFrame(g);
                }
                explosion.drawFrame(g);
            }
            
            game.achievement.KeyframeAnimation explosionEx = (game.achievement.KeyframeAnimation) explosionsEx
                    .get(i);
            if (explosionEx.isPlaying()) {
                if (2 == explosionEx.getFrameIndex()) {
                    explosionEx.drawNextFrame(g);
                }
                explosionEx.drawFrame(g);
            }
        }
        // The banner is drawn last, over all explosions.
        readySprite.drawPlain(g);
    }

}
