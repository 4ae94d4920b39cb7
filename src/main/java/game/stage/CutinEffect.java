/*
 * Plays a full-screen cut-in attack that starts when the shared GameSession has a pending CUTIN
 * action. update moves through the phases in order. In EFFECT, eight small sprites slide right to
 * fixed targets. In MAIN_IMAGE, the main image slides in from the left. A fade stage follows with
 * a blinking character and scrolling bars. When the white background finishes fading out, the
 * attack damages enemies and clears damaging obstacles. During the fade, the fade direction tells
 * fade-in from fade-out, because the phase stays FADE_IN throughout. draw layers the sprites
 * according to the phase that update left behind. Stamina is drained in small steps through the
 * session while the cut-in runs.
 */
package game.stage;

import javax.microedition.khronos.opengles.GL10;

public final class CutinEffect {

    private game.constant.TransitionType phase;
    private boolean ready = true;
    private int startTick;
    /**
     * Time of the last blink toggle, compared with update's now argument to pace blinks every 100
     * ms.
     */
    private long lastBlinkTime;
    /**
     * Selects the character's raised or lowered y and which of the two character effects draw
     * shows.
     */
    private boolean blinkOn = true;
    /**
     * Stamina drained so far in this cut-in, capped at 160 by advanceShift.
     */
    private int shiftAmount;
    /**
     * Target x for each of the eight slots; slot i slides right until its x reaches
     * slotTargets[i].
     */
    private int[] slotTargets = { 378, 463, 69, 216, 129, 10, 523, 360 };
    private game.util.Position[] slotPositions;
    private game.util.Position[] scrollPositions;
    private game.constant.FadeDirection transition;
    private game.achievement.FrameSprite background;
    private game.achievement.FrameSprite blackBar;
    private game.achievement.FrameSprite mainImage;
    private game.achievement.FrameSprite charSprite;
    private game.achievement.FrameSprite charEffect1;
    private game.achievement.FrameSprite charEffect2;
    private game.achievement.FrameSprite effect1;
    private game.achievement.FrameSprite effect2;
    private game.achievement.FrameSprite effect3;
    private game.achievement.FrameSprite effect4;

    /**
     * Builds every sprite once at its pixel size. The background, character and character effects
     * start fully transparent so their fades can bring them in. Slots are parked off-screen at x
     * -100 and bars at x 800; their real rows are set by resetSlots and reset.
     */
    public CutinEffect() {
        background = new game.achievement.FrameSprite(800, 480);
        background.addFrame(game.RunnerGlobalCM.R.drawable.white);
        background.setAlpha(0.0f);
        background.setInterval(10);
        mainImage = new game.achievement.FrameSprite(724, 335);
        mainImage.addFrame(game.RunnerGlobalCM.R.drawable.cutin_main_724_335);
        charSprite = new game.achievement.FrameSprite(267, 106);
        charSprite.addFrame(game.RunnerGlobalCM.R.drawable.cutin_char_267_106);
        charSprite.setAlpha(0.0f);
        charSprite.setInterval(10);
        charEffect1 = new game.achievement.FrameSprite(352, 92);
        charEffect1.addFrame(game.RunnerGlobalCM.R.drawable.cutin_char_effect1_352_92);
        charEffect1.setPosition(160, 195);
        charEffect1.setAlpha(0.0f);
        charEffect2 = new game.achievement.FrameSprite(358, 71);
        charEffect2.addFrame(game.RunnerGlobalCM.R.drawable.cutin_char_effect2_358_71);
        charEffect2.setPosition(160, 185);
        charEffect2.setAlpha(0.0f);
        effect1 = new game.achievement.FrameSprite(32, 32);
        effect1.addFrame(game.RunnerGlobalCM.R.drawable.cutin_effect1_32_32);
        effect2 = new game.achievement.FrameSprite(64, 64);
        effect2.addFrame(game.RunnerGlobalCM.R.drawable.cutin_effect2_64_64_);
        effect3 = new game.achievement.FrameSprite(90, 72);
        effect3.addFrame(game.RunnerGlobalCM.R.drawable.cutin_effect3_90_72);
        effect4 = new game.achievement.FrameSprite(90, 72);
        effect4.addFrame(game.RunnerGlobalCM.R.drawable.cutin_effect4_90_72);
        slotPositions = new game.util.Position[8];
        for (int i = 0; i < 8; ++i) {
            slotPositions[i] = new game.util.Position();
            slotPositions[i].set(-100, 0);
        }
        blackBar = new game.achievement.FrameSprite(128, 10);
        blackBar.addFrame(game.RunnerGlobalCM.R.drawable.cutin_black_bar);
        scrollPositions = new game.util.Position[6];
        for (int i = 0; i < 6; ++i) {
            scrollPositions[i] = new game.util.Position();
            scrollPositions[i].set(800, 0);
        }
        transition = game.constant.FadeDirection.NONE;
    }

    public final game.constant.TransitionType getPhase() { return phase; }

    private void resetMainImage() {
        mainImage.setPosition(-724, 80);
    }

    private void resetSlots() {
        slotPositions[0].set(-132, 76);
        slotPositions[1].set(-132, 149);
        slotPositions[2].set(-164, 34);
        slotPositions[3].set(-164, 63);
        slotPositions[4].set(-164, 130);
        slotPositions[5].set(-190, 236);
        slotPositions[6].set(-190, 330);
        slotPositions[7].set(-190, 195);
    }

    /**
     * Drains 4 stamina per call until 160 in total has been taken. On the call that reaches the
     * cap, any overshoot is refunded. Because the steps start at 0 and go up by 4, the total lands
     * exactly on 160 (156 + 4), so the refund is 160 - 160 = 0. After the cap, calls do nothing.
     */
    private void advanceShift() {
        if (shiftAmount < 160) {
            game.stage.GameSession.getInstance().drainStamina(4);
            shiftAmount += 4;
            if (shiftAmount >= 160) {
                game.stage.GameSession.getInstance().addStamina(shiftAmount - 160);
            }
        }
    }

    public final void update(long now) {
        // The trigger is consumed by resetting pendingAction, so one request starts exactly one
        // cut-in. The session is paused while it runs.
        if (game.constant.AttackType.CUTIN == game.stage.GameSession.getInstance().pendingAction) {
            game.stage.GameSession.getInstance().pendingAction = game.constant.AttackType.NONE;
            phase = game.constant.TransitionType.EFFECT;
            startTick = game.stage.GameSession.getInstance().extra;
            shiftAmount = 0;
            advanceShift();
            game.stage.GameSession.getInstance().paused = true;
        }
        if (phase == game.constant.TransitionType.NONE) return;
        // If the player has no hp left, the cut-in is dropped at once and none of its end-of-fade
        // damage is applied.
        if (game.stage.PlayerStats.getHp() <= 0) {
            phase = game.constant.TransitionType.NONE;
            return;
        }
        if (phase == game.constant.TransitionType.EFFECT) {
            int doneCount = 0;
            for (int i = 0; i < 8; ++i) {
                boolean slotDone = true;
                int targetX = slotTargets[i];
                // The slot moves right by one pixel per frame-delta unit and is clamped so it
                // never passes its target. For example, x -132 with a delta of 16 becomes -116. A
                // slot counts as done only on a frame where it started already at its target.
                if (slotPositions[i].x < targetX) {
                    slotDone = false;
                    slotPositions[i].x = (int) (slotPositions[i].x + game.util.GameUtils.getFrameDelta() * 1.0f);
                    if (slotPositions[i].x > targetX) slotPositions[i].x = targetX;
                }
                if (slotDone) doneCount++;
            }
            // the main image starts once seven of the eight slots have arrived
            if (doneCount >= 7) {
                phase = game.constant.TransitionType.MAIN_IMAGE;
            }
        }
        if (phase == game.constant.TransitionType.MAIN_IMAGE) {
            int px = mainImage.getPosX();
            if (px < 0) {
                // The main image moves at twice the slot speed until x reaches 0. It is then
                // pinned at exactly 0 so the next phase starts from a known position.
                px = (int) (px + 2.0f * game.util.GameUtils.getFrameDelta());
                mainImage.setPosition(px, 80);
            } else {
                mainImage.setPosition(0, 80);
                phase = game.constant.TransitionType.FADE_IN;
                transition = game.constant.FadeDirection.IN;
                game.achievement.SoundManager.getInstance().play(game.RunnerGlobalCM.R.raw.eff_teleport);
            }
        }
        if (transition != game.constant.FadeDirection.NONE &&
            (phase == game.constant.TransitionType.FADE_IN || phase == game.constant.TransitionType.FADE_OUT)) {
            switch (transition) {
                case IN:
                    // Each frame after the background's fade-in step returns false, the main image
                    // and slots are moved back off-screen.
                    if (!background.stepIn(now)) {
                        resetMainImage();
                        resetSlots();
                    }
                    break;
                case OUT:
                    // When the fade-out completes, the cut-in ends and its effect lands. Every
                    // octopus that still has health takes 30 damage. Active, non-flying obstacles
                    // of the three damage sizes get zero lives and are sent flying. Skill and
                    // heart points are excluded by the check below, and all other types fall
                    // through the switch untouched.
                    if (!background.stepOut(now)) {
                        transition = game.constant.FadeDirection.NONE;
                        phase = game.constant.TransitionType.NONE;
                        java.util.ArrayList octs = ((game.boss.EnemyManager)
                            game.scene.RunScreen.getComponent(game.constant.GameComponent.CEnemyMgr)).getOctopuses();
                        for (int i = 0; i < octs.size(); ++i) {
                            game.boss.EnemyShooter os = (game.boss.EnemyShooter) octs.get(i);
                            if (os.getHealth() > 0) os.takeDamage(30);
                        }
                        game.stage.ObstacleSpawner os = (game.stage.ObstacleSpawner)
                            game.scene.RunScreen.getComponent(game.constant.GameComponent.CObstructMgr);
                        if (os != null) {
                            java.util.ArrayList obstructs = os.getObstacles();
                            if (obstructs != null) {
                                for (int i = 0; i < obstructs.size(); ++i) {
                                    game.stage.Obstacle obs = (game.stage.Obstacle) obstructs.get(i);
                                    if (obs.isActive() && !obs.isFlying()) {
                                        if (game.constant.ObstructType.OBS_SKILL_POINT != obs.getType() &&
                                            game.constant.ObstructType.OBS_HEART_POINT != obs.getType() &&
                                            obs.isActive()) {
                                            switch (obs.getType()) {
                                                case OBS_DAMAGE_SMALL:
                                                case OBS_DAMAGE_MEDIUM:
                                                case OBS_DAMAGE_LARGE:
                                                    obs.setLives(0);
                                                    obs.startFlying();
                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
        }
        if (transition != game.constant.FadeDirection.NONE &&
            (phase == game.constant.TransitionType.FADE_IN || phase == game.constant.TransitionType.FADE_OUT)) {
            // Every 100 ms the character toggles between y 174 and 170. The same tick drains
            // stamina, so the stamina drain is paced by the blink rate.
            if (now > lastBlinkTime + 100) {
                lastBlinkTime = now;
                if (blinkOn) {
                    charSprite.setPosition(272, 174);
                    blinkOn = false;
                } else {
                    charSprite.setPosition(272, 170);
                    blinkOn = true;
                }
                advanceShift();
            }
            switch (transition) {
                case IN:
                    charEffect1.stepIn(now);
                    charEffect2.stepIn(now);
                    charSprite.stepIn(now);
                    break;
                case OUT:
                    charEffect1.stepOut(now);
                    charEffect2.stepOut(now);
                    charSprite.stepOut(now);
                    break;
            }
            game.stage.HeroController.run(1.0f);
            // Once the session counter has advanced more than 30 past startTick, the fade reverses
            // to OUT and RunScreen is flagged for a reset. This check repeats on each later frame,
            // but setting OUT again changes nothing.
            if (game.stage.GameSession.getInstance().extra > startTick + 30) {
                transition = game.constant.FadeDirection.OUT;
                game.scene.RunScreen.needReset = true;
            }
        }
        if (transition != game.constant.FadeDirection.NONE &&
            (phase == game.constant.TransitionType.FADE_IN || phase == game.constant.TransitionType.FADE_OUT)) {
            switch (transition) {
                case IN:
                    blackBar.stepIn(now);
                    break;
                case OUT:
                    blackBar.stepOut(now);
                    break;
            }
            // Each of the six bars scrolls left at its own speed factor and wraps back to x 800
            // once it passes -100. The int cast truncates: from x 800 with a factor of 4.1 and a
            // delta of 1, 795.9 becomes 795.
            float dx = 0.0f;
            for (int i = 0; i < 6; ++i) {
                switch (i) {
                    case 0: dx = game.util.GameUtils.getFrameDelta() * 3.6f; break;
                    case 1: dx = game.util.GameUtils.getFrameDelta() * 4.1f; break;
                    case 2: dx = game.util.GameUtils.getFrameDelta() * 3.2f; break;
                    case 3: dx = game.util.GameUtils.getFrameDelta() * 3.2f; break;
                    case 4: dx = game.util.GameUtils.getFrameDelta() * 4.1f; break;
                    case 5: dx = game.util.GameUtils.getFrameDelta() * 3.6f; break;
                }
                scrollPositions[i].x = (int) (scrollPositions[i].x - dx);
                if (scrollPositions[i].x < -100) {
                    scrollPositions[i].x = 800;
                }
            }
        }
    }

    /**
     * The draw order is the layering: main image, then slots, then the white background over them,
     * then the character and its effect, and finally the black bars on top.
     */
    public final void draw(GL10 gl) {
        if (phase == game.constant.TransitionType.NONE) return;
        if (game.stage.PlayerStats.getHp() <= 0) return;
        mainImage.drawPlain(gl);
        if (phase == game.constant.TransitionType.EFFECT ||
            phase == game.constant.TransitionType.MAIN_IMAGE ||
            phase == game.constant.TransitionType.FADE_IN) {
            effect1.drawAtPosition(gl, slotPositions[0].x, slotPositions[0].y);
            effect1.drawAtPosition(gl, slotPositions[1].x, slotPositions[1].y);
            effect2.drawAtPosition(gl, slotPositions[2].x, slotPositions[2].y);
            effect2.drawAtPosition(gl, slotPositions[3].x, slotPositions[3].y);
            effect2.drawAtPosition(gl, slotPositions[4].x, slotPositions[4].y);
            effect3.drawAtPosition(gl, slotPositions[5].x, slotPositions[5].y);
            effect4.drawAtPosition(gl, slotPositions[6].x, slotPositions[6].y);
            effect4.drawAtPosition(gl, slotPositions[7].x, slotPositions[7].y);
        }
        background.drawPlain(gl);
        if (phase == game.constant.TransitionType.FADE_OUT ||
            phase == game.constant.TransitionType.FADE_IN) {
            charSprite.drawPlain(gl);
            // Only one of the two character effects shows at a time, alternating with each blink.
            if (blinkOn) charEffect1.drawPlain(gl);
            else charEffect2.drawPlain(gl);
        }
        if (phase == game.constant.TransitionType.FADE_OUT ||
            phase == game.constant.TransitionType.FADE_IN) {
            for (int i = 0; i < 6; ++i) {
                blackBar.drawAtPosition(gl, scrollPositions[i].x, scrollPositions[i].y);
            }
        }
    }

    /**
     * Returns the cut-in to idle and restores every start position. It also gives each of the six
     * bars its own row y, which the constructor left at 0.
     */
    public final void reset() {
        phase = game.constant.TransitionType.NONE;
        transition = game.constant.FadeDirection.NONE;
        resetMainImage();
        resetSlots();
        scrollPositions[0].set(800, 42);
        scrollPositions[1].set(800, 90);
        scrollPositions[2].set(800, 160);
        scrollPositions[3].set(800, 329);
        scrollPositions[4].set(800, 383);
        scrollPositions[5].set(800, 433);
        charSprite.setPosition(272, 174);
        background.setAlpha(0.0f);
        // Starts the blink clock from the wall clock; update compares its now argument against
        // this value.
        lastBlinkTime = System.currentTimeMillis();
        ready = true;
        shiftAmount = 0;
    }
}
