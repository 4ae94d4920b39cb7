/*
 * Launches a piercing wave missile from the hero on each resize. On every spawn call it tests the
 * live missiles against the octopus enemies, the current enemy and its hand, the chaser and the
 * obstacles. Each target can be damaged at most accuracy (3) times per launch, which the counters
 * enforce. finished and the counters are reset once the pool empties, so the next launch starts
 * with fresh caps.
 */
package game.skill;

import game.RunnerGlobalCM.R;
import game.achievement.SoundManager;
import game.boss.BossHand;
import game.boss.ChaserEnemy;
import game.boss.EnemyManager;
import game.boss.EnemyShooter;
import game.bullet.ShotPool;
import game.constant.ReviveType;
import game.constant.ShotPattern;
import game.constant.Side;
import game.engine.GameContext;
import game.engine.Playable;
import game.item.InventoryData;
import game.stage.GameSession;
import game.stage.HeroSave;
import game.stage.ObstacleSpawner;
import game.stage.PlayerStats;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public final class FastPenetrateSkill implements Playable
{
    private ShotPool missile;
    private boolean finished;

    /**
     * Hit counters for the current enemy, its hand, the chaser and obstacles, each capped at
     * accuracy.
     */
    private int bossHits;
    private int itemHits;
    private int targetHits;
    private int obstacleHits;
    /**
     * Most times one target may be damaged per launch.
     */
    private static final int accuracy = 3;
    
    /**
     * One counter per octopus, indexed by its position in the enemy manager's list.
     */
    private int[] hitCounts = new int[10]; 
    
    private static final int size_octopus = 10;

    /**
     * Runs at start and whenever the pool empties, so each launch gets fresh caps.
     */
    private void reset()
    {
        bossHits = 0;
        itemHits = 0;
        targetHits = 0;
        for (int i = 0; i < size_octopus; i++) {
			hitCounts[i] = 0; 
		}        
        obstacleHits = 0;
    }

    @Override
    public final void start()
    {
        if (null == missile)
        {
            // The pool is built once and kept across starts until stop releases it.
            missile = new ShotPool(ShotPattern.WAVE, R.drawable.skill_fastpenetrate, 207, 61, Side.HERO, true);
            missile.setBounds(0, 0, 0, 0);
        }

        missile.setMirrored(false);
        missile.reset();

        finished = false;

        reset();

        InventoryData data = HeroSave.getInstance().unlockedItems;
        int firepower = (int)(PlayerStats.getPower() / 1.4f) + ((int)(1.0f + data.fastPenetrateLevel / 0.2f));
        firepower += data.fastPenetrateLevel;
        missile.setVolley(firepower);

        // The time step is the player's fire rate plus 0.2.
        float spacing = PlayerStats.getFireRate() + 0.2f;
        missile.setTimeStep(spacing);
    }

    @Override
    public final void resize(int x, int y)
    {
        // Each call launches a missile 20 right of and 25 below the hero position and clears
        // finished.
        missile.fire(x + 20, y + 25, ReviveType.NONE);
        finished = false;
        GameSession.getInstance().drainStamina(16);
        SoundManager.getInstance().play(R.raw.eff_penetrate);
    }

    @Override
    public final void step(long time)
    {
    }

    @Override
    public final void spawn(long time, EnemyManager enemies, ObstacleSpawner obstacles)
    {
        missile.update();

        if (!finished)
        {
            // Before any resize the pool is empty, so the first spawn after start marks the skill
            // finished.
            if (missile.getCount() == 0)
            {
                finished = true;
                reset();
            }
        }

        // All hit tests run only while at least one missile is live.
        if (missile.getCount() != 0)
        {
        	ArrayList octoPuses = enemies.getOctopuses();
        	// Only the first 10 octopuses in the list can be hit, because the check below needs i
        	// < size_octopus. If the list reorders, a counter can belong to a different octopus.
        	for (int i=0;i<octoPuses.size();i++){
        		// Enemy shots reach hitOther before the health check, so shots from a defeated
        		// octopus are still passed in.
        		missile.hitOther(((EnemyShooter) octoPuses.get(i)).getShots());
                if (0 < ((EnemyShooter) octoPuses.get(i)).getHealth() ){
                	int offset = 10;
                	EnemyShooter octopus = (EnemyShooter) octoPuses.get(i);
        			// The box takes getX/getY as its corner and getWidth/getHeight as its size,
        			// inset by 10 on each side. getX 100 with getWidth 50 gives 110 to 140.
        			if ( i < size_octopus && hitCounts[i] < accuracy && missile.testHit(octopus.getX() + offset, octopus.getY() + offset, octopus.getWidth() + octopus.getX() - offset, octopus.getHeight() + octopus.getY() - offset))
        			{
        				octopus.takeDamage(missile.getVolley());
        				SoundManager.getInstance().play(R.raw.eff_enemy_damage);
        				hitCounts[i] ++;
        			}
        		}
        	}
            
            GameContext current = enemies.getCurrent();
            missile.hitOther(current.getShots());
            if (0 < current.getHealth() ){
            	int offset = 10;
            	// Uses the same 10-pixel inset as the octopus box; bossHits caps damage to this
            	// enemy.
            	if (current != null && bossHits < accuracy && missile.testHit(current.getX() + offset, current.getY() + offset, current.getWidth() + current.getX() - offset, current.getHeight() + current.getY() - offset))
    			{
    				current.takeDamage(missile.getVolley());
    				SoundManager.getInstance().play(R.raw.eff_enemy_damage);
    				++bossHits;
    			}
    			
    			// The hand has its own cap (itemHits) and is tested only while the current enemy's
    			// health is positive.
    			if (current != null && itemHits < accuracy)
    			{
    				BossHand hud = current.getHand();
    				if (hud != null && missile.testHit(hud.getX() + offset, hud.getY() + offset, hud.getWidth() + hud.getX() - offset, hud.getHeight() + hud.getY() - offset))
    				{
    					hud.hit();
    					++itemHits;
    				}
    			}
            }

			ChaserEnemy chaser = enemies.getChaser();
			missile.hitOther(chaser.getShots());
			// targetHits caps damage to the chaser for this launch.
			if (0 < chaser.getHealth() && chaser != null && targetHits < accuracy)
			{
				int offset = 10;
				if (missile.testHit(chaser.getX() + offset, chaser.getY() + offset, chaser.getWidth() + chaser.getX() - offset, chaser.getHeight() + chaser.getY() - offset))
				{
					chaser.takeDamage(missile.getVolley());
					SoundManager.getInstance().play(R.raw.eff_enemy_damage);
					++targetHits;
				}
			}
			
            // Counts one hit per call that damaged any obstacle, however many it hit, up to
            // accuracy.
            if (obstacleHits < accuracy && SkillCollision.hitObstacles(obstacles, missile))
                ++obstacleHits;
        }
    }

    @Override
    public final void render(GL10 gl)
    {
        // Draws nothing once every missile has left the pool.
        if (missile.getCount() != 0)
            missile.draw(gl);
    }

    @Override
    public final void stop()
    {
        // Releases the pool; start must run again before resize, spawn or render.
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
