/*
 * Plays a splash sequence of five full-screen frames, each revealed by fading a black overlay out
 * and hidden by fading it back in, then hands off to scene 1001. load makes the overlay opaque and
 * records a start time. update drives a fade cycle through phase, and draw paints the current
 * frame with the overlay on top.
 */
package game.scene;

import android.view.MotionEvent;

import game.RunnerGlobalCM.GameView;
import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;
import game.achievement.SoundManager;
import game.achievement.TextureManager;
import game.constant.FadeDirection;
import game.engine.Scene;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

public final class LogoScene implements Scene {

	private FrameSprite logoSprite;
	private FrameSprite fadeSprite;
	private long startTime;
	private long fadeEndTime;
	private FadeDirection phase;
	private int frameIndex;
	private boolean finished;

	public LogoScene() {
		logoSprite = new FrameSprite(800, 480);
		logoSprite.addFrame(R.drawable.logo_mm);
		logoSprite.addFrame(R.drawable.logo_olleh);
		logoSprite.addFrame(R.drawable.logo_mnm);
		logoSprite.addFrame(R.drawable.logo_rescue);
		logoSprite.addFrame(R.drawable.flow_title);

		fadeSprite = new FrameSprite(800, 480);
		fadeSprite.addFrame(R.drawable.black);
	}

	@Override
	public void load() {
		TextureManager.getInstance().startStage(1000);
		fadeSprite.setAlpha(1);
		frameIndex = 0;
		phase = FadeDirection.IN;
		finished = false;
		startTime = System.currentTimeMillis();
	}

	@Override
	public void update(long elapsedMs) {
		// Nothing moves, and the overlay stays opaque, until elapsedMs is 3000 past the time load
		// stored in startTime.
		if (elapsedMs < startTime + 3000)
			return;

		if (finished == false) {
			if (FadeDirection.IN == phase) {
				// Opacity falls by 0.001 per unit of frame delta; with a delta of 16 it drops
				// 0.016 per update, so clearing from 1 takes about 63 updates.
				float alpha = fadeSprite.getAlpha() - GameUtils.getFrameDelta() * 0.001f;
				if (alpha < 0) {
					phase = FadeDirection.NONE;
					fadeEndTime = elapsedMs;
					alpha = 0;
				}
				fadeSprite.setAlpha(alpha);
			}

			if (FadeDirection.OUT == phase) {
				float alpha = fadeSprite.getAlpha() + GameUtils.getFrameDelta() * 0.001f;
				if (alpha > 1) {
					alpha = 1;
					phase = FadeDirection.IN;
					frameIndex++;

					// Past the fifth frame the index stays at 4 and the scene ends; if sound is
					// not ready yet, the else branch below retries the switch on each update.
					if (frameIndex >= 5) {
						frameIndex = 4;
						phase = FadeDirection.NONE;
						if (SoundManager.getInstance().isReady())
							GameView.engine.setScene(1001);
						finished = true;
					}
				}
				fadeSprite.setAlpha(alpha);
			}

			// A frame stays fully visible for 2000 after its fade-in ends before the fade-out
			// starts.
			if (FadeDirection.NONE == phase && elapsedMs > fadeEndTime + 2000) {
				phase = FadeDirection.OUT;
			}
		} else if (FadeDirection.NONE == phase) {
			if (SoundManager.getInstance().isReady())
				GameView.engine.setScene(1001);
		}
	}

	@Override
	public void onTouch(MotionEvent ev) {
		if (!SoundManager.getInstance().isReady())
			return;

		int action = ev.getAction();
		action &= MotionEvent.ACTION_MASK;
		if (action == MotionEvent.ACTION_DOWN) {
		}
	}

	@Override
	public void draw(GL10 gl) {
		if (finished)
			return;

		logoSprite.drawFrame(gl, frameIndex);
		fadeSprite.drawPlain(gl);
	}

	@Override
	public void unload() {
	}

	@Override
	public void lateUpdate(long elapsedMs) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}
}
