package game.engine;

import game.bullet.ShotPool;
import game.boss.BossHand;

public interface GameContext {

    /**
     * setStage takes a plain int rather than a StageId value.
     */
    void setStage(int stage);
    int getScore();
    int getCoin();

    int getHp();
    int getPower();

    int getSkillPoint();

    ShotPool getCamera();
    BossHand getHud();
}
