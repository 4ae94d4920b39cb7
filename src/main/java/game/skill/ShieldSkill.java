/*
 * Runs a timed shield whose only effect in this class is the shared GameSession.hasItem flag.
 * resize sets the flag, spawn clears it after 5600 ms plus a level bonus, and a 3000 ms cooldown
 * follows. step freezes the timer, and the next spawn shifts startTime to skip the frozen gap.
 * isFinished returns the active field, which is false from activation until the cooldown ends.
 */
package game.skill;

import game.RunnerGlobalCM.R;
import game.engine.Playable;

import javax.microedition.khronos.opengles.GL10;

public final class ShieldSkill implements Playable {
    private long startTime;
    /**
     * True means idle and ready, not that the shield is up. This value is what isFinished returns.
     */
    private boolean active;
    private long lastTime;
    /**
     * Set during the 3000 ms cooldown after expiry. resize is refused while it is set.
     */
    private boolean ended;
    private int duration;
    private boolean paused;
    private long pausedElapsed;

    @Override
    public final void start() {
        int d = 0;
        this.active = true;
        this.ended = false;
        this.paused = false;
        // Same table as the reflector: level 5 gives 1500, so the shield lasts 7100 ms. Levels
        // outside 1 to 9 give 0.
        switch (game.stage.HeroSave.getInstance().unlockedItems.shieldLevel) {
            case 1: d = 100; break;
            case 2: d = 300; break;
            case 3: d = 600; break;
            case 4: d = 1000; break;
            case 5: d = 1500; break;
            case 6: d = 2100; break;
            case 7: d = 2800; break;
            case 8: d = 3600; break;
            case 9: d = 4500; break;
            default: break;
        }
        this.duration = d;
    }

    @Override
    public final void resize(int x, int y) {
        // Refused while hasItem is already set by anyone or during the cooldown, so stamina is
        // drained only once per activation. Both arguments are ignored.
        if (game.stage.GameSession.getInstance().hasItem || this.ended) return;
        game.stage.GameSession.getInstance().hasItem = true;
        game.stage.GameSession.getInstance().drainStamina(16);
        this.startTime = System.currentTimeMillis();
        this.lastTime = this.startTime;
        this.active = false;
        game.achievement.SoundManager.getInstance().play(R.raw.eff_shield);
    }

    @Override
    public final void step(long now) {
        // Freezes only while the shared flag is set. The first step stores the elapsed time, and
        // spawn later restores startTime from it.
        if (!game.stage.GameSession.getInstance().hasItem) return;
        if (!this.paused) {
            this.paused = true;
            this.pausedElapsed = now - this.startTime;
        }
        this.lastTime = now;
    }

    @Override
    public final void spawn(long now, game.boss.EnemyManager enemies,
            game.stage.ObstacleSpawner obstacles) {
        if (game.stage.GameSession.getInstance().hasItem) {
            if (this.paused) {
                this.paused = false;
                this.startTime = now - this.pausedElapsed;
                this.lastTime = now;
            }
            // Expiry clears the shared flag and starts the cooldown, which is measured from
            // lastTime.
            if (now > this.startTime + 5600L + this.duration) {
                game.stage.GameSession.getInstance().hasItem = false;
                this.ended = true;
                this.lastTime = now;
            } else if (now > this.lastTime + 1000L) {
                this.lastTime = now;
            }
        }
        if (this.ended && now > this.lastTime + 3000L) {
            this.lastTime = now;
            this.active = true;
            this.ended = false;
        }
    }

    @Override
    public final void render(GL10 gl) { }

    @Override
    public final void stop() { }

    @Override
    public final boolean isFinished() {
        return this.active;
    }
}
