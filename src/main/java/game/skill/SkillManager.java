package game.skill;

import game.constant.AttackType;
import game.constant.SkillType;
import game.stage.GameSession;
import game.stage.HeroController;
import game.stage.ObstacleSpawner;
import game.boss.EnemyManager;
import game.engine.Playable;

import javax.microedition.khronos.opengles.GL10;

/**
 * Owns one instance of each skill and passes the game loop to the one that matches the session's
 * skillType.
 */
public final class SkillManager
{
    /*  set while a skill is being fired  */
    private static boolean firing;

    /**
     * A static flag shared by every manager. DoubleShotSkill and PinPanelSkill clear it
     * themselves.
     */
    public static boolean isFiring()
    {
        return firing;
    }

    public static void clearFiring()
    {
        firing = false;
    }

    /*  instances of skills  */
    HalfMoonSkill halfMoon = new HalfMoonSkill();
    FastPenetrateSkill fastPenetrate = new FastPenetrateSkill();
    ShotgunSkill shotgun = new ShotgunSkill();
    PinPanelSkill pinpanel = new PinPanelSkill();
    DoubleShotSkill doubleShot = new DoubleShotSkill();
    ReflectionSkill reflection = new ReflectionSkill();
    ShieldSkill shield = new ShieldSkill();

    private Playable activeSkill = null;
    private SkillType skillType;

    /*  last time one of the skills is fired  */
    private long lastFireTime;

    /*  Create a new skill manager  */
    public SkillManager()
    {
        firing = false;
    }

    /**
     * Must run before update. NONE or an unlisted type leaves no active skill, which makes tick,
     * update, draw and release do nothing.
     */
    public final void activate()
    {
        /*  pick the skill instance for the session's skill type  */
        switch (GameSession.getInstance().skillType)
        {
            case NONE:
                activeSkill = null;
                break;
            case HALF_MOON:
                activeSkill = halfMoon;
                break;
            case FAST_PENETRATE:
                activeSkill = fastPenetrate;
                break;
            case SKILL_SHOTGUN:
                activeSkill = shotgun;
                break;
            case PINPANEL:
                activeSkill = pinpanel;
                break;
            case DOUBLE_SHOT:
                activeSkill = doubleShot;
                break;
            case REFLECTION:
                activeSkill = reflection;
                break;
            case SHIELD:
                activeSkill = shield;
                break;
            default:
                activeSkill = null;
                break;
        }

        if (null != activeSkill)
        {
            skillType = GameSession.getInstance().skillType;
            activeSkill.start();
            firing = false;
        }
    }

    public final void tick(long time)
    {
        if (null != activeSkill)
            activeSkill.step(time);
    }

    public final void update(long time, EnemyManager enemies, ObstacleSpawner obstacles)
    {
        if (null != activeSkill)
        {
            if (GameSession.getInstance().skillRequested)
            {
                // skillRequested is consumed here, so each request fires the skill only once.
                GameSession.getInstance().skillRequested = false;

                int posX = HeroController.getPosition().x;
                int posY = HeroController.getPosition().y;

                if (null != activeSkill)
                {
                    firing = true;
                    // resize is the fire trigger and receives the hero's current position.
                    activeSkill.resize(posX, posY);
                    GameSession.getInstance().pendingAction = AttackType.SKILL;
                    lastFireTime = System.currentTimeMillis();
                }
            }

            // While skillReady is false, it is switched back on and firing cleared once the skill
            // reports finished.
            if (GameSession.getInstance().skillReady == false && activeSkill.isFinished())
            {
                GameSession.getInstance().skillReady = true;
                firing = false;
            }

            // For other skills, firing clears 300 ms after the shot. time must be on the same
            // clock as System.currentTimeMillis, since lastFireTime comes from it.
            if(SkillType.NONE != skillType && SkillType.PINPANEL != skillType &&
                    SkillType.DOUBLE_SHOT != skillType){
                if (firing && time > lastFireTime + 300)
                    firing = false;
            }

            activeSkill.spawn(time, enemies, obstacles);
        }
    }

    public final void draw(GL10 gl)
    {
        if (null != activeSkill)
            activeSkill.render(gl);
    }

    public final void release()
    {
        if (null != activeSkill)
            activeSkill.stop();
    }
}
