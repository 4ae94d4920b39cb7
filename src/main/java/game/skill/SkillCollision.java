/*
 * Static collision helpers for the skills' missile pools. collideEnemies tests a pool against each
 * octopus, the current enemy and its hand, and the chaser, dealing the pool's volley as damage.
 * hitObstacles and hitObstaclesSilently test the pool against obstacles and return whether any
 * damage obstacle was hit; they differ only in calling testHit or checkHit on the pool. Nothing
 * here caps repeat hits, so callers that need caps keep their own counters.
 */
package game.skill;

import game.RunnerGlobalCM.R;
import game.achievement.SoundManager;
import game.boss.BossHand;
import game.boss.ChaserEnemy;
import game.boss.EnemyManager;
import game.boss.EnemyShooter;
import game.bullet.ShotPool;
import game.constant.ObstructType;
import game.engine.GameContext;
import game.stage.Obstacle;
import game.stage.ObstacleSpawner;

import java.util.ArrayList;

public final class SkillCollision
{
	public static void collideEnemies(ShotPool missile, EnemyManager enemies)
    {
		ArrayList octoPuses = enemies.getOctopuses();
    	for (int i=0;i<octoPuses.size();i++){
    		// Octopus shots reach hitOther before the health check, so even a defeated octopus's
    		// shots are passed in.
    		missile.hitOther(((EnemyShooter) octoPuses.get(i)).getShots());
            if (0 < ((EnemyShooter) octoPuses.get(i)).getHealth() ){
            	// Insets the octopus box by 10 on each side, as for the current enemy and the
            	// chaser.
            	int offset = 10;
    			EnemyShooter octopus = (EnemyShooter) octoPuses.get(i);
    			if (missile.checkHit(octopus.getX() + offset, octopus.getY() + offset, octopus.getWidth() + octopus.getX() - offset, octopus.getHeight() + octopus.getY() - offset))
    			{
    				octopus.takeDamage(missile.getVolley());
    				SoundManager.getInstance().play(R.raw.eff_enemy_damage);
    			}
    		}
    	}
    	
    	/*  check for collision with the current enemy  */
        GameContext current = enemies.getCurrent();
        missile.hitOther(current.getShots());
		// Only targets with a positive getHealth are tested. The hand is tested only under the
		// same condition.
		if ( 0 < current.getHealth() ){
			int offset = 10;
			if (current != null && missile.checkHit(current.getX() + offset, current.getY() + offset, current.getWidth() + current.getX() - offset, current.getHeight() + current.getY() - offset))
			{
				current.takeDamage(missile.getVolley());
				SoundManager.getInstance().play(R.raw.eff_enemy_damage);
			}
			if (current != null)
			{
				BossHand hud = current.getHand();
				if (hud != null && missile.checkHit(hud.getX() + offset, hud.getY() + offset, hud.getWidth() + hud.getX() - offset, hud.getHeight() + hud.getY() - offset))
					hud.hit();
			}
		}

		/*  check for collision with the chaser  */
		ChaserEnemy chaser = enemies.getChaser();
		missile.hitOther(chaser.getShots());
		// Every call can damage the chaser again, since no hit count is kept here.
		if ( 0 < chaser.getHealth() && chaser != null){
			int offset = 10;
			if (missile.checkHit(chaser.getX() + offset, chaser.getY() + offset, chaser.getWidth() + chaser.getX() - offset, chaser.getHeight() + chaser.getY() - offset))
			{
				chaser.takeDamage(missile.getVolley());
				SoundManager.getInstance().play(R.raw.eff_enemy_damage);
			}
		}
    }

    /**
     * Returns false for a null spawner or obstacle list.
     */
    public static boolean hitObstacles(ObstacleSpawner obstacles, ShotPool missile)
    {
        boolean score = false;

        if (null != obstacles)
        {
            ArrayList obsList = obstacles.getObstacles();
            if (null != obsList)
            {
                for (int i = 0; i < obsList.size(); ++i)
                {
                    Obstacle obs = (Obstacle)obsList.get(i);

                    // Inactive and flying obstacles are skipped; skill-point and heart-point
                    // obstacles are never tested.
                    if (obs.isActive() && !obs.isFlying())
                    {
                        if (ObstructType.OBS_SKILL_POINT != obs.getType() &&
                            ObstructType.OBS_HEART_POINT != obs.getType())
                        {
                            // getSpeed insets the box horizontally and getElapsed vertically.
                            // Example: getX 200, getOffset 60 and getSpeed 5 give 205 to 255; getY
                            // 100, getHeight 40 and getElapsed 3 give 103 to 137.
                            if (missile.testHit(obs.getX() + obs.getSpeed(), obs.getY() + obs.getElapsed(), obs.getX() + obs.getOffset() - obs.getSpeed(), obs.getY() + obs.getHeight() - obs.getElapsed()))
                            {
                                if (obs.isActive())
                                {
                                    // Only the three damage types take a hit; any other type
                                    // overlaps without effect or score.
                                    switch (obs.getType())
                                    {
                                        case OBS_DAMAGE_SMALL:
                                        case OBS_DAMAGE_MEDIUM:
                                        case OBS_DAMAGE_LARGE:
                                        {
                                            obs.takeHit();
                                            // An obstacle whose lives reach zero or below starts
                                            // flying, which excludes it from later tests.
                                            if (obs.getLives() <= 0)
                                                obs.startFlying();
                                            // Set on any hit, even when the obstacle survives it.
                                            score = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // True when at least one damage obstacle was hit in this call.
        return score;
    }

    /**
     * Same rules as hitObstacles, but the overlap is tested with checkHit.
     */
    public static boolean hitObstaclesSilently(ObstacleSpawner obstacles, ShotPool missile)
    {
        boolean score = false;

        if (null != obstacles)
        {
            ArrayList obsList = obstacles.getObstacles();
            if (null != obsList)
            {
                for (int i = 0; i < obsList.size(); ++i)
                {
                    Obstacle obs = (Obstacle)obsList.get(i);

                    if (obs.isActive() && !obs.isFlying())
                    {
                        if (ObstructType.OBS_SKILL_POINT != obs.getType() &&
                            ObstructType.OBS_HEART_POINT != obs.getType())
                        {
                            // Uses the same box as hitObstacles: inset by getSpeed horizontally
                            // and getElapsed vertically.
                            if (missile.checkHit(obs.getX() + obs.getSpeed(), obs.getY() + obs.getElapsed(), obs.getX() + obs.getOffset() - obs.getSpeed(), obs.getY() + obs.getHeight() - obs.getElapsed()))
                            {
                                if (obs.isActive())
                                {
                                    switch (obs.getType())
                                    {
                                        case OBS_DAMAGE_SMALL:
                                        case OBS_DAMAGE_MEDIUM:
                                        case OBS_DAMAGE_LARGE:
                                        {
                                            obs.takeHit();
                                            if (obs.getLives() <= 0)
                                                obs.startFlying();
                                            score = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // True when any damage obstacle was hit this call.
        return score;
    }
}
