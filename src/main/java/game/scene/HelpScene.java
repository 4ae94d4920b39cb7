/*
 * Shows six help pages as frames of one full-screen sprite, paged with on-screen previous and next
 * regions and left through a back button. load resets to the first page, and onTouch acts only on
 * a released pointer. Resuming the scene leaves straight for scene 1001.
 */
package game.scene;

import android.view.MotionEvent;

import game.RunnerGlobalCM.R;
import game.RunnerGlobalCM.GameView;
import game.achievement.FrameSprite;
import game.achievement.SoundManager;
import game.achievement.TextureManager;
import game.engine.Scene;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

public final class HelpScene implements Scene
  {
  private FrameSprite background = new FrameSprite(800, 480);
  private FrameSprite backButton;
  private int         page;
  private int         nextX      = 622;
  private int         buttonY    = 416;
  private int         buttonW    = 143;
  private int         buttonH    = 63;

  public HelpScene()
    {
    background.addFrame(R.drawable.help_1);
    background.addFrame(R.drawable.help_2);
    background.addFrame(R.drawable.help_3);
    background.addFrame(R.drawable.help_4);
    background.addFrame(R.drawable.help_5);
    background.addFrame(R.drawable.help_6);

    // set-up for back button
    backButton = new FrameSprite(95, 82);
    backButton.addFrame(R.drawable.shop_back);
    backButton.setPosition(694, 15);
    }

  @Override
  public final void load()
    {
    TextureManager.getInstance().startStage(1003);

    // play background music
    SoundManager.getInstance().playMusic(R.raw.bgm_title_menu);
    SoundManager.getInstance().setPaused(true);

    page = 0;
    }

  @Override
  public final void onTouch(MotionEvent ev)
    {
    // scan for touch
    int index = (ev.getAction() & MotionEvent.ACTION_POINTER_ID_MASK)
            >> MotionEvent.ACTION_POINTER_ID_SHIFT;

    if (index < ev.getPointerCount())
      {
      // Screen coordinates are mapped into the virtual coordinates the button regions are defined
      // in.
      float x = GameView.toVirtualX(ev.getX(index));
      float y = GameView.toVirtualY(ev.getY(index));

      switch (ev.getAction())
        {
        case MotionEvent.ACTION_UP :
          {
          if (GameUtils.isPointInRegion((int) x, (int) y, backButton))
            {
            SoundManager.getInstance().play(R.raw.eff_back);
            GameView.engine.setScene(1001);
            }

          // backwards
          if (GameUtils.isPointInRect((int) x, (int) y, 36, buttonY,
                  36 + buttonW, buttonY + buttonH))
            {
            // The previous region spans x 36 to 179 and y 416 to 479; on page 0 a press changes
            // nothing and plays no sound.
            if (page > 0)
              {
              page --;

              SoundManager.getInstance().play(R.raw.eff_shot);

              if (page <= 0)
                {
                page = 0;
                }
              }
            }

          // forward
          if (GameUtils.isPointInRect((int) x, (int) y, nextX, buttonY,
                  nextX + buttonW, buttonY + buttonH))
            {
            // The next region spans x 622 to 765; page 5 is the last of the six frames, so further
            // presses are ignored.
            if (page < 5)
              {
              page ++;

              SoundManager.getInstance().play(R.raw.eff_shot);

              if (page >= 5)
                {
                page = 5;
                }
              }
            }
          }
        break;
        }
      }
    }

  @Override
  public final void resume()
    {
    // Any resume sends the player back to scene 1001 rather than restoring the page.
    GameView.engine.setScene(1001);
    }

  @Override
  public final void update(long timems)
    {
    }

  @Override
  public final void lateUpdate(long timems)
    {
    }

  @Override
  public final void draw(GL10 gl)
    {
    background.drawFrame(gl, page);

    backButton.drawPlain(gl);
    }

  @Override
  public final void pause()
    {
    }

  @Override
  public final void unload()
    {
    // stop background music
    SoundManager.getInstance().stopMusic();
    }
  }
