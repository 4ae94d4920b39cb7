/*
 * Runs a menu screen with a hero picture, scrolling light streaks and start, option, help and
 * more-apps buttons. The constructor builds every sprite once at fixed coordinates. load resets
 * the state for each visit, update scrolls the streaks and drives the start sequence, draw renders
 * the screen, and onTouch turns taps into state changes. A tap on start sets started, which plays
 * heroAnim once; update then steps fadeOverlay through its IN and OUT phases and changes scene
 * according to the HeroSave flagN. While the option panel is open, touches and drawing go to the
 * PauseMenu singleton, and closeOption saves the game when it closes the panel.
 */
package game.scene;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;
import game.achievement.GlTextRenderer;
import game.achievement.SoundManager;
import game.achievement.StringKey;
import game.achievement.TextureManager;
import game.achievement.TimedAnimation;
import game.constant.FadeDirection;
import game.constant.LocaleConfig;
import game.engine.Scene;
import game.stage.HeroSave;
import game.stage.MenuState;
import game.stage.PauseMenu;
import game.util.GameUtils;
import game.util.Position;

import javax.microedition.khronos.opengles.GL10;

public final class HeroSelectScene implements Scene {

	private FrameSprite background;
	private FrameSprite hero;
	private TimedAnimation heroAnim;
	private FrameSprite startButton;
	/**
	 * True while the touch point is over the start button; draw then shrinks the button to 0.8
	 * scale as press feedback.
	 */
	private boolean startPressed;
	private FrameSprite light1, light2;
	/**
	 * Scroll positions for the six light streaks; draw uses light1 for even indices and light2 for
	 * odd ones.
	 */
	private Position sparkles[];
	private FrameSprite armEffect;
	private FrameSprite optionButton;
	private FrameSprite helpButton;
	private FrameSprite moreAppsButton;
	private boolean moreAppsPressed;
	private FrameSprite fadeOverlay;
	/**
	 * Phase of the start sequence: IN while the overlay fades in, OUT while it fades out, and NONE
	 * once the scene change has been requested, so that the change is requested only once.
	 */
	private FadeDirection phase;
	/**
	 * Set by a release on the start button; from then on onTouch ignores input and update runs the
	 * exit sequence.
	 */
	private boolean started;
	private boolean optionOpen;
	/**
	 * Cleared when the fade switches to OUT, which hides the font notice for the rest of the
	 * transition.
	 */
	private boolean footerVisible;

	public HeroSelectScene() {
		background = new FrameSprite(800, 480);
		background.addFrame(R.drawable.flow_select_bg);

		hero = new FrameSprite(390, 480);
		hero.addFrame(R.drawable.flow_select_hero_390_480);
		hero.setPosition(122, 0);

		heroAnim = new TimedAnimation(409, 270);
		heroAnim.addFrame(R.drawable.flow_select_hero_ani1_409_270);
		heroAnim.addFrame(R.drawable.flow_select_hero_ani2_409_270);
		heroAnim.addFrame(R.drawable.flow_select_hero_ani3_409_270);
		heroAnim.setPosition(106, 0);

		startButton = new FrameSprite(337, 91);
		startButton.addFrame(R.drawable.button_gameplay);
		startButton.setPosition(467, 80);
		startPressed = false;

		light1 = new FrameSprite(334, 74);
		light1.addFrame(R.drawable.flow_select_light1_334_74);

		light2 = new FrameSprite(547, 86);
		light2.addFrame(R.drawable.flow_select_light2_547_86);

		// The streaks start off the right edge at x 850 and are stacked 80 apart: y is 10, 90,
		// 170, 250, 330 and 410.
		sparkles = new Position[6];
		int y = 10;
		for (int i = 0; i < sparkles.length; ++i) {
			sparkles[i] = new Position();
			sparkles[i].set(850, y);
			y += 80;
		}

		armEffect = new FrameSprite(150, 150);
		armEffect.addFrame(R.drawable.flow_select_arm_effect);
		armEffect.setPosition(192, 303);

		fadeOverlay = new FrameSprite(800, 480);
		fadeOverlay.addFrame(R.drawable.white);
		// The overlay starts fully transparent, so the scene stays visible until the start
		// sequence steps it.
		fadeOverlay.setAlpha(0.0f);
		fadeOverlay.setInterval(10);
		fadeOverlay.setStep(0.018f);
		phase = FadeDirection.IN;

		started = false;

		optionButton = new FrameSprite(267, 91);
		optionButton.addFrame(R.drawable.button_option);
		optionButton.setPosition(517, 168);

		helpButton = new FrameSprite(232, 90);
		helpButton.addFrame(R.drawable.button_help);
		helpButton.setPosition(534, 256);

		moreAppsButton = new FrameSprite(114, 62);
		moreAppsButton.addFrame(R.drawable.more_apps_on);
		moreAppsButton.addFrame(R.drawable.more_apps_down);
		moreAppsButton.setPosition(5, 5);
		moreAppsPressed = false;

	}

	/**
	 * Recomputes the flag from the current point each time, so dragging off the button clears the
	 * press effect.
	 */
	private void updateStartHover(float x, float y) {
		if (GameUtils.isPointInRegion((int) x, (int) y, startButton)) {
			startPressed = true;
		} else {
			startPressed = false;
		}
	}

	private void updateMoreAppsHover(float x, float y) {

		if (GameUtils.isPointInRegion((int) x, (int) y, moreAppsButton)) {
			moreAppsPressed = true;
		} else {
			moreAppsPressed = false;
		}
	}

	/**
	 * Resets the state for each visit, because the same instance keeps started, phase and the
	 * overlay alpha from its previous use.
	 */
	@Override
	public void load() {
		TextureManager.getInstance().startStage(1001);
		SoundManager.getInstance().playMusic(R.raw.bgm_title_menu);
		SoundManager.getInstance().setPaused(true);
		startPressed = false;
		started = false;
		fadeOverlay.setAlpha(0.0f);
		phase = FadeDirection.IN;
		optionOpen = false;
		// PauseMenu.open is called here as well as on the option tap, but optionOpen stays false
		// until that tap.
		PauseMenu.getInstance().open();
		footerVisible = true;
	}

	@Override
	public void lateUpdate(long currentTimeMillis) {
	}

	@Override
	public void update(long currentTimeMillis) {
		float velocity = 0.0f;

		// Each streak moves left at its own speed scaled by the frame delta. For example, index 0
		// at 3.1 with a delta of 2 moves 6.2 units per update. Once a streak passes x -500, it
		// wraps back to 850.
		for (int i = 0; i < sparkles.length; ++i) {
			switch (i) {
			case 0:
			case 6:
				velocity = 3.1f;
				break;
			case 1:
			case 7:
			case 3:
				velocity = 2.6f;
				break;
			case 2:
			case 5:
				velocity = 2.2f;
				break;
			case 4:
				velocity = 0.6f;
				break;
			}

			velocity *= GameUtils.getFrameDelta();
			sparkles[i].x -= velocity;
			if (sparkles[i].x < -500) {
				sparkles[i].x = 850;
			}

		}

		// The exit sequence waits for heroAnim to stop, then runs the fade-in, then the fade-out,
		// and then switches scene.
		if (started) {
			if (heroAnim.isPlaying()) {
				heroAnim.advance(currentTimeMillis, true);
			} else {
				switch (phase) {
				case IN:
					if (!fadeOverlay.stepIn(currentTimeMillis)) {
						phase = FadeDirection.OUT;
						footerVisible = false;
					}
					break;
				case OUT:
					if (!fadeOverlay.stepOut(currentTimeMillis)) {
						// When flagN is false, the first start goes to scene 1012; the flag is
						// then set and saved, so every later start goes to 1008.
						if (HeroSave.getInstance().flagN) {
							GameView.engine.setScene(1008);
						} else {
							SoundManager.getInstance().skipNextStart();
							GameView.engine.setScene(1012);
							HeroSave.getInstance().flagN = true;
							HeroSave.saveGame();
						}
						phase = FadeDirection.NONE;
					}
					break;
				default:
					break;
				}
			}
		}
	}

	@Override
	public void unload() {
		SoundManager.getInstance().stopMusic();
	}

	@Override
	public void draw(GL10 gl) {

		// During OUT and NONE the menu content is skipped, so only the footer, if it is still
		// visible, and the overlay are drawn.
		if (FadeDirection.OUT != phase && FadeDirection.NONE != phase) {
			background.drawPlain(gl);

			for (int i = 0; i < sparkles.length; ++i) {
				if (i % 2 == 0) {
					light1.drawFrameAt(gl, sparkles[i].x, sparkles[i].y, 0);
				} else {
					light2.drawFrameAt(gl, sparkles[i].x, sparkles[i].y, 0);
				}
			}

			hero.drawPlain(gl);

			// After heroAnim ends, its last frame stays on screen together with the arm effect
			// until the scene changes.
			if (started) {
				if (heroAnim.isPlaying()) {
					heroAnim.drawFrame(gl);
				} else {
					heroAnim.drawLastFrame(gl);
					armEffect.drawPlain(gl);
				}

			}

			if (startPressed) {
				startButton.drawScaled(gl, 0.8f, 0.8f);
			} else {
				startButton.drawPlain(gl);
			}

			if (moreAppsPressed) {
				moreAppsButton.drawFrame(gl, 1);
			} else {
				moreAppsButton.drawFrame(gl, 0);
			}

			if (!optionOpen) {
				optionButton.drawPlain(gl);
				helpButton.drawPlain(gl);
			} else {
				PauseMenu.getInstance().draw(gl);
			}
		}

		if (footerVisible) {
			switch (LocaleConfig.defaultLanguage) {
			case JAPAN:
				GlTextRenderer.getInstance().drawText(gl, 30, 440, StringKey.use_font);
				break;
			case CHINA:
				GlTextRenderer.getInstance().drawText(gl, 150, 440, StringKey.use_font);
				break;
			default:
				GlTextRenderer.getInstance().drawText(gl, 75, 440, StringKey.use_font);
			}
		}

		// The overlay is drawn last so that it covers everything beneath it.
		fadeOverlay.drawPlain(gl);

	}

	@Override
	public void onTouch(MotionEvent e) {
		// Input is ignored once the start sequence has begun, so a second tap cannot restart it or
		// trigger other buttons.
		if (started) {
			return;
		}
		// The pointer index is packed into the action bits. For example, an action of 0x0105
		// masked with 0xff00 and shifted right by 8 gives index 1.
		final int pointerIndex =
				(e.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		final int index = e.getAction() & MotionEvent.ACTION_POINTER_ID_MASK;

		if (pointerIndex < e.getPointerCount()) {
			// Screen pixels are mapped into the coordinate space in which the sprites are
			// positioned.
			float touchX = GameView.toVirtualX(e.getX(pointerIndex));
			float touchY = GameView.toVirtualY(e.getY(pointerIndex));

			if (optionOpen) {
				PauseMenu.getInstance().onTouch(e);
			} else {
				switch (e.getAction()) {
				case MotionEvent.ACTION_MOVE:
					// Hover over start button -> scale effect
					updateStartHover(touchX, touchY);
					updateMoreAppsHover(touchX, touchY);
					break;
				case MotionEvent.ACTION_DOWN:
					updateStartHover(touchX, touchY);
					updateMoreAppsHover(touchX, touchY);
					break;
				// On release, each button's hit test runs separately against the same point.
				case MotionEvent.ACTION_UP:
					if (GameUtils.isPointInRegion((int) touchX, (int) touchY, startButton)) {
						heroAnim.start();
						started = true;
						startPressed = true;
						SoundManager.getInstance().play(R.raw.eff_select_menu);
					} else {
						startPressed = false;
					}

					if (GameUtils.isPointInRegion((int) touchX, (int) touchY, helpButton)) {
						GameView.engine.setScene(1003);
						SoundManager.getInstance().play(R.raw.eff_select_menu);
					}

					if (GameUtils.isPointInRegion((int) touchX, (int) touchY, optionButton)) {
						optionOpen = true;
						PauseMenu.getInstance().open();
						PauseMenu.getInstance().setMenuState(MenuState.SELECT);
						SoundManager.getInstance().play(R.raw.eff_select_menu);
					}

					// For two languages this opens a web page through an ACTION_VIEW intent on the
					// host activity. For any other language the tap only clears the pressed frame.
					if (GameUtils.isPointInRegion((int) touchX, (int) touchY, moreAppsButton)) {
						moreAppsPressed = false;
						Intent intent;
						switch (LocaleConfig.defaultLanguage) {
						case JAPAN:
							intent = new Intent(Intent.ACTION_VIEW,
									Uri.parse("http://moreapps.example/d/index.php"));
							((Activity) GameView.instance.getHostContext()).startActivity(intent);
							break;
						case CHINA:
							intent = new Intent(Intent.ACTION_VIEW,
									Uri.parse("http://a.10086.cn/pams2/s.do?j=l&p=72&c=267"));
							((Activity) GameView.instance.getHostContext()).startActivity(intent);
							break;
						default:
							break;
						}
					}
					break;
				}
			}
		}
	}

	@Override
	public void pause() {
	}

	/**
	 * Returning to the app closes the option panel if it is open.
	 */
	@Override
	public void resume() {
		closeOption();
	}

	public boolean isOptionOpen() {
		return optionOpen;
	}

	/**
	 * Saves only when the panel was actually open, so repeated calls do not write the save again.
	 */
	public void closeOption() {
		if (optionOpen) {
			optionOpen = false;
			HeroSave.saveGame();
		}
	}

}
