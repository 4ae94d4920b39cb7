/*
 * Fires a spread of hero shots from a reusable ShotPool and reports completion once no shots
 * remain alive. start must run before resize, spawn or render, because the pool is created there
 * and stop discards it. On each frame spawn moves the shots, applies enemy and obstacle
 * collisions, and updates fired, which isFinished returns.
 */
package game.skill;

import game.RunnerGlobalCM.R;
import game.bullet.ShotPool;

import javax.microedition.khronos.opengles.GL10;

public final class ShotgunSkill implements game.engine.Playable {
    private ShotPool sprite;
    private boolean fired;

    @Override
    public final void start() {
        // The pool is built once and reused across calls to start until stop releases it.
        if (this.sprite == null) {
            this.sprite = new ShotPool(game.constant.ShotPattern.SHOTGUN,
                    R.drawable.missile_hero, 74, 80,
                    game.constant.Side.HERO, false);
            this.sprite.setBounds(20, 20, 20, 20);
        }
        this.sprite.reset();
        this.fired = false;
        int shots = game.stage.HeroSave.getInstance().unlockedItems.shotgunLevel;
        // Example: level 5 and power 8 give 8/4 + 5/4 + 1 = 4 extra shots, for a volley of 9.
        int extra = game.stage.PlayerStats.getPower() / 4 + shots / 4 + 1;
        shots = extra + shots;
        this.sprite.setVolley(shots);
        this.sprite.setTimeStep(0.0f + game.stage.PlayerStats.getFireRate());
    }

    @Override
    public final void resize(int x, int y) {
        // Fires 30 px below the given y. Clearing fired keeps isFinished false while these shots
        // are alive.
        this.sprite.fire(x, y + 30, game.constant.ReviveType.CONTINUE);
        this.fired = false;
        game.stage.GameSession.getInstance().drainStamina(10);
        game.achievement.SoundManager.getInstance().play(R.raw.eff_shotgun);
    }

    @Override
    public final void step(long now) { }

    @Override
    public final void spawn(long now, game.boss.EnemyManager enemies,
            game.stage.ObstacleSpawner obstacles) {
        this.sprite.update();
        // fired turns true on the first frame with no live shots, and that includes a frame before
        // any shot has been fired.
        if (!this.fired && this.sprite.getCount() == 0) {
            this.fired = true;
        }
        if (this.sprite.getCount() != 0) {
            game.skill.SkillCollision.collideEnemies(this.sprite, enemies);
            game.skill.SkillCollision.hitObstaclesSilently(obstacles, this.sprite);
        }
    }

    @Override
    public final void render(GL10 gl) {
        if (this.sprite.getCount() != 0) {
            this.sprite.draw(gl);
        }
    }

    @Override
    public final void stop() {
        // After this, start must run again before any other call.
        if (this.sprite != null) {
            this.sprite.release();
        }
        this.sprite = null;
    }

    @Override
    public final boolean isFinished() {
        return this.fired;
    }
}
