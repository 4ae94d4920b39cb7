/*
 * Runs a timed reflector that sits beside the hero and turns enemy shots back on enemies. start
 * builds the sprite and picks a level-based bonus, resize activates the reflector, spawn advances
 * its timer each frame and runs all reflection and damage checks, render draws it, and isFinished
 * reports when it can be used again. The skill moves from idle to active for 5600 ms plus the
 * bonus, then through a 3000 ms cooldown. step freezes the timer, and the next spawn shifts
 * startTime so that the frozen gap does not count.
 */
package game.skill;

import game.RunnerGlobalCM.R;
import game.bullet.ShotPool;
import game.achievement.FrameSprite;
import game.engine.Playable;

import javax.microedition.khronos.opengles.GL10;

public final class ReflectionSkill implements Playable {
    /**
     * Reflector sprite, 107x202. spawn moves it every frame, and its rectangle is the area handed
     * to reflectHit.
     */
    private FrameSprite ReflectionSkill;
    private boolean active;
    private long startTime;
    /**
     * Returned by isFinished. It is true before the first use and again after the cooldown, and
     * false from activation until 3000 ms after expiry.
     */
    private boolean ready;
    private long lastTime;
    /**
     * True during the 3000 ms cooldown after expiry. resize does nothing while this or active is
     * set.
     */
    private boolean fading;
    private long lastPulse;
    /**
     * Blink phase: while true, render skips the sprite.
     */
    private boolean flashing;
    /**
     * Milliseconds added to the 5600 ms base window, taken from the level table in start.
     */
    private int bonusDuration;
    private boolean paused;
    /**
     * How far into the active window the timer was when step froze it. Only the first step after a
     * spawn records it, because paused stays set until spawn clears it.
     */
    private long pauseElapsed;

    /**
     * Builds a fresh sprite and resets all flags, so ready starts true and the skill can be
     * triggered at once.
     */
    @Override
    public final void start() {
        int d = 0;
        this.ReflectionSkill = new FrameSprite(107, 202);
        this.ReflectionSkill.addFrame(R.drawable.skill_reflection);
        this.active = false;
        this.ready = true;
        this.fading = false;
        this.flashing = false;
        this.paused = false;
        // Levels 1 to 9 map to bonuses, and any other level, such as 0, leaves 0. Example: level 3
        // gives 600, so the reflector lasts 5600 + 600 = 6200 ms.
        switch (game.stage.HeroSave.getInstance().unlockedItems.reflectionLevel) {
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
        this.bonusDuration = d;
    }

    /**
     * Activates the reflector and ignores both arguments. Calls while it is active or cooling down
     * return early, so the 16 stamina is drained only once per use.
     */
    @Override
    public final void resize(int x, int y) {
        if (this.active || this.fading) return;
        game.stage.GameSession.getInstance().drainStamina(16);
        this.active = true;
        this.ready = false;
        this.startTime = System.currentTimeMillis();
        this.lastTime = this.startTime;
        this.flashing = false;
        game.achievement.SoundManager.getInstance().play(R.raw.eff_shield);
    }

    /**
     * Freezes the timer while active. Example: with startTime 1000, a step at 3000 stores 2000. A
     * spawn at 8000 then sets startTime to 6000, so 2000 ms of the window still count as used.
     */
    @Override
    public final void step(long now) {
        if (!this.active) return;
        if (!this.paused) {
            this.paused = true;
            this.pauseElapsed = now - this.startTime;
        }
        this.lastTime = now;
    }

    /**
     * Per-frame update. Shots are only turned back while the reflector is active, but hits by
     * shots already reflected are tested on every frame, so shots turned back just before expiry
     * still deal damage. enemies.getCurrent() and enemies.getChaser() are dereferenced with no
     * check, so both must be non-null whenever this runs.
     */
    @Override
    public final void spawn(long now, game.boss.EnemyManager enemies,
            game.stage.ObstacleSpawner obstacles) {
        if (this.active) {
            if (this.paused) {
                this.paused = false;
                this.startTime = now - this.pauseElapsed;
                this.lastTime = now;
            }
            // Keeps the reflector 70 px to the right of the hero and 40 px above it.
            int rx = game.stage.HeroController.getPosition().x + 70;
            int ry = game.stage.HeroController.getPosition().y - 40;
            this.ReflectionSkill.setPosition(rx, ry);
            if (now > this.startTime + 5600L + this.bonusDuration) {
                this.active = false;
                this.fading = true;
                this.lastTime = now;
            } else {
                if (now > this.lastTime + 1000L) this.lastTime = now;
                // blink during the last three seconds
                if (now > this.startTime + 5600L + this.bonusDuration - 3000L
                        && now > this.lastPulse + 100L) {
                    // Example with bonus 0: blinking starts 2600 ms after startTime and toggles at
                    // most once per 100 ms until expiry at 5600 ms.
                    this.lastPulse = now;
                    this.flashing = !this.flashing;
                }
            }
        }
        // Cooldown: once 3000 ms have passed since expiry, ready returns to true.
        if (this.fading && now > this.lastTime + 3000L) {
            this.lastTime = now;
            this.ready = true;
            this.fading = false;
        }
        // reflected shots are tested against every enemy, including the shooter
        java.util.ArrayList octopuses = enemies.getOctopuses();
        int rb = 0;
        while (rb < octopuses.size()) {
            // Turns back this shooter's shots that overlap the reflector rectangle.
            if (this.active) {
                ((game.boss.EnemyShooter) octopuses.get(rb)).getShots().reflectHit(
                        this.ReflectionSkill.getPosX(), this.ReflectionSkill.getPosY(),
                        this.ReflectionSkill.getPosX() + this.ReflectionSkill.getWidth(),
                        this.ReflectionSkill.getPosY() + this.ReflectionSkill.getHeight());
            }
            // Each hit by a reflected shot deals the pool's volley value as damage.
            ShotPool pool = ((game.boss.EnemyShooter) octopuses.get(rb)).getShots();
            for (int j = 0; j < octopuses.size(); j++) {
                game.boss.EnemyShooter victim = (game.boss.EnemyShooter) octopuses.get(j);
                if (pool.hitReflecting(victim.getX(), victim.getY(),
                        victim.getX() + victim.getWidth(), victim.getY() + victim.getHeight())) {
                    victim.takeDamage(pool.getVolley());
                    game.achievement.SoundManager.getInstance().play(R.raw.eff_enemy_damage);
                }
            }
            rb++;
        }
        // The boss's reflected shots are tested against the boss itself and then against every
        // shooter.
        game.engine.GameContext boss = enemies.getCurrent();
        if (this.active) {
            boss.getShots().reflectHit(this.ReflectionSkill.getPosX(), this.ReflectionSkill.getPosY(),
                    this.ReflectionSkill.getPosX() + this.ReflectionSkill.getWidth(),
                    this.ReflectionSkill.getPosY() + this.ReflectionSkill.getHeight());
        }
        java.util.ArrayList octs2 = enemies.getOctopuses();
        if (boss.getShots().hitReflecting(boss.getX(), boss.getY(),
                boss.getX() + boss.getWidth(), boss.getY() + boss.getHeight())) {
            boss.takeDamage(boss.getShots().getVolley());
            game.achievement.SoundManager.getInstance().play(R.raw.eff_enemy_damage);
        }
        for (int k = 0; k < octs2.size(); k++) {
            game.boss.EnemyShooter o = (game.boss.EnemyShooter) octs2.get(k);
            if (boss.getShots().hitReflecting(o.getX(), o.getY(),
                    o.getX() + o.getWidth(), o.getY() + o.getHeight())) {
                o.takeDamage(boss.getShots().getVolley());
                game.achievement.SoundManager.getInstance().play(R.raw.eff_enemy_damage);
            }
        }
        // The chaser's reflected shots are tested only against the chaser.
        game.boss.ChaserEnemy chaser = enemies.getChaser();
        if (this.active) {
            chaser.getShots().reflectHit(this.ReflectionSkill.getPosX(), this.ReflectionSkill.getPosY(),
                    this.ReflectionSkill.getPosX() + this.ReflectionSkill.getWidth(),
                    this.ReflectionSkill.getPosY() + this.ReflectionSkill.getHeight());
        }
        if (chaser.getShots().hitReflecting(chaser.getX(), chaser.getY(),
                chaser.getX() + chaser.getWidth(), chaser.getY() + chaser.getHeight())) {
            chaser.takeDamage(chaser.getShots().getVolley());
            game.achievement.SoundManager.getInstance().play(R.raw.eff_enemy_damage);
        }
    }

    /**
     * Draws nothing while inactive or during the off phase of the blink.
     */
    @Override
    public final void render(GL10 gl) {
        if (this.active && !this.flashing) {
            this.ReflectionSkill.drawPlain(gl);
        }
    }

    @Override
    public final void stop() { }

    /**
     * True when the reflector can be triggered again.
     */
    @Override
    public final boolean isFinished() {
        return this.ready;
    }
}
