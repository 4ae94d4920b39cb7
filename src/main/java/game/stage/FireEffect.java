/*
 * Owns one enemy-side shot pool for a fire effect: start() builds it on first use and resets it on
 * every call, and stop() releases and drops it, so getEffect() returns null until the next
 * start().
 */
package game.stage;

import game.RunnerGlobalCM.R;
import game.bullet.ShotPool;
import game.constant.ShotPattern;
import game.constant.Side;

public final class FireEffect{
  private ShotPool effect;

  public FireEffect(){}

  public final void start(){
    if( effect == null ){
      effect = new ShotPool(ShotPattern.NORMAL, R.drawable.effect_fire_41_43, 51, 53, Side.ENEMY, false);
      effect.setBounds(10, 10, 10, 10);
    }
    effect.reset();
  }

  public final void stop(){
    if( effect != null ){
      effect.release();
    }
    effect = null;
  }

  public final ShotPool getEffect(){
    return effect;
  }
}
