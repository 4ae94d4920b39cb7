/*
 * Runs a mission menu scene: a vertical carousel of six mission categories with the selected one
 * in the middle, plus a detail view listing that category's missions. Touches rotate the carousel,
 * open the detail view or go back, and update animates a pulsing enter button. The has* flags must
 * be refreshed before updateTitle, which copies the selected category's flag into showNotice.
 * Entering the detail view sets pendingPart, which draw hands to AchievementPanels once and then
 * clears.
 */
package game.scene;

import android.view.MotionEvent;

import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.R;
import game.achievement.AchievementPanels;
import game.achievement.FrameSprite;
import game.achievement.PartIndex;
import game.achievement.SoundManager;
import game.achievement.TextureManager;
import game.constant.LocaleConfig;
import game.constant.MenuCategory;
import game.engine.Scene;
import game.mission.MissionManager;
import game.mission.MissionProgress;
import game.mission.MissionView;
import game.stage.HeroSave;
import game.util.GameUtils;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public final class MissionScreen implements Scene {

	/** バックグランド */
	private FrameSprite background;
	/** バックボタン */
	private FrameSprite backButton;
	/** 暗めマスクテクスチャ */
	private FrameSprite dimOverlay;
	private FrameSprite fullDim;	// 全体暗めマスクテクスチャ
	private FrameSprite titleImage;	// タイトルピクチャー
	private FrameSprite thumbnails;	// カテゴリ別のサムネイル
	private FrameSprite upButton;	// カテゴリ選択上ボタン
	private FrameSprite downButton;	// カテゴリ選択下ボタン
	private FrameSprite enterButton;
	private FrameSprite getButton;	// 取得済み通知
	private MissionView missionList;	// ミッション表示

	/**
	 * The three stay adjacent in wrap-around order: currentHero is the previous of currentCategory
	 * and secondCategory the next, because load sets HERO, BASIC, UPGRADE and both arrow handlers
	 * shift all three by one step.
	 */
	private MenuCategory currentHero;	// 上に表示するカテゴリ
	private MenuCategory currentCategory;	// 選択中のカテゴリ
	private MenuCategory secondCategory;	// 下に表示するカテゴリ

	/**
	 * In update, pulseScale runs from 1 up to 2 while pulseAlpha falls from 1 to about 0. Draw
	 * uses both for the growing, fading copy of the enter button.
	 */
	private float pulseScale;	// 拡大率
	private float pulseAlpha;	// 透明度
	private boolean showNotice;	// 報酬取得可
	private boolean hasBasic;	// ミッションを到達済みのBasicに一つでも持っているか
	private boolean hasUpgrade;	// ~Upgradeに一つでも持っているか
	private boolean hasSkill;	// ~Skillに一つでも持っているか
	private boolean hasItem;	// ~Itemに一つでも持っているか
	private boolean hasLimit;	// ~Limitに一つでも持っているか
	private boolean hasHero;	// ~Heroに一つでも持っているか

	/**
	 * While true, touches go to missionList and draw layers the list over the menu. The back
	 * button or resume clears it.
	 */
	private boolean inDetail;	// ミッション詳細表示中
	/**
	 * Set when the detail view is entered and reset to NONE after one draw, so the help screen is
	 * requested once per entry.
	 */
	private PartIndex pendingPart;		// 表示リクエストのあったミッション詳細カテゴリ



	public MissionScreen() {
		background = new FrameSprite(800, 480);
		background.addFrame(R.drawable.mission_main);

		// Frames 0 to 5 follow the category order BASIC, UPGRADE, SKILL, ITEM, LIMIT, HERO, which
		// drawCategoryIcon indexes directly.
		thumbnails = new FrameSprite(493, 222);
		thumbnails.addFrame(R.drawable.mission_img_1);
		thumbnails.addFrame(R.drawable.mission_img_2);
		thumbnails.addFrame(R.drawable.mission_img_3);
		thumbnails.addFrame(R.drawable.mission_img_4);
		thumbnails.addFrame(R.drawable.mission_img_5);
		thumbnails.addFrame(R.drawable.mission_img_6);
		
		backButton = new FrameSprite(95, 82);
		backButton.addFrame(R.drawable.shop_back);
		backButton.setPosition(694, 15);

		// Same size as a thumbnail, so drawing it at an icon's position and scale darkens exactly
		// that icon.
		dimOverlay = new FrameSprite(493, 222);
		dimOverlay.addFrame(R.drawable.black);
		dimOverlay.setAlpha(0.8f);

		fullDim = new FrameSprite(800, 480);
		fullDim.addFrame(R.drawable.black);
		fullDim.setAlpha(0.8f);

		// Title frames use the same 0 to 5 category order. For the four handled languages,
		// updateTitle replaces this size.
		titleImage = new FrameSprite(335, 42);
		titleImage.addFrame(R.drawable.mission_title_1);
		titleImage.addFrame(R.drawable.mission_title_2);
		titleImage.addFrame(R.drawable.mission_title_3);
		titleImage.addFrame(R.drawable.mission_title_4);
		titleImage.addFrame(R.drawable.mission_title_5);
		titleImage.addFrame(R.drawable.mission_title_6);
		titleImage.setPosition(110, 400);
		
		upButton = new FrameSprite(71, 55);
		upButton.addFrame(R.drawable.mission_btn_up);
		upButton.setPosition(220, 25);
		downButton = new FrameSprite(71, 55);
		downButton.addFrame(R.drawable.mission_btn_down);
		downButton.setPosition(220, 265);
		enterButton = new FrameSprite(220, 59);
		enterButton.addFrame(R.drawable.mission_enter);
		enterButton.setPosition(135, 150);

		missionList = new MissionView();

		getButton = new FrameSprite(98, 98);
		getButton.addFrame(R.drawable.mission_get);
		getButton.setPosition(415, 65);
	}
	
	/**
	 * Steps back one code and wraps below BASIC to HERO, e.g. BASIC gives HERO and SKILL gives
	 * UPGRADE. nextCategory mirrors this, with HERO wrapping to BASIC. Both need the category
	 * codes to run without gaps from BASIC to HERO.
	 */
	private static MenuCategory previousCategory(MenuCategory category) {
		int code = category.getCode() - 1;
		if(code < MenuCategory.BASIC.getCode()) {
			code = MenuCategory.HERO.getCode();
		}
		return MenuCategory.fromCode(code);
	}
	
	private static MenuCategory nextCategory(MenuCategory category) {
		int code = category.getCode() + 1;
		if(code > MenuCategory.HERO.getCode()) {
			code = MenuCategory.BASIC.getCode();
		}
		return MenuCategory.fromCode(code);
	}

	/**
	 * Resizes the title sprite to fit the selected category's artwork in the current language,
	 * e.g. Korean BASIC gives 355 by 42. It then copies that category's has* flag into showNotice,
	 * so refreshAvailability must run first for the notice to be current. Any other language keeps
	 * the previous size.
	 */
	private void updateTitle(MenuCategory category) {		
		switch (category) {
		case BASIC:
			switch (LocaleConfig.defaultLanguage) {
			case KOREA:
				titleImage.setSize(335+20, 42);
				break;
			case ENGLISH:
			case CHINA:
				titleImage.setSize(488, 40);
				break;
			case JAPAN:
				titleImage.setSize(304, 40);
				break;
			}
			showNotice = hasBasic;
			break;
		case UPGRADE:
			switch (LocaleConfig.defaultLanguage) {
			case KOREA:
				titleImage.setSize(335+82, 40);
				break;
			case ENGLISH:
			case CHINA:
				titleImage.setSize(508, 40);
				break;
			case JAPAN:
				titleImage.setSize(374, 40);
				break;
			}
			showNotice = hasUpgrade;
			break;
		case SKILL:
			switch (LocaleConfig.defaultLanguage) {
			case KOREA:
				titleImage.setSize(335-58, 41);
				break;
			case ENGLISH:
			case CHINA:
				titleImage.setSize(390, 40);
				break;
			case JAPAN:
				titleImage.setSize(353, 40);
				break;
			}
			showNotice = hasSkill;
			break;
		case ITEM:
			switch (LocaleConfig.defaultLanguage) {
			case KOREA:
				titleImage.setSize(335+7, 40);
				break;
			case ENGLISH:
			case CHINA:
				titleImage.setSize(350, 40);
				break;
			case JAPAN:
				titleImage.setSize(420, 40);
				break;
			}
			showNotice = hasItem;
			break;
		case LIMIT:
			switch (LocaleConfig.defaultLanguage) {
			case KOREA:
				titleImage.setSize(335-92, 40);
				break;
			case ENGLISH:
			case CHINA:
				titleImage.setSize(366, 40);
				break;
			case JAPAN:
				titleImage.setSize(282, 40);
				break;
			}
			showNotice = hasLimit;
			break;
		case HERO:
			switch (LocaleConfig.defaultLanguage) {
			case KOREA:
				titleImage.setSize(335-42, 40);
				break;
			case ENGLISH:
			case CHINA:
				titleImage.setSize(394, 40);
				break;
			case JAPAN:
				titleImage.setSize(356, 40);
				break;
			}
			showNotice = hasHero;
			break;
		}

	}

	/**
	 * カテゴリ別に残ミッションかどうかを調べる
	 */
	private static boolean hasUnlockedMissions(MenuCategory category) {
		// Returns true as soon as one mission in the category is achieved but not yet ready, which
		// is what drives the notice. A missing manager or an empty list gives false.
		MissionManager mgr = HeroSave.getInstance().getMissionManager();
		if (mgr != null) {
			ArrayList<MissionProgress> obs = mgr.getMissions(category);
			if (obs.isEmpty()) {
				return false;
			}
			int len = obs.size();
			for(int i = 0; i < len; i ++) {
				if (obs.get(i).isAchieved()
						&& !obs.get(i).isReady()) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * カテゴリごとにミッション残っているかどうか調べる
	 */
	private void refreshAvailability() {
		// Re-reads all six categories on each call. handleTap calls it again on leaving the detail
		// view, so missions changed there show up in the notice.
		hasBasic = hasUnlockedMissions(MenuCategory.BASIC);
		hasUpgrade = hasUnlockedMissions(MenuCategory.UPGRADE);
		hasSkill = hasUnlockedMissions(MenuCategory.SKILL);
		hasItem = hasUnlockedMissions(MenuCategory.ITEM);
		hasLimit = hasUnlockedMissions(MenuCategory.LIMIT);
		hasHero = hasUnlockedMissions(MenuCategory.HERO);
		
	}

	@Override
	public void load() {
		TextureManager.getInstance().startStage(1010);
		SoundManager.getInstance().playMusic(R.raw.bgm_mission);
		SoundManager.getInstance().setPaused(true);
		this.currentHero = MenuCategory.HERO;
		this.currentCategory = MenuCategory.BASIC;
		this.secondCategory = MenuCategory.UPGRADE;

		refreshAvailability();
		showNotice = false;
		// Preloads the list for BASIC. Entering the detail view reloads it for whichever category
		// is selected then.
		missionList.loadMissions(currentCategory);
		// Sets showNotice from hasBasic, replacing the false assigned just above.
		updateTitle(currentCategory);
		inDetail=false;
		this.pendingPart=PartIndex.NONE;
		pulseScale=1.0f;
		pulseAlpha=1.0f;
	}

	@Override
	public void lateUpdate(long dt) {

	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		// Inside the detail view this only closes it and drops the pending part. Outside it, the
		// scene switches to 1008 and the game is saved.
		if(inDetail) {
			inDetail=false;
			pendingPart=PartIndex.NONE;
		} else {
			GameView.engine.setScene(1008);
			HeroSave.saveGame();
		}
	}

	/**
	 * 戻るボタンのタッチ処理を行う
	 */
	private void handleTap(float vx, float vy) {
		// Only the back button is tested here. In the detail view it closes the list and
		// recomputes the notice for the selected category. Otherwise it leaves the scene and
		// saves.
		if (GameUtils.isPointInRegion((int) vx, (int) vy, backButton)) {
			if(inDetail) {
				inDetail = false;
				this.pendingPart=PartIndex.NONE;
				SoundManager.getInstance().play(R.raw.eff_back);
				refreshAvailability();
				updateTitle(currentCategory);
			} else {
				SoundManager.getInstance().play(R.raw.eff_back);
				GameView.engine.setScene(1008);
				HeroSave.saveGame();
			}

		}
	}

	@Override
	public void onTouch(MotionEvent event) {
		// The pointer index in bits 8 to 15 of the action is used directly as the index. The
		// check below drops the event when that value is not below the pointer
		// count.
		final int idx = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;	// idxにインデックス詰める

		if (idx >= event.getPointerCount()) {
			return;
		}
		final float vx = GameView.toVirtualX(event.getX(idx));
		final float vy = GameView.toVirtualY(event.getY(idx));
		if(inDetail) {
			missionList.onTouch(event, vx, vy);
			// Comparing the whole getAction() value with ACTION_UP matches only a release without
			// pointer-index bits. A secondary finger lifting reports ACTION_POINTER_UP, so it
			// never presses a button.
			switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
				handleTap(vx, vy);
				break;
			}
		} else {

			switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
				// Up and down shift all three visible categories together, which keeps the
				// carousel order. updateTitle then recomputes the title size and the notice.
				if( GameUtils.isPointInRegion((int)vx, (int)vy, upButton) ) {
					// 上のカテゴリをセット
					currentHero = previousCategory(currentHero);
					currentCategory = previousCategory(currentCategory);
					secondCategory = previousCategory(secondCategory);
					updateTitle(currentCategory);
				}
				if( GameUtils.isPointInRegion((int)vx, (int)vy, downButton) ) {
					// 下のカテゴリをセット
					currentHero = nextCategory(currentHero);
					currentCategory = nextCategory(currentCategory);
					secondCategory = nextCategory(secondCategory);
					updateTitle(currentCategory);
				}
				// Reloads the list for the selected category and maps it to the part at the same
				// position, BASIC to PART1 through HERO to PART6, for draw to consume.
				if( GameUtils.isPointInRegion((int)vx, (int)vy, enterButton) ) {
					missionList.loadMissions(currentCategory);
					inDetail = true;
					MenuCategory currentHero = currentCategory;
					PartIndex part=PartIndex.NONE;
					switch(currentHero) {
					case BASIC:
						part=PartIndex.PART1;
						break;
					case UPGRADE:
						part=PartIndex.PART2;
						break;
					case SKILL:
						part=PartIndex.PART3;
						break;
					case ITEM:
						part=PartIndex.PART4;
						break;
					case LIMIT:
						part=PartIndex.PART5;
						break;
					case HERO:
						part=PartIndex.PART6;
						break;
					}
					this.pendingPart=part;

				}

				// Runs on every release after the button tests above, so the back button is
				// checked even when another button also matched.
				handleTap(vx, vy);
				break;
			}
		}
	}

	@Override
	public void update(long dt) {
		// Scale and alpha move by the same step, so alpha reaches 0 as scale reaches 2 and the
		// cycle restarts. For example, a frame delta of 20 gives a step of 0.02 and about 50
		// updates per cycle.
		final float lastcos=0.001f * GameUtils.getFrameDelta();
		pulseScale+=lastcos;

		if (pulseAlpha>0) pulseAlpha-=lastcos;

		if (pulseScale>2.0f) {
			pulseScale=1.0f;
			pulseAlpha=1.0f;
		}
	}

	/**
	 * カテゴリアイコン描画
	 */
	private void drawCategoryIcon(GL10 gl, int x, int y, MenuCategory category, boolean icon) {
		// Upper and lower carousel icons are drawn at 0.8 scale with the dim overlay on top at the
		// same scale. The selected icon is drawn full size without it.
		float scale=1.0f;
		if (icon) scale=0.8f;
		switch (category) {
		case BASIC:
			thumbnails.drawFrameRotatedScaledAt(gl, 0, x, y, 0, scale, scale);
			break;
		case UPGRADE:
			thumbnails.drawFrameRotatedScaledAt(gl, 1, x, y, 0, scale, scale);
			break;
		case SKILL:
			thumbnails.drawFrameRotatedScaledAt(gl, 2, x, y, 0, scale, scale);
			break;
		case ITEM:
			thumbnails.drawFrameRotatedScaledAt(gl, 3, x, y, 0, scale, scale);
			break;
		case LIMIT:
			thumbnails.drawFrameRotatedScaledAt(gl, 4, x, y, 0, scale, scale);
			break;
		case HERO:
			thumbnails.drawFrameRotatedScaledAt(gl, 5, x, y, 0, scale, scale);
			break;
		}

		// 上下のアイコンなら暗めにする
		if( icon == true ) {
			dimOverlay.drawFrameRotatedScaledAt(gl, 0, x, y, 0, scale, scale);
		}
	}

	@Override
	public void draw(GL10 gl) {
		background.drawPlain(gl);
		backButton.drawPlain(gl);
		// Neighbours are drawn first and the selected icon last, so the middle icon lies over them
		// wherever they overlap.
		drawCategoryIcon(gl, 20, -50, currentHero, true);
		drawCategoryIcon(gl, 20, 20+155, secondCategory, true);
		drawCategoryIcon(gl, 15, 60, currentCategory, false);	// 選択中のカテゴリ描画

		upButton.drawPlain(gl);
		downButton.drawPlain(gl);
		// The pulsing copy is drawn first and the plain button over it, so the glow spreads out
		// from behind the button.
		enterButton.drawFrameScaled(gl, pulseScale, pulseScale, 0, pulseAlpha);
		enterButton.drawPlain(gl);
		// 選択中のカテゴリのタイトル描画
		switch(currentCategory) {
		case BASIC:
			titleImage.drawFrame(gl, 0);
			break;
		case UPGRADE:
			titleImage.drawFrame(gl, 1);
			break;
		case SKILL:
			titleImage.drawFrame(gl, 2);
			break;
		case ITEM:
			titleImage.drawFrame(gl, 3);
			break;
		case LIMIT:
			titleImage.drawFrame(gl, 4);
			break;
		case HERO:
			titleImage.drawFrame(gl, 5);
			break;
		}

		if (showNotice) {
			getButton.drawPlain(gl);	// 未取得通知の描画
		}

		// The detail view is layered over the menu: full-screen dim, then the back button again so
		// it stays bright above the dim, the one-off help screen, the list, then the title.
		if (inDetail) {
			fullDim.drawPlain(gl);	// ミッション一覧を暗くする
			backButton.drawPlain(gl);
			if(PartIndex.NONE!=this.pendingPart) {				
				AchievementPanels.setState(this.pendingPart);
				AchievementPanels.drawHelpScreen(gl);
				this.pendingPart=PartIndex.NONE;
			}
			missionList.draw(gl);
			// タイトルを中央寄せする
			final int ox = (800 - 100 - (titleImage != null ? titleImage.getWidth() : 0)) / 2;
			// 選択中のカテゴリのタイトル描画
			if (titleImage != null) {	// タイトルスプライトがnullならタイトル表示を省略
				switch(currentCategory) {
					case BASIC:
						titleImage.drawFrameAt(gl, 10+ox, 45, 0);
						break;
					case UPGRADE:
						titleImage.drawFrameAt(gl, 10+ox, 45, 1);
						break;
					case SKILL:
						titleImage.drawFrameAt(gl, 10+ox, 45, 2);
						break;
					case ITEM:
						titleImage.drawFrameAt(gl, 10+ox, 45, 3);
						break;
					case LIMIT:
						titleImage.drawFrameAt(gl, 10+ox, 45, 4);
						break;
					case HERO:
						titleImage.drawFrameAt(gl, 10+ox, 45, 5);
						break;
					}
			}
		}
		
	}

	@Override
	public void unload() {
		SoundManager.getInstance().stopMusic();
	}

}
