/*
 * Runs the shared options panel and the in-game pause menu as one lazily created singleton.
 * menuState picks the mode: SELECT shows the options panel directly, while IN_GAME shows resume,
 * option and main buttons, with the options panel layered on top while optionsOpen is set. open
 * resets per-showing state by reloading the sound and vibration toggles from HeroSave and clearing
 * the delete prompt, highlight and options flag. onTouch converts screen coordinates to virtual
 * ones and routes them either to the pause buttons or to handleMenuTouch, which edits HeroSave
 * settings and shares back-button logic with handleBack. draw renders the same state.
 */
package game.stage;

import android.view.MotionEvent;

import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.R;
import game.RunnerGlobalCM.RunnerGlobalCMActivity;
import game.achievement.FrameSprite;
import game.achievement.PopupAction;
import game.achievement.PopupButtons;
import game.achievement.PopupLayout;
import game.achievement.ShopPopup;
import game.achievement.SoundManager;
import game.achievement.StringKey;
import game.achievement.Vibration;
import game.scene.HeroSelectScene;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

public class PauseMenu {
  /**
   * volatile, so the double-checked locking in getInstance publishes a fully built instance.
   */
  protected static volatile PauseMenu instance;
  /**
   * Mirrors HeroSave.firstRunFlag. The sound toggles set both together, and open reloads this
   * field from it.
   */
  private boolean soundOn;
  /**
   * Mirrors HeroSave.introFlag in the same way that soundOn mirrors firstRunFlag.
   */
  private boolean vibrationOn;
  /**
   * True while the delete-confirmation message is shown. Touches then only reach its two answer
   * areas and back.
   */
  private boolean confirmingDelete;
  /**
   * Pause button currently highlighted. Down and move set it; release does not clear it.
   */
  private PauseChoice selectedChoice;
  /**
   * In IN_GAME mode, whether the options panel covers the pause menu and receives touches.
   */
  private boolean optionsOpen;
  private FrameSprite optionButton = new FrameSprite(267, 91);
  private FrameSprite panel;
  private FrameSprite soundButton;
  private FrameSprite vibrationButton;
  private FrameSprite soundOnToggle;
  private FrameSprite soundOffToggle;
  private FrameSprite sliderBar;
  private FrameSprite deleteButton;
  private FrameSprite deleteConfirm;
  private MenuState menuState;
  private FrameSprite pauseTitle;
  private FrameSprite resumeButton;
  private FrameSprite pauseOptionButton;
  private FrameSprite mainButton;
  private FrameSprite backButton;
  private FrameSprite overlay;

  /**
   * The toggle sprites and the slider bar get no position because drawOptions and the hit tests
   * use explicit coordinates. For each two-frame sprite, frame 0 is the first drawable added and
   * frame 1 the second.
   */
  private PauseMenu() {
    this.optionButton.addFrame(R.drawable.button_option);
    this.optionButton.setPosition(281, 10);
    this.panel = new FrameSprite(660, 378);
    this.panel.addFrame(R.drawable.option_bg);
    this.panel.setPosition(70, 82);
    this.soundButton = new FrameSprite(162, 45);
    this.soundButton.addFrame(R.drawable.option_sound);
    this.soundButton.setPosition(135, 127);
    this.vibrationButton = new FrameSprite(228, 45);
    this.vibrationButton.addFrame(R.drawable.option_vibration);
    this.vibrationButton.setPosition(135, 233);
    this.soundOnToggle = new FrameSprite(49, 45);
    this.soundOnToggle.addFrame(R.drawable.option_btn_on);
    this.soundOnToggle.addFrame(R.drawable.option_btn_dis_on);
    this.soundOffToggle = new FrameSprite(62, 45);
    this.soundOffToggle.addFrame(R.drawable.option_btn_off);
    this.soundOffToggle.addFrame(R.drawable.option_btn_dis_off);
    this.sliderBar = new FrameSprite(16, 44);
    this.sliderBar.addFrame(R.drawable.option_bar);
    this.deleteButton = new FrameSprite(395, 45);
    this.deleteButton.addFrame(R.drawable.option_btn_delete);
    this.deleteButton.setPosition(221, 358);
    this.deleteConfirm = new FrameSprite(609, 309);
    this.deleteConfirm.addFrame(R.drawable.option_delete_msg);
    this.deleteConfirm.setPosition(97, 120);
    this.menuState = MenuState.SELECT;
    this.pauseTitle = new FrameSprite(243, 80);
    this.pauseTitle.addFrame(R.drawable.option_in_pause);
    this.pauseTitle.setPosition(296, 9);
    this.resumeButton = new FrameSprite(132, 43);
    this.resumeButton.addFrame(R.drawable.option_in_resume_b);
    this.resumeButton.addFrame(R.drawable.option_in_resume_r);
    this.resumeButton.setPosition(331, 105);
    this.pauseOptionButton = new FrameSprite(125, 43);
    this.pauseOptionButton.addFrame(R.drawable.option_in_option_b);
    this.pauseOptionButton.addFrame(R.drawable.option_in_option_r);
    this.pauseOptionButton.setPosition(333, 176);
    this.mainButton = new FrameSprite(193, 43);
    this.mainButton.addFrame(R.drawable.option_in_main_b);
    this.mainButton.addFrame(R.drawable.option_in_main_r);
    this.mainButton.setPosition(299, 249);
    this.backButton = new FrameSprite(95, 82);
    this.backButton.addFrame(R.drawable.shop_back);
    this.backButton.setPosition(694, 15);
    this.overlay = new FrameSprite(800, 480);
    this.overlay.addFrame(R.drawable.black);
    // The overlay is drawn first in draw, so at 0.8 alpha it darkens whatever lies behind the
    // menu.
    this.overlay.setAlpha(0.8F);
  }

  /**
   * The outer check avoids locking once the instance exists. The inner check stops two threads
   * that both saw null from building two instances.
   */
  public static PauseMenu getInstance() {
    if (instance == null) {
      synchronized (PauseMenu.class) {
        if (instance == null) {
          instance = new PauseMenu();
        }
      }
    }

    return instance;
  }

  /**
   * Hit tests run in the order resume, option, main. A point outside all three resets the
   * highlight to NONE.
   */
  private void selectPauseChoice(float x, float y) {
    if (GameUtils.isPointInRegion((int) x, (int) y, this.resumeButton)) {
      this.selectedChoice = PauseChoice.RESUME;
    } else if (GameUtils.isPointInRegion((int) x, (int) y, this.pauseOptionButton)) {
      this.selectedChoice = PauseChoice.OPTION;
    } else if (GameUtils.isPointInRegion((int) x, (int) y, this.mainButton)) {
      this.selectedChoice = PauseChoice.MAIN;
    } else {
      this.selectedChoice = PauseChoice.NONE;
    }
  }

  /**
   * Acts only when the raw action equals 1 (ACTION_UP). With the delete prompt up, the point must
   * lie in the delete button's region and in one of two rectangles. The left rectangle wipes and
   * saves HeroSave and shows a popup; the right one only dismisses. Otherwise the toggle areas and
   * the delete button are checked. In both cases back is tested last.
   */
  private void handleMenuTouch(MotionEvent event, float x, float y) {
    switch (event.getAction()) {
      case 1:
        if (this.confirmingDelete) {
          if (GameUtils.isPointInRegion((int) x, (int) y, this.deleteButton)) {
            if (GameUtils.isPointInRect((int) x, (int) y, 231, 327, 324, 403)) {
              this.confirmingDelete = false;
              HeroSave.getInstance().reset();
              HeroSave.saveGame();
              ShopPopup.show(PopupAction.NONE, PopupButtons.OK, 0, PopupLayout.DEFAULT_CENTER, StringKey.none, StringKey.data_del, StringKey.none);
            }

            if (GameUtils.isPointInRect((int) x, (int) y, 491, 327, 584, 403)) {
              this.confirmingDelete = false;
            }
          }

          // The answer areas clear confirmingDelete first, so a back press in the same event no
          // longer sees the prompt.
          this.handleBack(x, y);
        } else {
          // Each toggle hit area uses the toggle sprite's size at the coordinates drawOptions
          // draws it: sound-on spans x 495 to 495 plus its width, starting at y 127.
          if (GameUtils.isPointInRect((int) x, (int) y, 495, 127, 495 + this.soundOnToggle.getWidth(), 127 + this.soundOnToggle.getHeight())) {
            HeroSave.getInstance().firstRunFlag = true;
            this.soundOn = true;
            SoundManager.getInstance().setEnabled(this.soundOn);
          }

          if (GameUtils.isPointInRect((int) x, (int) y, 609, 127, 609 + this.soundOffToggle.getWidth(), 127 + this.soundOffToggle.getHeight())) {
            HeroSave.getInstance().firstRunFlag = false;
            this.soundOn = false;
            SoundManager.getInstance().setEnabled(this.soundOn);
          }

          // The vibration row reuses the same two toggle sprites at y 233. Turning vibration on
          // also vibrates once.
          if (GameUtils.isPointInRect((int) x, (int) y, 495, 233, 495 + this.soundOnToggle.getWidth(), 233 + this.soundOnToggle.getHeight())) {
            HeroSave.getInstance().introFlag = true;
            this.vibrationOn = true;
            Vibration.vibrate();
          }

          if (GameUtils.isPointInRect((int) x, (int) y, 609, 233, 609 + this.soundOffToggle.getWidth(), 233 + this.soundOffToggle.getHeight())) {
            HeroSave.getInstance().introFlag = false;
            this.vibrationOn = false;
          }

          // Delete is offered only outside IN_GAME. This matches drawOptions, which hides the
          // button there.
          if (MenuState.IN_GAME != this.menuState && GameUtils.isPointInRegion((int) x, (int) y, this.deleteButton)) {
            this.confirmingDelete = true;
          }

          this.handleBack(x, y);
        }
      default:
    }
  }

  /**
   * Back closes the innermost layer first: the options panel, saving HeroSave, then the delete
   * prompt. Only when neither is open does it ask scene 1001, cast to HeroSelectScene, to close
   * its option view, and it does nothing if that scene is null.
   */
  private void handleBack(float x, float y) {
    if (GameUtils.isPointInRegion((int) x, (int) y, this.backButton)) {
      if (this.optionsOpen) {
        this.optionsOpen = false;
        HeroSave.saveGame();
        SoundManager.getInstance().play(R.raw.eff_back);
      } else if (this.confirmingDelete) {
        this.confirmingDelete = false;
        SoundManager.getInstance().play(R.raw.eff_back);
      } else {
        HeroSelectScene heroScene = (HeroSelectScene) GameView.engine.getScene(1001);
        if (heroScene != null) {
          SoundManager.getInstance().play(R.raw.eff_back);
          heroScene.closeOption();
        }
      }
    }

  }

  /**
   * Each toggle pair draws the active side with frame 0 and the other with frame 1. For example,
   * sound on draws the on toggle's frame 0 and the off toggle's frame 1. The slider bar sits at x
   * 573 between the two toggles on each row.
   */
  private void drawOptions(GL10 gl) {
    this.optionButton.drawPlain(gl);
    this.panel.drawPlain(gl);
    this.soundButton.drawPlain(gl);
    this.vibrationButton.drawPlain(gl);
    this.sliderBar.drawAtPosition(gl, 573.0F, 127.0F);
    this.sliderBar.drawAtPosition(gl, 573.0F, 233.0F);
    if (this.soundOn) {
      this.soundOnToggle.drawFrameAt(gl, 495.0F, 127.0F, 0);
      this.soundOffToggle.drawFrameAt(gl, 609.0F, 127.0F, 1);
    } else {
      this.soundOnToggle.drawFrameAt(gl, 495.0F, 127.0F, 1);
      this.soundOffToggle.drawFrameAt(gl, 609.0F, 127.0F, 0);
    }

    if (this.vibrationOn) {
      this.soundOnToggle.drawFrameAt(gl, 495.0F, 233.0F, 0);
      this.soundOffToggle.drawFrameAt(gl, 609.0F, 233.0F, 1);
    } else {
      this.soundOnToggle.drawFrameAt(gl, 495.0F, 233.0F, 1);
      this.soundOffToggle.drawFrameAt(gl, 609.0F, 233.0F, 0);
    }

    // The confirmation message is drawn over the delete button, and only outside IN_GAME.
    if (MenuState.IN_GAME != this.menuState) {
      this.deleteButton.drawPlain(gl);
      if (this.confirmingDelete) {
        this.deleteConfirm.drawPlain(gl);
      }
    }

    this.backButton.drawPlain(gl);
  }

  public final void onTouch(MotionEvent event) {
    // pointer index is packed into the action's second byte
    int pointIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    // Skips events whose index is not a valid pointer, so getX and getY are never called out of
    // range.
    if (pointIndex < event.getPointerCount()) {
      float x = GameView.toVirtualX(event.getX(pointIndex));
      float y = GameView.toVirtualY(event.getY(pointIndex));
      // SELECT sends every touch to the options handler. IN_GAME does so only while optionsOpen is
      // set.
      switch (this.menuState) {
        case SELECT:
          this.handleMenuTouch(event, x, y);
          break;
        case IN_GAME:
          if (this.optionsOpen) {
            this.handleMenuTouch(event, x, y);
          } else {
            // Matched against the raw action, so only plain down (0), up (1) and move (2) act.
            // Pointer-down and pointer-up from extra fingers carry other values and are ignored.
            switch (event.getAction()) {
              case 0:
                this.selectPauseChoice(x, y);
                break;
              case 1:
                // Resume, main and back all clear RunnerGlobalCMActivity.wasPaused. Main first
                // switches the engine to scene 1008.
                if (GameUtils.isPointInRegion((int) x, (int) y, this.resumeButton)) {
                  RunnerGlobalCMActivity.wasPaused = false;
                }

                if (GameUtils.isPointInRegion((int) x, (int) y, this.mainButton)) {
                  GameView.engine.setScene(1008);
                  RunnerGlobalCMActivity.wasPaused = false;
                }

                if (GameUtils.isPointInRegion((int) x, (int) y, this.pauseOptionButton)) {
                  this.optionsOpen = true;
                }

                // Back closes the options panel if it was opened by this same event, saving
                // HeroSave; otherwise it clears wasPaused like resume.
                if (GameUtils.isPointInRegion((int) x, (int) y, this.backButton)) {
                  if (this.optionsOpen) {
                    this.optionsOpen = false;
                    HeroSave.saveGame();
                    SoundManager.getInstance().play(R.raw.eff_back);
                  } else {
                    RunnerGlobalCMActivity.wasPaused = false;
                    SoundManager.getInstance().play(R.raw.eff_back);
                  }
                }
                break;
              // Move re-tests the point, so the highlight follows the finger and stays on the last
              // button under it, or NONE.
              case 2:
                this.selectPauseChoice(x, y);
            }
          }
      }
    }

  }

  /**
   * Switching mode does not reset optionsOpen or the highlight; open does that.
   */
  public final void setMenuState(MenuState state) {
    this.menuState = state;
  }

  /**
   * Draws the overlay first, then the mode's content. In IN_GAME the options panel comes last so
   * that it covers the pause buttons.
   */
  public final void draw(GL10 gl) {
    this.overlay.drawPlain(gl);
    switch (this.menuState) {
      case SELECT:
        this.drawOptions(gl);
        break;
      case IN_GAME:
        this.pauseTitle.drawPlain(gl);
        // The pause panel reuses the options background, scaled to 0.9 at (70, 50).
        this.panel.drawScaledAt(gl, 70.0F, 50.0F, 0.9F, 0.9F);
        // The highlighted button skips its normal draw and is drawn with frame 1 below instead.
        if (PauseChoice.RESUME != this.selectedChoice) {
          this.resumeButton.drawPlain(gl);
        }

        if (PauseChoice.OPTION != this.selectedChoice) {
          this.pauseOptionButton.drawPlain(gl);
        }

        if (PauseChoice.MAIN != this.selectedChoice) {
          this.mainButton.drawPlain(gl);
        }

        // highlighted frame for the pressed choice
        switch (this.selectedChoice) {
          case RESUME:
            this.resumeButton.drawFrame(gl, 1);
            break;
          case OPTION:
            this.pauseOptionButton.drawFrame(gl, 1);
            break;
          case MAIN:
            this.mainButton.drawFrame(gl, 1);
        }

        this.backButton.drawPlain(gl);
        if (this.optionsOpen) {
          this.drawOptions(gl);
        }
    }

  }

  /**
   * Reloads the toggles from HeroSave: firstRunFlag drives sound, which is also pushed to
   * SoundManager right away, and introFlag drives vibration.
   */
  public final void open() {
    if (HeroSave.getInstance().firstRunFlag) {
      this.soundOn = true;
    } else {
      this.soundOn = false;
    }

    SoundManager.getInstance().setEnabled(this.soundOn);
    if (HeroSave.getInstance().introFlag) {
      this.vibrationOn = true;
    } else {
      this.vibrationOn = false;
    }

    this.confirmingDelete = false;
    this.selectedChoice = PauseChoice.NONE;
    this.optionsOpen = false;
  }

  public final MenuState getMenuState() {
    return this.menuState;
  }

  /**
   * Closes the panel without saving HeroSave, unlike the back button.
   */
  public final void closeOptions() {
    this.optionsOpen = false;
  }

  public final boolean isOptionsOpen() {
    return this.optionsOpen;
  }
}
