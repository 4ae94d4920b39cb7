/*
 * Manages three pins that follow the hero at fixed offsets once resize arms them. Each spawn call
 * keeps or picks a target, locks the first active pin and moves it along a LineWalker line toward
 * the target. When the pin's box overlaps the target, the target takes damage and the pin is
 * spent. The skill is done when no pin is active and none is locked. start sets damage and clears
 * the pins; updateSlots and updateTracking share lockedSlot, target and tracker with spawn.
 */
package game.skill;

import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;
import game.achievement.SoundManager;
import game.boss.EnemyManager;
import game.boss.EnemyShooter;
import game.boss.ChaserEnemy;
import game.constant.HeroAction;
import game.engine.GameContext;
import game.engine.Playable;
import game.stage.GameSession;
import game.stage.HeroController;
import game.stage.HeroSave;
import game.stage.ObstacleSpawner;
import game.stage.PlayerStats;
import game.item.InventoryData;
import game.util.GameUtils;
import game.util.LineWalker;
import game.util.Position;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public final class PinPanelSkill implements Playable
{
    /**
     * Each pin's offset from the hero position, by slot index; slot 1 sits 90 right and 50 below.
     */
    private static final int[] offsetsX = {20, 90, -10};
    private static final int[] offsetsY = {-30, 50, 60};
    /**
     * Sprite layer used when drawing each slot.
     */
    private static final int[] slotLevels = {0, 1, 0};

    /**
     * Kept across frames until a pin hits it, even if its health drops in the meantime.
     */
    private GameContext target = null;
    /**
     * Set once the locked pin passes x 300, so that check runs only once per lock; cleared on a
     * hit.
     */
    private boolean outOfRange;
    /**
     * Rotation of every pin's sprite in degrees, wrapped to 0 above 360.
     */
    private float angle;
    private FrameSprite sprite;
    private Position[] slotPositions;
    private boolean[] slotActive;
    /**
     * Index of the pin flying at the target, or -1 when none is.
     */
    private int lockedSlot;
    private LineWalker tracker;
    private int damage;
    private boolean done;

    public PinPanelSkill()
    {
        sprite = new FrameSprite(55, 72);
        sprite.addFrame(R.drawable.skill_pinpanel);
        slotPositions = new Position[3];
        slotActive = new boolean[3];
        for (int i = 0; i < 3; ++i)
            slotPositions[i] = new Position();
        lockedSlot = -1;
        tracker = new LineWalker();
        done = false;
    }

    /**
     * Does nothing while a pin is locked, so a pin in flight keeps its state even through start or
     * resize.
     */
    private void setSlotsActive(boolean flag)
    {
        if (-1 == lockedSlot)
        {
            for (int i = 0; i < 3; ++i)
                slotActive[i] = flag;
            lockedSlot = -1;
            outOfRange = false;
            angle = 0.0f;
        }
    }

    /**
     * Unlocked active pins are placed relative to the hero each frame; the locked pin is left for
     * the tracker to move.
     */
    private void updateSlots()
    {
        int deactivated = 0;

        for (int i = 0; i < 3; ++i)
        {
            if (!slotActive[i])
            {
                ++deactivated;
            }
            else if (lockedSlot != i)
            {
                slotPositions[i].x = HeroController.getPosition().x + offsetsX[i];
                slotPositions[i].y = HeroController.getPosition().y + offsetsY[i];
            }
        }

        // Once every pin is spent and none is locked, the skill is done. This
        // also holds before resize, while all slots are inactive.
        if (deactivated == 3 && -1 == lockedSlot)
            done = true;

        angle += 1.0f * GameUtils.getFrameDelta();
        // Example: 359.5 plus a frame delta of 1.0 is 360.5, which wraps to 0.
        if (angle > 360.0f) angle = 0.0f;
    }

    /**
     * Drops the lock if its pin is spent. Otherwise an idle tracker is started from the pin toward
     * a point 30 inside the target's corner.
     */
    private void updateTracking()
    {
        if (null != target)
        {
            if (-1 != lockedSlot)
            {
                if (!slotActive[lockedSlot])
                {
                    lockedSlot = -1;
                }
                else if (!tracker.isActive())
                {
                    tracker.start(slotPositions[lockedSlot].x, slotPositions[lockedSlot].y, target.getX() + 30, target.getY() + 30);
                }
            }
        }
    }

    @Override
    public final void start()
    {
        // With every slot inactive, the next updateSlots marks the skill done until resize arms
        // it.
        setSlotsActive(false);

        InventoryData data = HeroSave.getInstance().unlockedItems;
        damage = PlayerStats.getPower() / 2 + (data.pinpanelLevel / 2 + 1);
        damage += data.pinpanelLevel;
    }

    @Override
    public final void resize(int x, int y)
    {
        // Arms all three pins, then updateSlots places them at once so they are not drawn at stale
        // positions.
        setSlotsActive(true);
        done = false;
        updateSlots();
        // Clears the manager's firing flag on arming, since the manager does not time out this
        // skill.
        SkillManager.clearFiring();

        GameSession.getInstance().drainStamina(18);
        SoundManager.getInstance().play(R.raw.eff_shield);
    }

    @Override
    public final void step(long time)
    {
    }

    @Override
    public final void spawn(long time, EnemyManager enemies, ObstacleSpawner obstacles)
    {
        boolean _isActive = false;
        // Advances the walk before any position is read from it this frame.
        tracker.step();

        // Search order is the first eligible octopus, then the current enemy, then the chaser.
        // Each needs a positive getHealth and getX below 620. The target is kept until a
        // pin hits it.
        if (null == target)
        {
        	ArrayList octoPuses = enemies.getOctopuses();
        	for (int i=0;i<octoPuses.size();i++){
        		if ( 0 < ((EnemyShooter) octoPuses.get(i)).getHealth() && ((EnemyShooter) octoPuses.get(i)).getX() < 620){
        			target = (GameContext) octoPuses.get(i);
                    break;
                }
        	}
        }
        /*  no target selected, then select the current enemy  */
        if (null == target)
        {
            GameContext current = enemies.getCurrent();

            if ( 0 < current.getHealth() && current.getX() < 620){
                target = current;
            }
        }

        /*  no target selected, then select the chaser  */
        if (null == target)
        {
            ChaserEnemy chaser = enemies.getChaser();

            if ( 0 < chaser.getHealth() && chaser.getX() < 620){
                target = chaser;
            }
        }

        /*  if no slot locked and there is a target, pick a slot  */
        if (null != target && -1 == lockedSlot)
        {
            // Locks the lowest-indexed active pin.
            for (int i = 0; i < 3; ++i)
            {
                if (slotActive[i])
                {
                    lockedSlot = i;
                    break;
                }
            }
        }

        // _isActive ends up true only with a target, a lock, and the locked pin still active.
        if (null == target);
        else if (-1 == lockedSlot);
        else if (!slotActive[lockedSlot]);
        else _isActive = true;

        // If the walk ended without a hit, this restarts it from where the pin stopped toward the
        // target's current position.
        if (!tracker.isActive())
        {
            updateTracking();
        }

        // Runs after tracking so done is checked with the lock state of this frame.
        updateSlots();

        if (_isActive)
        {
            if (tracker.isActive())
            {
                // The locked pin follows the walk; updateSlots leaves it alone.
                slotPositions[lockedSlot].x = tracker.getX();
                slotPositions[lockedSlot].y = tracker.getY();

                if (slotPositions[lockedSlot].x > 300 && !outOfRange)
                {
                    outOfRange = true;
                    updateTracking();
                }
            }

            GameContext _target = target;
            int srcX1 = slotPositions[lockedSlot].x;
            int srcY1 = slotPositions[lockedSlot].y;
            // The pin box uses the sprite's size; unlike the missile skills, the target box has no
            // inset.
            int srcX2 = slotPositions[lockedSlot].x + sprite.getWidth();
            int srcY2 = slotPositions[lockedSlot].y + sprite.getHeight();
            int dstX1 = _target.getX();
            int dstY1 = _target.getY();
            int dstX2 = _target.getWidth() + _target.getX();
            int dstY2 = _target.getHeight() + _target.getY();

            if (GameUtils.rectsOverlap(srcX1, srcY1, srcX2, srcY2, dstX1, dstY1, dstX2, dstY2))
            {
                _target.takeDamage(damage);
                SoundManager.getInstance().play(R.raw.eff_enemy_damage);

                // Spends the pin and clears the lock, target and walk, so the next spawn picks a
                // new target and the next pin.
                slotActive[lockedSlot] = false;
                lockedSlot = -1;
                target = null;
                outOfRange = false;
                tracker.stop();
            }
        }
    }

    @Override
    public final void render(GL10 gl)
    {
        // Pins are hidden while the hero is in the ATTACK state, though they keep moving and
        // hitting.
        if (HeroController.getState() != HeroAction.ATTACK)
        {
            for (int i = 0; i < 3; ++i)
            {
                if (slotActive[i])
                {
                    sprite.setLayer(slotLevels[i]);
                    sprite.drawRotatedAt(gl, slotPositions[i].x, slotPositions[i].y, angle);
                }
            }
        }
    }

    /**
     * Holds nothing to release; the sprite and slots are kept for the next start.
     */
    @Override
    public final void stop()
    {
    }

    @Override
    public final boolean isFinished()
    {
        return done;
    }

    
}
