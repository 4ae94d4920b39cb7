/*
 * Exposes an enemy's position, size, health, shot pool and boss hand, plus takeDamage, which takes
 * a stage value.
 */
package game.engine;

import game.bullet.ShotPool;
import game.boss.BossHand;

public interface GameContext {

    /**
     * Deals damage to the enemy.
     */
    void takeDamage(int stage);
    int getX();
    int getY();

    int getWidth();
    int getHeight();

    int getHealth();

    ShotPool getShots();
    BossHand getHand();
}
