/*
 * Builds every obstacle sprite once in the constructor and files the animations into five lists,
 * one per obstacle category, so getSpriteList() can hand a caller the group for an obstacle code.
 * The same objects sit both in their fields and in the lists, and the lists are returned as they
 * are, so callers share these instances. The help sprite is kept out of the lists and is reached
 * only through getHelpSprite().
 */
package game.stage;

import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;
import game.achievement.TimedAnimation;

import java.util.ArrayList;

public final class SpriteSet{
  /**
   * Raw lists whose elements are TimedAnimation objects; callers cast what they take out.
   */
  private ArrayList pointSprites;
  private ArrayList heartSprites;
  private ArrayList carDamageSprites;
  private ArrayList shipDamageSprites;
  private ArrayList tankDamageSprites;

  private TimedAnimation policeSprite;
  private TimedAnimation grandmotherSprite;
  private TimedAnimation boySprite;
  private TimedAnimation heartSprite;
  private TimedAnimation carSprite;
  private TimedAnimation palmTreeSprite;
  private TimedAnimation busSprite;
  private TimedAnimation tankCannonSprite;
  private TimedAnimation tankBodySprite;
  private TimedAnimation tankSprite;
  private TimedAnimation airplaneSprite;

  private FrameSprite helpSprite;

  public SpriteSet(){
    this.pointSprites = new ArrayList();
    this.heartSprites = new ArrayList();
    this.carDamageSprites = new ArrayList();
    this.shipDamageSprites = new ArrayList();
    this.tankDamageSprites = new ArrayList();

    // Each point sprite gets two frames and a frame delay of 200; the single-frame sprites below
    // set no delay.
    this.policeSprite = new TimedAnimation(90, 86);
    this.policeSprite.addFrame(R.drawable.point_police_1);
    this.policeSprite.addFrame(R.drawable.point_police_2);
    this.policeSprite.setFrameDelay(200L);
    this.pointSprites.add(this.policeSprite);

    this.boySprite = new TimedAnimation(90, 86);
    this.boySprite.addFrame(R.drawable.point_boy_1);
    this.boySprite.addFrame(R.drawable.point_boy_2);
    this.boySprite.setFrameDelay(200L);
    this.pointSprites.add(this.boySprite);

    this.grandmotherSprite = new TimedAnimation(90, 86);
    this.grandmotherSprite.addFrame(R.drawable.point_grandmother_1);
    this.grandmotherSprite.addFrame(R.drawable.point_grandmother_2);
    this.grandmotherSprite.setFrameDelay(200L);
    this.pointSprites.add(this.grandmotherSprite);

    this.heartSprite = new TimedAnimation(39, 39);
    this.heartSprite.addFrame(R.drawable.ui_heart_39_39);
    this.heartSprites.add(this.heartSprite);

    this.carSprite = new TimedAnimation(105, 75);
    this.carSprite.addFrame(R.drawable.damage_car_95_65);
    this.carDamageSprites.add(this.carSprite);

    this.palmTreeSprite = new TimedAnimation(85, 85);
    this.palmTreeSprite.addFrame(R.drawable.damage_palmtree_75_75);
    this.carDamageSprites.add(this.palmTreeSprite);

    // shipDamageSprites receives the bus, tank cannon and tank body sprites, and
    // getSpriteList(5004) returns it.
    this.busSprite = new TimedAnimation(230, 130);
    this.busSprite.addFrame(R.drawable.damage_bus_200_100);
    this.shipDamageSprites.add(this.busSprite);

    this.tankCannonSprite = new TimedAnimation(230, 116);
    this.tankCannonSprite.addFrame(R.drawable.damage_tankcannon_200_96);
    this.shipDamageSprites.add(this.tankCannonSprite);

    this.tankBodySprite = new TimedAnimation(230, 100);
    this.tankBodySprite.addFrame(R.drawable.damage_tankbody_200_70);
    this.shipDamageSprites.add(this.tankBodySprite);

    // tankDamageSprites holds the tank and airplane sprites and is returned for code 5005.
    this.tankSprite = new TimedAnimation(328, 195);
    this.tankSprite.addFrame(R.drawable.damage_tank_298_165);
    this.tankDamageSprites.add(this.tankSprite);

    this.airplaneSprite = new TimedAnimation(330, 160);
    this.airplaneSprite.addFrame(R.drawable.damage_airplane_300_130);
    this.tankDamageSprites.add(this.airplaneSprite);

    // Not added to any list, so no obstacle code returns it.
    this.helpSprite = new FrameSprite(32, 32);
    this.helpSprite.addFrame(R.drawable.small_help_32_32);
    this.helpSprite.addFrame(R.drawable.small_thanks);
  }

  public final FrameSprite getHelpSprite(){
    return this.helpSprite;
  }

  /**
   * Codes 5000 and 5002 both map to the point sprites; a code outside 5000..5005 matches no case
   * and returns null, so callers must check for null.
   */
  public final ArrayList getSpriteList(int obstacleType){
    ArrayList spriteList = null;

    switch( obstacleType ){
      case 5000:
        spriteList = this.pointSprites;
        break;

      case 5001:
        spriteList = this.heartSprites;
        break;

      case 5002:
        spriteList = this.pointSprites;
        break;

      case 5003:
        spriteList = this.carDamageSprites;
        break;

      case 5004:
        spriteList = this.shipDamageSprites;
        break;

      case 5005:
        spriteList = this.tankDamageSprites;
        break;
    }

    return spriteList;
  }

}
