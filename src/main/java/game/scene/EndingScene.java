/*
 * Plays the ending as six timed steps. A black overlay fades out, and the first picture
 * cross-fades into the second along with the character. The character then walks five legs and
 * flips through three effect frames, and the screen fades back to black under the ending logo
 * before handing off to scene 1008. update drives step with timestamps and alpha changes scaled by
 * frame delta, while draw renders every layer and lets alpha decide what shows. A touch or resume
 * in the last step skips its 2000 ms wait.
 */
package game.scene;

import android.view.MotionEvent;

import game.RunnerGlobalCM.R;
import game.RunnerGlobalCM.GameView;
import game.achievement.FrameSprite;
import game.achievement.SoundManager;
import game.achievement.TextureManager;
import game.constant.FadeDirection;
import game.engine.Scene;
import game.util.GameUtils;
import game.util.LineWalker;

import javax.microedition.khronos.opengles.GL10;

public final class EndingScene implements Scene
  {
  private FrameSprite   background = new FrameSprite(800, 480);
  private FrameSprite   scene1;
  private FrameSprite   scene2;
  private FrameSprite   character;
  private StepKind      step;
  private FadeDirection phase;
  private int           charX;
  private int           charY;
  private LineWalker    effects;
  private int           index;
  private int           frame;
  private long          stepStart;
  private FrameSprite   logo;
  private long          endTime;

  /**
   * Per-leg arguments for effects.start: entry 0 starts the walk in STEP2, and entries 1 to 4
   * start the later legs.
   */
  private static final int[] offsetX = {0,47,56,-40,0};
  private static final int[] offsetY = {62,45,104,91,62};

  public EndingScene()
    {
    background.addFrame(R.drawable.black);

    scene1 = new FrameSprite(800, 480);
    scene1.addFrame(R.drawable.ending_1);

    scene2 = new FrameSprite(800, 480);
    scene2.addFrame(R.drawable.ending_2);

    character = new FrameSprite(431, 347);
    character.addFrame(R.drawable.ending_char);
    character.addFrame(R.drawable.ending_effect_1);
    character.addFrame(R.drawable.ending_effect_2);
    character.addFrame(R.drawable.ending_effect_3);

    effects = new LineWalker();
    effects.setFastSpeed();
    effects.setInstant();

    logo = new FrameSprite(197, 65);
    logo.addFrame(R.drawable.ending_fin);
    logo.setPosition(510, 343);
    }

  @Override
  public final void load()
    {
    TextureManager.getInstance().startStage(1013);

    // play background music
    SoundManager.getInstance().playMusic(R.raw.bgm_title_menu);
    SoundManager.getInstance().setPaused(true);

    // The black background starts opaque and, being drawn above the pictures, hides them until
    // STEP1 fades it out.
    background.setAlpha(1.0f);
    scene1.setAlpha(1.0f);
    scene2.setAlpha(0);
    character.setAlpha(0);
    logo.setAlpha(0);

    phase = FadeDirection.IN;
    step = StepKind.STEP1;
    charX = 0;
    charY = 62;
    index = 0;
    frame = 0;

    character.setSize(431, 347);
    character.setPosition(charX, charY);
    endTime = 0;
    }

  @Override
  public final void onTouch(MotionEvent ev)
    {
    if (StepKind.STEP6 == step)
      {
      GameView.engine.setScene(1008);
      }
    }

  @Override
  public final void resume()
    {
    if (StepKind.STEP6 == step)
      {
      GameView.engine.setScene(1008);
      }
    }

  @Override
  public final void update(long timems)
    {
    effects.step();

    switch (step)
      {
      case STEP1 :
        {
        if (FadeDirection.IN == phase)
          {
          // Alpha falls by 0.0005 per unit of frame delta, so the fade takes 2000 units in all.
          float a = 0.0005f * GameUtils.getFrameDelta();

          a = background.getAlpha() - a;

          if (a < 0)
            {
            a = 0;

            phase = FadeDirection.NONE;
            step = StepKind.STEP2;
            stepStart = timems;
            }

          background.setAlpha(a);
          }
        }
      break;

      case STEP2 :
        {
        // Holds the first picture for 3000 ms, then lowers it while scene2 and the character rise
        // by the same amount each update.
        if (timems > stepStart + 3000)
          {
          float delta = 0.0005f * GameUtils.getFrameDelta();
          float a = scene1.getAlpha() - delta;

          if (a < 0)
            {
            a = 0;
            }

          scene1.setAlpha(a);

          a = scene2.getAlpha() + delta;

          if (a > 1)
            {
            a = 1;
            step = StepKind.STEP3;

            // start animation
            effects.start(charX, charY, (offsetX[0]), (offsetY[0]));
            index = 0;
            }

          scene2.setAlpha(a);
          character.setAlpha(a);
          }
        }
      break;

      case STEP3 :
        {
        // walk for as long as set-up
        if (effects.isActive())
          {
          charX = effects.getX();
          charY = effects.getY();
          }
        else
          {
          // prep to next
          if (index >= 4)
            {
            step = StepKind.STEP4;
            stepStart = timems;
            break;
            }
          else
            {
            index ++;

            if (index > 4)
              {
              index = 4;
              }

            effects.start(charX, charY, (offsetX[index]), (offsetY[index]));
            }
          }

        character.setPosition(charX, charY);
        }
      break;

      case STEP4 :
        {
        // Every 200 ms the next frame replaces the character with an effect image at its own
        // position and size; the fourth tick keeps frame 3, starts the fade-out and skips
        // setPosition.
        if (timems > stepStart + 200)
          {
          stepStart = timems;

          frame ++;

          switch (frame)
            {
            case 1 :
              {
              charX = 248;
              charY = 116;
              character.setSize(413,234);
              }
            break;

            case 2 :
              {
              charX = 478;
              charY = 112;
              character.setSize(332,313);
              }
            break;

            case 3 :
              {
              charX = 634;
              charY = 253;
              character.setSize(168,211);
              }
            break;
            }

          if (frame >= 4)
            {
            frame = 3;

            step = StepKind.STEP5;
            phase = FadeDirection.OUT;
            break;
            }

          character.setPosition(charX, charY);
          }
        }
      break;

      case STEP5 :
        {
        if (FadeDirection.OUT == phase)
          {
          // The overlay returns at the same rate as in STEP1, and the logo drawn above it rises
          // with it.
          float a = background.getAlpha() + (0.0005f * GameUtils.getFrameDelta());

          if (a > 1)
            {
            a = 1;

            phase = FadeDirection.NONE;
            step = StepKind.STEP6;
            endTime = timems;
            }

          background.setAlpha(a);

          // On the update that completes the fade, the logo keeps its previous value just below 1.
          if (StepKind.STEP5 == step)
            {
            logo.setAlpha(a);
            }
          }
        }
      break;

      case STEP6 :
        {
        if (timems > endTime + 2000)
          {
          GameView.engine.setScene(1008);
          }
        }
      break;
      }
    }

  @Override
  public final void lateUpdate(long timems)
    {
    }

  @Override
  public final void draw(GL10 gl)
    {
    // Draw order sets the layering: pictures, character, black overlay, then the logo on top.
    scene1.drawPlain(gl);
    scene2.drawPlain(gl);
    // frame stays 0, the plain character image, until STEP4 advances it.
    character.drawFrame(gl, frame);
    background.drawPlain(gl);
    logo.drawPlain(gl);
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
