/*
 * Shows a shop hub with three category tabs, a back button and the player's gold. The constructor
 * places all sprites, and load starts the music and has HeroSave clamp the gold. draw renders the
 * layout with the selected tab enlarged, and onTouch acts only on release. Opening a tab takes two
 * taps: the first selects it through selectTab, and a tap on the already selected tab moves to
 * that category's scene. The back button, and resume when no popup is open, save the game and
 * return to scene 1008.
 */
package game.scene;

import android.view.MotionEvent;

import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;
import game.achievement.ScoreHud;
import game.achievement.SoundManager;
import game.achievement.TextureManager;
import game.engine.Scene;
import game.stage.HeroSave;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

public final class ShopScene2 implements Scene {
	private FrameSprite background;
	private FrameSprite nameBackground;
	private FrameSprite nameLabel;
	private FrameSprite coinIcon;
	private FrameSprite selectBackground;
	private FrameSprite skillTab;
	private FrameSprite starTab;
	private FrameSprite itemTab;
    /**
     * Starts on starTab, so the star tab is drawn enlarged when the screen first appears;
     * selectTab only ever assigns one of the three tab sprites.
     */
    private FrameSprite selectedTab;
	private FrameSprite girl;
	private FrameSprite goldView;
	private FrameSprite backButton;
	private FrameSprite adListButton;
	/**
	 * When this is true, the next release only clears it and is not hit-tested against any button.
	 */
	private boolean popupOpen;
	private FrameSprite adListPopup;

	public ShopScene2() {
		background = new FrameSprite(800, 480);
		background.addFrame(R.drawable.shop_main);

        backButton = new FrameSprite(95, 82);
        backButton.addFrame(R.drawable.shop_back);
        // Places the 95x82 back button at 694,15, so its hit rectangle spans x 694 to 789 and y 15
        // to 97.
        backButton.setPosition(704-10, 25-10);

		girl = new FrameSprite(259, 278);
		girl.addFrame(R.drawable.shop_girl);
		girl.setPosition(0, 202);

        selectBackground = new FrameSprite(562, 274);
        selectBackground.addFrame(R.drawable.shop_select_bg);
        selectBackground.setPosition(185, 94);
		selectBackground.setAlpha(0.8f);

		nameBackground = new FrameSprite(257, 46);
        nameBackground.addFrame(R.drawable.shop_name_bg);
        nameBackground.setPosition(0, 38);

		nameLabel = new FrameSprite(101, 44);
		nameLabel.addFrame(R.drawable.shop_name);
		nameLabel.setPosition(148, 32);

        skillTab = new FrameSprite(167, 169);
        skillTab.addFrame(R.drawable.shop_select_skill);
        // Tab offsets are relative to selectBackground at 185,94, which puts skill at 202,146,
        // star at 384,146 and item at 566,146.
        skillTab.setPosition(17 + 185, 52 + 94);

		starTab = new FrameSprite(167, 169);
        starTab.addFrame(R.drawable.shop_select_star);
		starTab.setPosition(199 + 185, 52 + 94);

		itemTab = new FrameSprite(167, 169);
		itemTab.addFrame(R.drawable.shop_select_item);
        itemTab.setPosition(381 + 185, 52 + 94);

        selectedTab = starTab;

        coinIcon = new FrameSprite(50, 50);
		coinIcon.addFrame(R.drawable.coin1_32_32);

		goldView = new FrameSprite(293, 82);
		goldView.addFrame(R.drawable.shop_gold_view);

		adListButton = new FrameSprite(227, 76);
		adListButton.addFrame(R.drawable.show_ad_list_btn);
		adListButton.setPosition(271, 400);

		adListPopup = new FrameSprite(557, 378);
		adListPopup.addFrame(R.drawable.ad_list_popup);
		adListPopup.setPosition(120, 48);
	}

	/**
	 * Draws the tab at 1.5 scale if it equals selectedTab and at normal size otherwise.
	 */
	private void drawTab(GL10 gl, FrameSprite tab) {
		if (selectedTab != null){
            if (selectedTab.equals(tab)){
                selectedTab.drawScaled(gl, 1.5f, 1.5f);
            } else {
                tab.drawPlain(gl);
            }
        } else {
		    tab.drawPlain(gl);
        }
	}

	/**
	 * Returns true only when the selection changed. onTouch reads false as "this tab was already
	 * selected" and opens that tab's scene.
	 */
	private boolean selectTab(FrameSprite selecting){
	    boolean ret = false;
	    if (selectedTab != null) {
	        if (!selectedTab.equals(selecting)){
	            selectedTab = selecting;
	            ret = true;
            }
        }
        return ret;
    }

	@Override
	public void load() {
		// Each entry starts the menu music and then pauses it through setPaused, and it clamps the
		// stored gold before anything is drawn.
		TextureManager.getInstance().startStage(1004);
		SoundManager.getInstance().playMusic(R.raw.bgm_title_menu);
		SoundManager.getInstance().setPaused(true);
		HeroSave.getInstance().clampGold();
		popupOpen = false;
	}

	@Override
	public void lateUpdate(long currentTimeMillis) {
	}

	@Override
	public void update(long currentTimeMillis) {
	}

	@Override
	public void unload() {
		SoundManager.getInstance().stopMusic();
	}

	@Override
	public void onTouch(MotionEvent e) {
		// Decodes the pointer index from the action bits in the same way as the other scenes.
		final int pointerIndex = (e.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		final int index = e.getAction() & MotionEvent.ACTION_POINTER_ID_MASK;

		if (pointerIndex < e.getPointerCount()) {
			switch (e.getAction()) {
			case MotionEvent.ACTION_MOVE:
				break;
			// MOVE and DOWN are accepted but ignored, so the buttons give no press feedback.
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_UP:
				float touchX = GameView.toVirtualX(e.getX(pointerIndex));
				float touchY = GameView.toVirtualY(e.getY(pointerIndex));
				boolean action = false;

                if (popupOpen){
                    popupOpen = false;

                } else {

                    // The hit rectangle runs from the sprite's position to that position plus its
                    // width and height.
                    if (GameUtils.isPointInRect((int) touchX, (int) touchY, backButton.getPosX(),
                            backButton.getPosY(), backButton.getPosX() + backButton.getWidth(),
                            backButton.getPosY() + backButton.getHeight())) {
                        SoundManager.getInstance().play(R.raw.eff_back);
                        GameView.engine.setScene(1008);
                        HeroSave.saveGame();
                    }

                    // Tapping an unselected tab only selects it; tapping the selected tab opens its shop
                    if (GameUtils.isPointInRect((int) touchX, (int) touchY, skillTab.getPosX(),
                            skillTab.getPosY(), skillTab.getPosX() + skillTab.getWidth(),
                            skillTab.getPosY() + skillTab.getHeight())) {
						if (selectTab(skillTab)){
							action = true;
						}else {
                            // Each tab opens its own scene: skill goes to 1005, star to 1007 and
                            // item to 1006.
                            SoundManager.getInstance().skipNextStart();
                            GameView.engine.setScene(1005);
                        }
                    }

                    // Once a tap has changed the selection, the remaining tabs are not tested, so
                    // one release changes the selection at most once.
                    if (action == false) {
                        if (GameUtils.isPointInRect((int) touchX, (int) touchY, starTab.getPosX(),
                                starTab.getPosY(), starTab.getPosX() + starTab.getWidth(),
                                starTab.getPosY() + starTab.getHeight())) {
                            if (selectTab(starTab)){
                                action = true;
                            }else {
                                SoundManager.getInstance().skipNextStart();
                                GameView.engine.setScene(1007);
                            }
                        }

                        if (action == false) {
                            if (GameUtils.isPointInRect((int) touchX, (int) touchY, itemTab.getPosX(),
                                    itemTab.getPosY(), itemTab.getPosX() + itemTab.getWidth(),
                                    itemTab.getPosY() + itemTab.getHeight())) {
                                if (selectTab(itemTab)){
                                    action = true;
                                }else {
                                    SoundManager.getInstance().skipNextStart();
                                    GameView.engine.setScene(1006);
                                }
                            }
                        }

                    }
                }

				break;
			}
		}
	}

	@Override
	public void draw(GL10 gl) {
		background.drawPlain(gl);
        nameBackground.drawPlain(gl);
        nameLabel.drawPlain(gl);
		// coinIcon is drawn twice per frame at explicit coordinates, once near the name banner and
		// once over the gold view.
		coinIcon.drawAtPosition(gl, 54, 21);

        selectBackground.drawPlain(gl);
        drawTab(gl, skillTab);
        drawTab(gl, starTab);
        drawTab(gl, itemTab);
		girl.drawPlain(gl);
		goldView.drawAtPosition(gl, 503, 392);
		coinIcon.drawAtPosition(gl, 511, 391);
		backButton.drawPlain(gl);
		// The score is drawn at 600,420, on top of the gold view drawn at 503,392.
		ScoreHud.getInstance().drawScore(gl, 600, 420);

	}

	@Override
	public void pause() {
	}

	/**
	 * Returning to the app closes an open popup. Otherwise it leaves for scene 1008 and saves,
	 * just like the back button.
	 */
	@Override
	public void resume() {
		if (popupOpen){
			popupOpen = false;
		}else {
			GameView.engine.setScene(1008);
			HeroSave.saveGame();
		}
	}

}
