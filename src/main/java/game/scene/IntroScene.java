/*
 * Plays a five-page intro in which each page shows a panel image with two or three centred text
 * lines, revealed and hidden by a full-screen black overlay. update cycles phase from IN (overlay
 * fades out) to NONE (a 3000 ms hold) to OUT (overlay fades back in). At full black it advances
 * page and loads the next panel geometry and text. After the fifth page it switches to scene 1008
 * and sets finished, which stops both update and draw; touches are ignored, so the intro cannot be
 * skipped.
 */
package game.scene;

import android.view.MotionEvent;

import game.RunnerGlobalCM.R;
import game.RunnerGlobalCM.GameView;
import game.achievement.FrameSprite;
import game.achievement.GlTextRenderer;
import game.achievement.SoundManager;
import game.achievement.StringKey;
import game.achievement.TextureManager;
import game.constant.FadeDirection;
import game.constant.LocaleConfig;
import game.engine.Scene;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

public final class IntroScene implements Scene
  {
  private FrameSprite   background;
  private FrameSprite   panel      = new FrameSprite(246, 224);
  private StringKey     line1;
  private StringKey     line2;
  private StringKey     line3;
  private FadeDirection phase;
  private long          phaseStart;
  private int           page;
  private boolean       finished;

  public IntroScene()
    {
    panel.setPosition(507, 134);

    panel.addFrame(R.drawable.intro_1);
    panel.addFrame(R.drawable.intro_2);
    panel.addFrame(R.drawable.intro_3);
    panel.addFrame(R.drawable.intro_4);
    panel.addFrame(R.drawable.intro_5);

    background = new FrameSprite(800, 480);
    background.addFrame(R.drawable.black);
    }

  @Override
  public final void load()
    {
    TextureManager.getInstance().startStage(1012);

    // play background music
    SoundManager.getInstance().playMusic(R.raw.bgm_title_menu);
    SoundManager.getInstance().setPaused(true);
    background.setAlpha(1.0f);

    page = 0;
    phase = FadeDirection.IN;
    finished = false;

    // load restores page 0's geometry, since later pages resize and move the shared panel.
    panel.setSize(246, 224);
    panel.setPosition(507, 134);

    line1 = StringKey.intro_1_1;
    line2 = StringKey.intro_1_2;
    line3 = StringKey.none;
    }

  @Override
  public final void onTouch(MotionEvent ev)
    {
    }

  @Override
  public final void update(long timems)
    {
    if (!finished)
      {
      // if fading in to next
      if (FadeDirection.IN == phase)
        {
        // Alpha changes by 0.001 per unit of frame delta, so each fade takes 1000 units.
        float a = 0.001f * GameUtils.getFrameDelta();

        a = background.getAlpha() - a;

        if (a < 0)
          {
          a = 0;
          // Entering NONE records phaseStart, from which the 3000 ms hold is measured.
          phase = FadeDirection.NONE;
          phaseStart = timems;
          }

        background.setAlpha(a);
        }

      if (FadeDirection.OUT == phase)
        {
        float a = background.getAlpha() + (0.001f * GameUtils.getFrameDelta());

        if (a > 1)
          {
          a = 1;
          phase = FadeDirection.IN;

          // plus
          page++;

          // page advances only while the screen is fully black, so the panel swap is never
          // visible.
          switch (page)
            {
            case 1 :
              {
              panel.setSize(388, 236);
              panel.setPosition(45, 20);
              line1 = StringKey.intro_2_1;
              line2 = StringKey.intro_2_2;
              line3 = StringKey.none;
              }
            break;

            case 2 :
              {
              panel.setSize(354, 210);
              panel.setPosition(45, 120);
              line1 = StringKey.intro_3_1;
              line2 = StringKey.intro_3_2;
              line3 = StringKey.none;
              }
            break;

            case 3 :
              {
              panel.setSize(402, 242);
              panel.setPosition(353, 20);

              // change according to language
              switch (LocaleConfig.defaultLanguage)
                {
                // English needs a third line, intro_4_1_e between the two shared ones; the other
                // languages listed keep two lines.
                case KOREA :
                case JAPAN :
                case CHINA :
                  {
                  line1 = StringKey.intro_4_1;
                  line2 = StringKey.intro_4_2;
                  line3 = StringKey.none;
                  }
                break;

                case ENGLISH :
                  {
                  line1 = StringKey.intro_4_1;
                  line2 = StringKey.intro_4_1_e;
                  line3 = StringKey.intro_4_2;
                  }
                break;
                }

              }
            break;

            case 4 :
              {
              panel.setSize(505, 302);
              panel.setPosition(148, 58);
              line1 = StringKey.intro_5_1;
              line2 = StringKey.intro_5_2;
              line3 = StringKey.none;
              }
            break;
            }

          // Finishing page 4's fade-out makes page 5, which is clamped back to 4, the last of the
          // panel's five frames, as the scene changes.
          if (page >= 5)
            {
            page = 4;

            phase = FadeDirection.NONE;

            GameView.engine.setScene(1008);
            finished = true;
            }
          }

        background.setAlpha(a);
        }

      if (FadeDirection.NONE == phase)
        {
        if (timems > phaseStart + 3000)
          {
          phase = FadeDirection.OUT;
          }
        }
      }
    }

  @Override
  public final void lateUpdate(long timems)
    {
    }

  @Override
  public final void resume()
    {
    }

  @Override
  public final void draw(GL10 gl)
    {
    if (!finished)
      {
      panel.drawFrame(gl, page);

      // Lines are centred on the 800-wide screen: a 300-wide line starts at x 250.
      int x1 = (800 - GlTextRenderer.getInstance()
              .getTextWidth(line1)) / 2;
      int x2 = (800 - GlTextRenderer.getInstance()
              .getTextWidth(line2)) / 2;

      GlTextRenderer.getInstance().drawText(gl, x1, 370,
              line1);

      GlTextRenderer.getInstance().drawText(gl, x2, 400,
              line2);

      // line3 is set only on page 3 in English, so it is drawn only then.
      if (line3 != StringKey.none)
        {
        int x3 = (800 - GlTextRenderer.getInstance()
                .getTextWidth(line3)) / 2;

        GlTextRenderer.getInstance().drawText(gl, x3, 430,
                line3);
        }

      // Drawn last so the black overlay covers the panel and text while it fades.
      background.drawPlain(gl);
      }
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
