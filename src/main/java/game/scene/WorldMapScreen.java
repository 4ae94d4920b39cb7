/*
 * Runs the world map scene, with a scrolling background, an Earth with seven region labels, and
 * buttons that lead to other scenes. load resets the scroll, zoom and lock state, registers
 * missions and raises a startup popup or the clear results. On each update the background scrolls,
 * the Earth zooms, the labels pulse and the moon turns, and draw paints everything in a fixed
 * back-to-front order. An up touch on an unlocked region hands that region to the shared WorldMap
 * menu, starts its textures loading and begins zooming the Earth. The static transitioning flag
 * then sends update, draw and touches to that menu until it reports inactive, and resume and
 * unload dispose it.
 */
package game.scene;

import android.view.MotionEvent;

import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;
import game.achievement.PopupAction;
import game.achievement.PopupButtons;
import game.achievement.PopupLayout;
import game.achievement.ShopPopup;
import game.achievement.SoundManager;
import game.achievement.StringKey;
import game.achievement.TextureCache;
import game.achievement.TextureManager;
import game.constant.MissionType;
import game.constant.Region;
import game.constant.SceneState;
import game.engine.Scene;
import game.mission.MissionChecker;
import game.stage.GameSession;
import game.stage.HeroSave;
import game.stage2.WorldMap;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

public final class WorldMapScreen implements Scene
{
    /**
     * Public and static, so code outside this instance can read and write it. While it is set,
     * update, draw and onTouch all defer to stageMenu, and load clears it.
     */
    public static boolean transitioning;

    private FrameSprite   backgroundSprite;
    private FrameSprite   shopButton;
    private FrameSprite   earthSprite;
    private FrameSprite   octopusSprite;
    private FrameSprite   missionButton;
    private FrameSprite   statusButton;
    private FrameSprite   upgradeButton;
    private FrameSprite   effectSprite;
    private FrameSprite   underlineSprite;
    private FrameSprite   lockSprite;
    private FrameSprite   spaceshipSprite;
    private FrameSprite   moonSprite;
    private FrameSprite   americaStage;
    private FrameSprite   africaStage;
    private FrameSprite   brazilStage;
    private FrameSprite   koreaStage;
    private FrameSprite   moonStage;
    private FrameSprite   franceStage;
    private FrameSprite   chinaStage;

    /**
     * Stage-select menu for the chosen region. It is reset in load, gets frames and touches only
     * while transitioning, and is disposed in resume and unload.
     */
    private WorldMap      stageMenu;

    /**
     * Left edges of the two background copies, kept 800 apart so that one copy fills the gap the
     * other leaves.
     */
    private float         scrollX;
    private float         scrollX2;
    /**
     * The zoom scale grows from 1.0 while zoomFade, the alpha of the scaled Earth copy, falls from
     * 1.0 by the same step.
     */
    private float         zoomScale;
    private float         zoomFade;
    /**
     * Rotation passed to the moon sprite. It only grows and never wraps.
     */
    private float         moonAngle;
    private boolean       zooming;
    /**
     * Chooses which alpha the next pulse gives the effect sprite. A pulse runs once lastPulseTime
     * is more than 500 ms old.
     */
    private boolean       pulseOn;
    // A set flag draws the lock over the region and blocks selecting it
    private boolean       africaLocked;
    private boolean       brazilLocked;
    private boolean       chinaLocked;
    private boolean       franceLocked;
    private boolean       japanLocked;
    private boolean       moonLocked;
    private long          lastPulseTime;

    public WorldMapScreen()
    {
        // Each sprite is sized to its image and placed at fixed coordinates in the same space that
        // GameView.toVirtualX and toVirtualY map touches into.
        backgroundSprite = new FrameSprite( 800, 480 );
        backgroundSprite.addFrame( R.drawable.worldmap_bg_800_480 );

        shopButton = new FrameSprite( 95, 82 );
        shopButton.addFrame( R.drawable.shop_back );
        shopButton.setPosition( 694, 15 );

        earthSprite = new FrameSprite( 374, 383 );
        earthSprite.addFrame( R.drawable.worldmap_earth_374_383 );
        earthSprite.setPosition( 250, 93 );

        octopusSprite = new FrameSprite( 223, 217 );
        octopusSprite.addFrame( R.drawable.worldmap_octopus_223_217 );
        octopusSprite.setPosition( 195, 10 );

        missionButton = new FrameSprite( 157, 124 );
        missionButton.addFrame( R.drawable.worldmap_mission_157_124 );
        missionButton.setPosition( 20, 25 );

        statusButton = new FrameSprite( 158, 127 );
        statusButton.addFrame( R.drawable.worldmap_status_158_127 );
        statusButton.setPosition( 20, 190 );

        upgradeButton = new FrameSprite( 159, 121 );
        upgradeButton.addFrame( R.drawable.worldmap_upgrade_159_121 );
        upgradeButton.setPosition( 20, 342 );

        // The effect, underline and lock sprites get no position here because draw places each
        // copy with drawAtPosition.
        effectSprite = new FrameSprite( 72, 64 );
        effectSprite.addFrame( R.drawable.worldmap_effect_72_64 );

        underlineSprite = new FrameSprite( 140, 27 );
        underlineSprite.addFrame( R.drawable.worldmap_underline_140_27 );

        lockSprite = new FrameSprite( 57, 64 );
        lockSprite.addFrame( R.drawable.worldmap_lock_57_64 );

        spaceshipSprite = new FrameSprite( 63, 77 );
        spaceshipSprite.addFrame( R.drawable.worldmap_spaceship_63_77 );
        spaceshipSprite.setPosition( 635, 255 );

        moonSprite = new FrameSprite( 104, 99 );
        moonSprite.addFrame( R.drawable.worldmap_moon_104_99 );
        moonSprite.setPosition( 605, 376 );

        americaStage = new FrameSprite( 106, 23 );
        americaStage.addFrame( R.drawable.worldmap_stage_america_106_23 );
        americaStage.setPosition( 316, 155 );

        africaStage = new FrameSprite( 87, 23 );
        africaStage.addFrame( R.drawable.worldmap_stage_africa_87_23 );
        africaStage.setPosition( 518, 342 );

        brazilStage = new FrameSprite( 81, 23 );
        brazilStage.addFrame( R.drawable.worldmap_stage_brazil_81_23 );
        brazilStage.setPosition( 280, 340 );

        koreaStage = new FrameSprite( 77, 23 );
        koreaStage.addFrame( R.drawable.worldmap_stage_korea_77_23 );
        koreaStage.setPosition( 635, 235 );

        moonStage = new FrameSprite( 67, 23 );
        moonStage.addFrame( R.drawable.worldmap_stage_moon_67_23 );
        moonStage.setPosition( 688, 407 );

        franceStage = new FrameSprite( 88, 23 );
        franceStage.addFrame( R.drawable.worldmap_stage_france_88_23 );
        franceStage.setPosition( 473, 200 );

        chinaStage = new FrameSprite( 74, 23 );
        chinaStage.addFrame( R.drawable.worldmap_stage_china_74_23 );
        chinaStage.setPosition( 611, 147 );

        stageMenu = new WorldMap();

        // The lock flags start cleared, and load replaces them with the results of
        // GameUtils.isLocked.
        africaLocked = false;
        brazilLocked = false;
        chinaLocked = false;
        franceLocked = false;
        japanLocked = false;
        moonLocked = false;
    }

    @Override
    public final void load()
    {
        // Starts the stage textures under id 1008, then starts the world music and calls
        // setPaused(true) right after.
        TextureManager.getInstance().startStage( 1008 );
        SoundManager.getInstance().playMusic( R.raw.bgm_world );
        SoundManager.getInstance().setPaused( true );

        // Registers the ten hero level, skill and item missions with MissionChecker on every load.
        MissionChecker.setupMission( MissionType.HERO_LV_UP );
        MissionChecker.setupMission( MissionType.HERO_MAX_LV );
        MissionChecker.setupMission( MissionType.SKILL_BUY_ONE );
        MissionChecker.setupMission( MissionType.SKILL_BUY_ALL );
        MissionChecker.setupMission( MissionType.SKILL_MASTER_ONE );
        MissionChecker.setupMission( MissionType.SKILL_MASTER_ALL );
        MissionChecker.setupMission( MissionType.ITEM_BUY_ONE );
        MissionChecker.setupMission( MissionType.ITEM_BUY_ALL );
        MissionChecker.setupMission( MissionType.ITEM_MASTER_ONE );
        MissionChecker.setupMission( MissionType.ITEM_MASTER_ALL );

        // Resets the scroll, zoom and transition state, so a reload starts with the background
        // copies at 0 and 800 and the Earth unscaled.
        pulseOn = false;
        stageMenu.reset();
        moonAngle = 0;
        scrollX = 0.0f;
        scrollX2 = 800.0f;
        zooming = false;
        zoomScale = 1.0f;
        zoomFade = 1.0f;
        transitioning = false;

        // Each flag takes the value GameUtils.isLocked gives for its region. America has no flag
        // and is never locked.
        brazilLocked = GameUtils.isLocked( Region.BRAZIL );
        franceLocked = GameUtils.isLocked( Region.FRANCE );
        africaLocked = GameUtils.isLocked( Region.AFRICA );
        japanLocked = GameUtils.isLocked( Region.JAPAN );
        chinaLocked = GameUtils.isLocked( Region.CHINA );
        moonLocked = GameUtils.isLocked( Region.MOON );

        // The hard mode notice needs level 50 or more, a streak above zero and hardModeShown
        // unset. When it shows, showClearResult is not called on this load.
        if ( HeroSave.getInstance().level >= 50 && HeroSave.getInstance().streak > 0 &&
             !HeroSave.getInstance().hardModeShown )
        {
            ShopPopup.show( PopupAction.HARD_MODE, PopupButtons.OK, 0, PopupLayout.DEFAULT_CENTER, StringKey.none,
                                StringKey.msg_hard_mode, StringKey.none );
        }
        else
        {
            MissionChecker.showClearResult();
        }
    }

    @Override
    public final void update( final long currentTimeMillis )
    {
        // Both copies move left by the same amount. At 0.05 per delta unit, a full 800 px pass
        // takes a summed frame delta of 16000.
        final float delta = 0.05f * GameUtils.getFrameDelta();

        scrollX -= delta;
        scrollX2 -= delta;

        // A copy that passes -800 jumps to 800 right of the other. With scrollX at -800 and
        // scrollX2 at 0, scrollX becomes 800, which keeps the pair seamless.
        if ( scrollX <= -800.0f )
        {
            scrollX = scrollX2 + 800.0f;
        }

        if ( scrollX2 <= -800.0f )
        {
            scrollX2 = scrollX + 800.0f;
        }

        // Each step adds to the scale and takes from the fade. Starting from 1.0, the fade goes
        // below zero after a summed delta of about 500, by which point the scale is near 2.0.
        if ( zooming )
        {
            final float zoomStep = 0.002f * GameUtils.getFrameDelta();

            zoomScale += zoomStep;

            if ( zoomFade > 0.0f )
            {
                zoomFade -= zoomStep;
            }

            // Ending the zoom puts both values back to 1.0 and keeps transitioning set, so
            // stageMenu goes on running after the overlay is gone.
            if ( zoomFade < 0.0f )
            {
                zoomFade = zoomScale = 1.0f;
                zooming = false;
                transitioning = true;
            }
        }

        // With lastPulseTime at its initial 0, the first update pulses at once. The alpha then
        // alternates 1.0, 0.5, 1.0, about every 500 ms.
        if ( currentTimeMillis > lastPulseTime + 500L )
        {
            lastPulseTime = currentTimeMillis;

            if ( pulseOn )
            {
                effectSprite.setAlpha( 0.5f );
            }
            else
            {
                effectSprite.setAlpha( 1.0f );
            }

            pulseOn = !pulseOn;
        }

        moonAngle += 0.1f * GameUtils.getFrameDelta();

        // stageMenu is stepped only while transitioning. The flag clears once the zoom is over and
        // the menu reports inactive, and touches then go back to the map.
        if ( transitioning )
        {
            stageMenu.update( currentTimeMillis );

            if ( !zooming && !stageMenu.isActive() )
            {
                transitioning = false;
            }
        }

        // The flag is cleared before the popup is shown, so the clear popup appears once, and only
        // when no other ShopPopup is up.
        if ( !ShopPopup.isActive() && GameSession.vibrateOn )
        {
            GameSession.vibrateOn = false;

            ShopPopup.show( PopupAction.NONE, PopupButtons.OK, 0, PopupLayout.DEFAULT, StringKey.popup_clear_msg1,
                                StringKey.popup_clear_msg2, StringKey.popup_clear_msg3 );
        }
    }

    @Override
    public final void lateUpdate( final long currentTimeMillis )
    {
    }

    @Override
    public final void onTouch( final MotionEvent event )
    {
        // The index comes from the pointer index bits of the action.
        final int index = ( event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK ) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

        // Events whose index is not below the pointer count are dropped.
        if ( index >= event.getPointerCount() )
        {
            return;
        }

        // While transitioning the map ignores its own buttons. Touches reach stageMenu only if it
        // is active and are dropped otherwise.
        if ( transitioning )
        {
            if ( stageMenu.isActive() )
            {
                stageMenu.onTouch( event );
            }
        }
        else if ( GameView.engine.getNextSceneId() != 1002 )
        {
            // Map input is handled only when the engine's next scene id is not 1002. The switch
            // compares the unmasked action, so only a primary ACTION_UP matches, and pointer-up
            // events that carry an index fall through to default.
            switch ( event.getAction() )
            {
                case MotionEvent.ACTION_UP:
                {
                    // Screen coordinates are mapped into the virtual space that the sprite
                    // positions use, then truncated to int for the hit tests.
                    float touchX = GameView.toVirtualX( event.getX( index ) );
                    float touchY = GameView.toVirtualY( event.getY( index ) );

                    // Each hit test below runs on its own, so a touch inside overlapping areas
                    // triggers every matching action in order.
                    if ( GameUtils.isPointInRegion( (int) touchX, (int) touchY, shopButton ) )
                    {
                        SoundManager.getInstance().play( R.raw.eff_back );
                        GameView.engine.setScene( 1001 );
                    }

                    // America sits outside the labeled block and has no lock flag, so it can
                    // always be selected. Selecting a region sets the menu's stage, asks the menu
                    // to load, loads the region's textures and starts the zoom with transitioning
                    // already set.
                    if ( GameUtils.isPointInExpandedRegion( (int) touchX, (int) touchY, americaStage ) )
                    {
                        stageMenu.setStage( Region.AMERICA );
                        stageMenu.requestLoad();
                        TextureCache.getInstance().loadStage( SceneState.STAGE_AMERICA );
                        zooming = true;
                        transitioning = true;
                    }

                    // Touching a locked region skips the remaining region checks
                    regionCheck:
                    {
                        if ( GameUtils.isPointInExpandedRegion( (int) touchX, (int) touchY, brazilStage ) )
                        {
                            // The break leaves the labeled block, which skips the later regions
                            // but not the status, upgrade and mission checks that follow it.
                            if ( brazilLocked )
                            {
                                break regionCheck;
                            }

                            stageMenu.setStage( Region.BRAZIL );
                            stageMenu.requestLoad();
                            TextureCache.getInstance().loadStage( SceneState.STAGE_BRAZIL );
                            zooming = true;
                            transitioning = true;
                        }

                        if ( GameUtils.isPointInExpandedRegion( (int) touchX, (int) touchY, franceStage ) )
                        {
                            if ( franceLocked )
                            {
                                break regionCheck;
                            }

                            stageMenu.setStage( Region.FRANCE );
                            stageMenu.requestLoad();
                            TextureCache.getInstance().loadStage( SceneState.STAGE_FRANCE );
                            zooming = true;
                            transitioning = true;
                        }

                        if ( GameUtils.isPointInExpandedRegion( (int) touchX, (int) touchY, africaStage ) )
                        {
                            if ( africaLocked )
                            {
                                break regionCheck;
                            }

                            stageMenu.setStage( Region.AFRICA );
                            stageMenu.requestLoad();
                            TextureCache.getInstance().loadStage( SceneState.STAGE_AFRICA );
                            zooming = true;
                            transitioning = true;
                        }

                        if ( GameUtils.isPointInExpandedRegion( (int) touchX, (int) touchY, koreaStage ) )
                        {
                            if ( japanLocked )
                            {
                                break regionCheck;
                            }

                            stageMenu.setStage( Region.JAPAN );
                            stageMenu.requestLoad();
                            TextureCache.getInstance().loadStage( SceneState.STAGE_JAPAN );
                            zooming = true;
                            transitioning = true;
                        }

                        if ( GameUtils.isPointInExpandedRegion( (int) touchX, (int) touchY, chinaStage ) )
                        {
                            if ( chinaLocked )
                            {
                                break regionCheck;
                            }

                            stageMenu.setStage( Region.CHINA );
                            stageMenu.requestLoad();
                            TextureCache.getInstance().loadStage( SceneState.STAGE_CHINA );
                            zooming = true;
                            transitioning = true;
                        }

                        // Moon comes last in the block, so putting its lock into the condition
                        // works the same as the break used above.
                        if ( GameUtils.isPointInExpandedRegion( (int) touchX, (int) touchY, moonStage ) && !moonLocked )
                        {
                            stageMenu.setStage( Region.MOON );
                            stageMenu.requestLoad();
                            TextureCache.getInstance().loadStage( SceneState.STAGE_MOON );
                            zooming = true;
                            transitioning = true;
                        }
                    }

                    // The status, upgrade and mission buttons use a plain rectangle built from the
                    // sprite's position and size, not the expanded test used for regions. They
                    // lead to scenes 1011, 1004 and 1010.
                    if ( GameUtils.isPointInRect( (int) touchX, (int) touchY, statusButton.getPosX(), statusButton.getPosY(), statusButton.getPosX() + statusButton.getWidth(), statusButton.getPosY() + statusButton.getHeight() ) )
                    {
                        GameView.engine.setScene( 1011 );
                    }

                    if ( GameUtils.isPointInRect( (int) touchX, (int) touchY, upgradeButton.getPosX(), upgradeButton.getPosY(), upgradeButton.getPosX() + upgradeButton.getWidth(), upgradeButton.getPosY() + upgradeButton.getHeight() ) )
                    {
                        GameView.engine.setScene( 1004 );
                    }

                    if ( GameUtils.isPointInRect( (int) touchX, (int) touchY, missionButton.getPosX(), missionButton.getPosY(), missionButton.getPosX() + missionButton.getWidth(), missionButton.getPosY() + missionButton.getHeight() ) )
                    {
                        GameView.engine.setScene( 1010 );
                    }
                    break;
                }
                default:
                {
                    break;
                }
            }
        }
    }

    @Override
    public final void draw( final GL10 gl )
    {
        // Draw order runs back to front: background pair, Earth, scaled Earth overlay, buttons,
        // labels, effects, locks, then stageMenu on top.
        backgroundSprite.drawAtPosition( gl, scrollX, 0 );
        backgroundSprite.drawAtPosition( gl, scrollX2, 0 );
        earthSprite.drawPlain( gl );

        if ( zooming )
        {
            // While zooming, a second scaled copy is drawn over the still Earth with zoomFade as
            // its alpha, so it grows and fades out.
            earthSprite.drawFrameScaled( gl, zoomScale, zoomScale, 0, zoomFade );
        }

        octopusSprite.drawPlain( gl );
        spaceshipSprite.drawPlain( gl );
        moonSprite.drawRotated( gl, moonAngle );
        missionButton.drawPlain( gl );
        statusButton.drawPlain( gl );
        upgradeButton.drawPlain( gl );
        shopButton.drawPlain( gl );
        // There are seven underlines and seven effects. Each effect sits 20 to the left of and 23
        // above its underline, as with the first pair at 276,163 and 256,140.
        underlineSprite.drawAtPosition( gl, 276.0f, 163.0f );
        underlineSprite.drawAtPosition( gl, 433.0f, 208.0f );
        underlineSprite.drawAtPosition( gl, 648.0f, 415.0f );
        underlineSprite.drawAtPosition( gl, 595.0f, 243.0f );
        underlineSprite.drawAtPosition( gl, 240.0f, 348.0f );
        underlineSprite.drawAtPosition( gl, 478.0f, 350.0f );
        underlineSprite.drawAtPosition( gl, 571.0f, 155.0f );
        americaStage.drawPlain( gl );
        africaStage.drawPlain( gl );
        brazilStage.drawPlain( gl );
        chinaStage.drawPlain( gl );
        franceStage.drawPlain( gl );
        koreaStage.drawPlain( gl );
        moonStage.drawPlain( gl );
        effectSprite.drawAtPosition( gl, 256.0f, 140.0f );
        effectSprite.drawAtPosition( gl, 413.0f, 185.0f );
        effectSprite.drawAtPosition( gl, 628.0f, 392.0f );
        effectSprite.drawAtPosition( gl, 575.0f, 220.0f );
        effectSprite.drawAtPosition( gl, 220.0f, 325.0f );
        effectSprite.drawAtPosition( gl, 458.0f, 327.0f );
        effectSprite.drawAtPosition( gl, 551.0f, 132.0f );

        // Each lock is drawn at +10 x and -7 y from its region's effect, so Brazil's effect at
        // 220,325 puts its lock at 230,318.
        if ( brazilLocked )
        {
            lockSprite.drawAtPosition( gl, 230.0f, 318.0f );
        }

        if ( franceLocked )
        {
            lockSprite.drawAtPosition( gl, 423.0f, 178.0f );
        }

        if ( africaLocked )
        {
            lockSprite.drawAtPosition( gl, 468.0f, 320.0f );
        }

        if ( japanLocked )
        {
            lockSprite.drawAtPosition( gl, 585.0f, 213.0f );
        }

        if ( chinaLocked )
        {
            lockSprite.drawAtPosition( gl, 561.0f, 125.0f );
        }

        if ( moonLocked )
        {
            lockSprite.drawAtPosition( gl, 638.0f, 385.0f );
        }

        // stageMenu is drawn last so that it covers the map while transitioning.
        if ( transitioning )
        {
            stageMenu.draw( gl );
        }
    }

    @Override
    public final void pause()
    {
    }

    @Override
    public final void resume()
    {
        // On resume an active menu is disposed and the map gets input back. With no active menu,
        // the engine moves to scene 1001 instead.
        if ( stageMenu.isActive() )
        {
            stageMenu.dispose();
            transitioning = false;
        }
        else
        {
            GameView.engine.setScene( 1001 );
        }
    }

    @Override
    public final void unload()
    {
        // Stops the music started in load and disposes the menu.
        SoundManager.getInstance().stopMusic();
        stageMenu.dispose();
    }
}
