/*
 * Fires three pairs of hero missiles, each pair more than 300 after the last, starting from the
 * position given to resize. start builds the missile pool once, then sets its volley and time
 * step. resize arms the skill. Each spawn call advances the missiles, fires the next pair and
 * tests them against enemies and obstacles. The skill reports finished once the third pair is out
 * and the pool is empty. stop releases the pool, and the next start builds it again.
 */
package game.skill;

import game.RunnerGlobalCM.R;
import game.achievement.SoundManager;
import game.boss.EnemyManager;
import game.bullet.ShotPool;
import game.constant.ReviveType;
import game.constant.ShotPattern;
import game.constant.Side;
import game.engine.Playable;
import game.item.InventoryData;
import game.stage.GameSession;
import game.stage.HeroSave;
import game.stage.ObstacleSpawner;
import game.stage.PlayerStats;

import javax.microedition.khronos.opengles.GL10;

public final class DoubleShotSkill implements Playable
{
    private ShotPool missile;
    private boolean finished;

    private int originX;
    private int originY;

    private int shotCount;
    private long lastShotTime;

    @Override
    public final void start()
    {
        if (null == missile)
        {
            missile = new ShotPool(ShotPattern.NORMAL, R.drawable.missile_hero, 74, 80, Side.HERO, false);
            missile.setBounds(20, 20, 20, 20);
        }

        missile.reset();
        // Starts finished, so isFinished is true and spawn neither fires nor tests collisions
        // until resize arms the skill.
        finished = true;
        shotCount = 0;

        originX = 0;
        originY = 0;

        InventoryData data = HeroSave.getInstance().unlockedItems;
        int firepower = PlayerStats.getPower() / 3 + (data.doubleShotLevel / 4 + 1);
        firepower += data.doubleShotLevel;
        missile.setVolley(firepower);

        float spacing = PlayerStats.getFireRate() + 0.4f;
        missile.setTimeStep(spacing);
    }

    @Override
    public final void resize(int x, int y)
    {
        originX = x;
        originY = y;
        finished = false;
        shotCount = 0;
        GameSession.getInstance().drainStamina(16);
    }

    
    @Override
    public final void step(long time)
    {
    }

    @Override
    public final void spawn(long time, EnemyManager enemies, ObstacleSpawner obstacles)
    {
        missile.update();

        // After the third pair nothing more is fired; finished waits until every missile has left
        // the pool.
        if (shotCount >= 3)
        {
            if (missile.getCount() == 0)
                finished = true;
        }
        else if (!finished)
        {
            // resize does not reset lastShotTime, so the first pair of a new use also waits until
            // time is more than 300 past the last pair of the previous use.
            if (time > lastShotTime + 300)
            {
                lastShotTime = time;
                missile.fire(originX + 110, originY + 20, ReviveType.CONTINUE);
                // The second missile of each pair starts 40 below the first.
                missile.fire(originX + 110, originY + 20 + 40, ReviveType.CONTINUE);
                ++shotCount;
                SoundManager.getInstance().play(R.raw.eff_doublshot);
                // Clears the manager's firing flag right after the third pair, since the manager
                // does not time it out for this skill.
                if (shotCount >= 3)
                    SkillManager.clearFiring();
            }
        }

        // Collisions are tested only while the skill is armed; once finished, leftover missiles
        // are only updated and drawn.
        if (!finished)
        {
            SkillCollision.collideEnemies(missile, enemies);
            SkillCollision.hitObstaclesSilently(obstacles, missile);
        }
    }

    

    @Override
    public final void render(GL10 gl)
    {
        missile.draw(gl);
    }

    @Override
    public final void stop()
    {
        // After this, missile is null until start runs again.
        if (null != missile)
            missile.release();
        missile = null;
    }

    @Override
    public final boolean isFinished()
    {
        return finished;
    }
}
