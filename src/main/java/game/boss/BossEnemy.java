/*
 * Runs a boss made of head, body and leg sprites. It slides in from the right once the session is
 * in the boss state with extra above 100, bobs up and down, fires from five missile pools in a
 * fixed cycle, and fades out when its health reaches zero. reset() must run first, because it
 * builds the pools when none exist and selects pool 0, which update, draw and stop all use through
 * currentMissile. Health is held in a static field, so every instance shares one value. Hits count
 * only once the head reaches its rest x. At that point the BossHand controller is activated and
 * the session is switched to WAIT with the BOSS_APPEAR event.
 */
package game.boss;

import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;
import game.achievement.SoundManager;
import game.bullet.ShotPool;
import game.constant.EnemyState;
import game.constant.GameEvent;
import game.constant.ReviveType;
import game.constant.ShotPattern;
import game.constant.Side;
import game.engine.GameContext;
import game.stage.EffectManager;
import game.stage.GameSession;
import game.stage.GaugeDisplay;
import game.stage.HeroSave;
import game.stage.PlayerStats;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

public final class BossEnemy implements GameContext {
    /**
     * Shared by all instances. Zero means the boss is not spawned or is already beaten, and
     * update, draw and takeDamage all branch on it.
     */
    private static int bossHealth;
    private ShotPool[] missiles;
    private int missileIndex;
    private int shotsPerVolley;
    private int shotsFired;
    private long lastShotTime;
    private int shotInterval;
    private boolean shooting, defeated;
    private int x, y;
    private float fade;
    private long lastFadeTime;
    private boolean hard;
    private boolean flash;
    private GaugeDisplay effects;
    private FrameSprite head, body, leg;
    private BossHand controller;
    private int headTargetX, maxY, armTargetY, armBaseY;
    private int bodyX, bodyY, armX, armY;
    private int bodyTargetX, armTargetX;
    private boolean yReversed;
    private int yDir;
    private int shotCount;
    private boolean active;
    private ShotPool currentMissile;
    /**
     * The NORMAL_* and HARD_* tables are indexed by missileIndex in step with missiles. Entry i
     * gives how many shots pool i fires and the least time between them; for example, normal pool
     * 0 fires 6 shots at least 1300 apart.
     */
    private static final int[] NORMAL_SHOTS = { 6, 6, 4, 6, 5 };
    private static final int[] NORMAL_INTERVALS = { 1300, 1200, 1200, 1000, 1200 };
    private static final int[] HARD_SHOTS = { 7, 7, 7, 10, 7 };
    private static final int[] HARD_INTERVALS = { 800, 1000, 1500, 1300, 1300 };

    /**
     * Each sprite is placed at its rest position on layer 4. update later moves the sprites
     * off-screen to the right and slides them back to these same coordinates.
     */
    public BossEnemy() {
        this.yReversed = false;
        this.yDir = 1;
        this.shotCount = 0;
        this.head = new FrameSprite(333, 290);
        this.head.addFrame(R.drawable.lastboss_head);
        this.head.setPosition(476, 34);
        this.head.setLayer(4);
        this.body = new FrameSprite(411, 488);
        this.body.addFrame(R.drawable.lastboss_body1);
        this.body.setPosition(389, -8);
        this.body.setLayer(4);
        this.leg = new FrameSprite(146, 294);
        this.leg.addFrame(R.drawable.lastboss_body2);
        this.leg.setPosition(654, 186);
        this.leg.setLayer(4);
        this.effects = new GaugeDisplay();
        this.controller = new BossHand();
    }

    public final void reset() {
        bossHealth = 0;
        this.flash = false;
        this.active = false;
        this.shooting = false;
        this.defeated = false;
        this.fade = 1.0f;
        this.hard = HeroSave.getInstance().hardModeShown;
        // The pools are built only when currentMissile is null, which is true on the first reset
        // and after release. Otherwise the existing five are reused and only the current one is
        // reset.
        if (this.currentMissile == null) {
            this.missiles = new ShotPool[5];
            this.missiles[0] = new ShotPool(ShotPattern.PARABOLA, R.drawable.missile_boss_lyon, 150, 50,
                    Side.ENEMY, false);
            this.missiles[0].setBounds(40, -5, 40, -5);
            this.missiles[0].setMirrored(true);
            this.missiles[0].setTimeStep(0.6f);
            this.missiles[1] = new ShotPool(ShotPattern.NORMAL, R.drawable.missile_boss_bretagne, 37, 135,
                    Side.ENEMY, true);
            this.missiles[1].setBounds(8, 8, 8, 8);
            this.missiles[1].setPaused(true);
            this.missiles[1].setMirrored(false);
            this.missiles[1].setTimeStep(0.4f);
            this.missiles[2] = new ShotPool(ShotPattern.CROSS, R.drawable.missile_boss_shanghai, 138, 79,
                    Side.ENEMY, true);
            this.missiles[2].setBounds(15, 10, 30, 10);
            this.missiles[2].setMirrored(false);
            this.missiles[2].setTimeStep(0.5f);
            this.missiles[3] = new ShotPool(ShotPattern.JUMP, R.drawable.missile_boss_southafrica, 127, 149,
                    Side.ENEMY, true);
            this.missiles[3].setBounds(30, 30, 30, 30);
            this.missiles[3].setPaused(true);
            this.missiles[3].setMirrored(false);
            this.missiles[3].setTimeStep(0.5f);
            this.missiles[4] = new ShotPool(ShotPattern.RAIN, R.drawable.missile_boss_kunming, 130, 97,
                    Side.ENEMY, false);
            this.missiles[4].setBounds(5, 50, 70, 10);
            this.missiles[4].setMirrored(false);
            this.missiles[4].setTimeStep(0.4f);
        }
        this.missileIndex = 0;
        this.shotsFired = 0;
        if (this.hard) {
            this.shotsPerVolley = HARD_SHOTS[this.missileIndex];
            this.shotInterval = HARD_INTERVALS[this.missileIndex];
        } else {
            this.shotsPerVolley = NORMAL_SHOTS[this.missileIndex];
            this.shotInterval = NORMAL_INTERVALS[this.missileIndex];
        }
        this.currentMissile = this.missiles[this.missileIndex];
        this.currentMissile.reset();
        this.effects.reset();
        this.controller.reset();
    }

    @Override
    public final void takeDamage(int damage) {
        // Hits are ignored while health is unset or zero, and while the boss is still sliding in
        // and has not started shooting.
        if (bossHealth <= 0)
            return;
        if (!this.shooting)
            return;
        bossHealth -= damage;
        this.flash = true;
        this.effects.fade(damage);
        // On the killing hit, health is clamped to exactly zero, which the fade branch in update
        // tests for. The session is locked and the hand controller is finished.
        if (bossHealth <= 0) {
            bossHealth = 0;
            EffectManager.getInstance().spawnExplosionEx(this.x, this.y);
            GameSession.locked = true;
            this.controller.finish();
        }
    }

    public final void update(long time) {
        SpawnEntry entry;
        // The spawn runs once per activation. active stays true until reset clears it, so later
        // frames in the boss state skip this block.
        if (EnemyState.BOSS == GameSession.getInstance().state) {
            if ((GameSession.getInstance().extra > 100) && (!(this.active))) {
                this.x = 887;
                this.y = 50;
                this.active = true;
                this.defeated = false;
                this.bodyX = 800;
                this.armX = 1065;
                this.bodyY = -8;
                this.armY = 186;
                entry = PlayerStats.getSecondaryWeapon();
                GameSession.getCurrentStage();
                // Health, the volley size of every pool and the hand's damage all come from the
                // SpawnEntry returned for the secondary weapon.
                bossHealth = entry.getHealth();
                this.headTargetX = 476;
                this.bodyTargetX = 389;
                this.armTargetX = 654;
                this.maxY = 150;
                this.armTargetY = -8;
                this.armBaseY = 186;
                this.effects.setFadeDuration(bossHealth);
                this.effects.resetAlpha();
                this.effects.setPosition(this.x, this.y);
                for (int j = 0; j < 5; ++j) {
                    if (this.missiles[j] == null)
                        continue;
                    this.missiles[j].setVolley(entry.getPower());
                }
                // missileIndex is still 0 from reset, so only the interval needs restoring here.
                if (this.hard)
                    this.shotInterval = HARD_INTERVALS[0];
                else
                    this.shotInterval = NORMAL_INTERVALS[0];

                this.controller.setDamage(entry.getPower());
                SoundManager.getInstance().playBossAlert();
            }
        }
        if (bossHealth != 0) {
            // For example, with a frame delta of 16, dt is 2.4. The casts below truncate, so x =
            // 887 becomes (int) 884.6 = 884, which moves the head 3 pixels left per frame.
            float dt = 0.15f * GameUtils.getFrameDelta();
            if (this.x > this.headTargetX) {
                this.x = (int) (this.x - dt);
                if (this.x <= this.headTargetX) {
                    this.x = this.headTargetX;
                    // The first arrival at the rest x starts firing. lastShotTime is set to now so
                    // the first shot waits a full interval, and the session state is saved before
                    // switching to WAIT.
                    if (!this.shooting) {
                        this.shooting = true;
                        this.controller.activate();
                        this.controller.resetTimer();
                        this.lastShotTime = time;
                        GameSession.getInstance().saveState();
                        GameSession.getInstance().state = EnemyState.WAIT;
                        GameSession.getInstance().phase = GameEvent.BOSS_APPEAR;
                    }
                }
            }
            if (this.bodyX > this.bodyTargetX) {
                this.bodyX = ((int) (this.bodyX - dt));
                if (this.bodyX <= this.bodyTargetX)
                    this.bodyX = this.bodyTargetX;

            }
            if (this.armX > this.armTargetX) {
                this.armX = ((int) (this.armX - dt));
                if (this.armX <= this.armTargetX) {
                    this.armX = this.armTargetX;
                }
            }
            // A reversal flagged on the previous frame is applied before moving, so the head stays
            // clamped at a bound for one frame and then heads back.
            if (this.yReversed) {
                this.yDir = (-(this.yDir));
                this.yReversed = false;
            }
            this.y = ((int) (this.y + dt * this.yDir));
            if (this.y < 10) {
                this.y = 10;
                this.yReversed = true;
            } else if (this.y > this.maxY) {
                this.y = this.maxY;
                this.yReversed = true;
                this.bodyY = (this.armTargetY + 8);
                this.armY = (this.armBaseY + 8);
            }
            if (this.bodyY > this.armTargetY) {
                this.bodyY = ((int) (this.bodyY - dt));
                if (this.bodyY <= this.armTargetY)
                    this.bodyY = this.armTargetY;
            }
            if (this.armY > this.armBaseY) {
                this.armY = ((int) (this.armY - dt));
                if (this.armY <= this.armBaseY)
                    this.armY = this.armBaseY;
            }
            this.head.setPosition(this.x, this.y);
            this.body.setPosition(this.bodyX, this.bodyY);
            this.leg.setPosition(this.armX, this.armY);
            this.effects.setPosition(this.x, this.y);
            // A hit since the last frame dims the head for one frame and knocks it 20 pixels
            // right. The slide-in code above then walks it back to headTargetX over the following
            // frames.
            if (this.flash) {
                if (this.shooting) {
                    this.head.setAlpha(0.5f);
                    this.flash = false;
                    this.x += 20;
                }
            } else
                this.head.setAlpha(1.0f);

            this.head.setPosition(this.x, this.y);
            this.effects.setPosition(this.x, this.y);
        }
        this.currentMissile.update();
        if ((bossHealth != 0) && (this.shooting)) {
            // After a volley is spent, the cycle moves on only once the current pool's getCount()
            // falls to zero or below, so the next pattern waits for the last shots.
            if (this.shotsFired >= this.shotsPerVolley) {
                if (this.currentMissile.getCount() <= 0) {
                    this.missileIndex += 1;
                    // The index wraps after pool 4, so the five patterns repeat in order for the
                    // whole fight.
                    if (this.missileIndex >= 5)
                        this.missileIndex = 0;

                    this.currentMissile = this.missiles[this.missileIndex];
                    if (this.hard) {
                        this.shotsPerVolley = HARD_SHOTS[this.missileIndex];
                        this.shotInterval = HARD_INTERVALS[this.missileIndex];
                    } else {
                        this.shotsPerVolley = NORMAL_SHOTS[this.missileIndex];
                        this.shotInterval = NORMAL_INTERVALS[this.missileIndex];
                    }
                    this.shotsFired = 0;
                }
            } else if (time > this.lastShotTime + this.shotInterval) {
                this.lastShotTime = time;

                this.currentMissile.fire(this.x + 95 + 50, this.y + 75
                        + 70, ReviveType.CONTINUE);
                this.shotsFired += 1;
            }
        }

        // The defeat fade takes one step per 20 time units and lowers alpha by 0.01 each step.
        // Starting from 1.0, that is about 100 steps, or at least about 2000 time units, before
        // defeated is set.
        if ((bossHealth == 0) && (!(this.defeated))
                && (this.active)
                && (time > this.lastFadeTime + 20)) {
            this.lastFadeTime = time;
            this.head.setAlpha(this.fade);
            this.body.setAlpha(this.fade);
            this.leg.setAlpha(this.fade);
            this.fade = (float) (this.fade - 0.01);
            if (this.fade <= 0.0f) {
                this.defeated = true;

                // Stage clear is signalled only if the player still has health when the fade ends.
                if (PlayerStats.getHp() > 0) {
                    GameSession.getInstance().state = EnemyState.WAIT;
                    GameSession.getInstance().phase = GameEvent.STAGE_CLEAR;
                }
            }

        }

        this.controller.update(time);
    }

    public final void draw(GL10 gl) {
        // With zero health, the sprites are drawn only while the fade runs, and the gauge is
        // hidden. Missiles and the hand are drawn in every case.
        if (bossHealth == 0) {
            if ((!(this.defeated)) && (this.active)) {
                this.body.drawPlain(gl);
                this.head.drawPlain(gl);
                this.leg.drawPlain(gl);
            }
        } else {
            this.body.drawPlain(gl);
            this.head.drawPlain(gl);
            this.leg.drawPlain(gl);
            this.effects.draw(gl);
        }
        this.currentMissile.draw(gl);
        this.controller.draw(gl);
    }

    /**
     * Releases and drops all pools. The next reset then sees currentMissile as null and builds new
     * ones, and update, draw and stop must not run before that reset.
     */
    public final void release() {
        int i;
        if (this.missiles != null)
            for (i = 0; i < 5; ++i) {
                if (this.missiles[i] != null)
                    this.missiles[i].release();
                this.missiles[i] = null;
            }

        this.missiles = null;
        this.currentMissile = null;
        BossHand hand = this.controller;
    }

    /**
     * Resets only the pool in use. Health, position and the place in the volley cycle are left as
     * they are.
     */
    public final void stop() {
        this.currentMissile.reset();
    }

    /**
     * The hit box is offset from the head's position: it starts 115 to the right and 75 down, and
     * measures 169 by 215.
     */
    @Override
    public final int getX() {
        return this.x + 95 + 20;
    }

    @Override
    public final int getY() {
        return this.y + 75;
    }

    @Override
    public final int getWidth() {
        return (89 + 80);
    }

    @Override
    public final int getHeight() {
        return (120 + 95);
    }

    @Override
    public final int getHealth() {
        return bossHealth;
    }

    /**
     * Returns whichever of the five pools is firing now, so the result changes as the cycle
     * advances.
     */
    @Override
    public final ShotPool getShots() {
        return this.currentMissile;
    }

    @Override
    public final BossHand getHand() {
        return this.controller;
    }
}
