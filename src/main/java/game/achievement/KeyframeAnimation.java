/*
 * Steps through the frames of an inherited FrameSprite on a 100 ms timer and draws each frame with
 * the ColorTint held in frames2 at the same index. start resets to frame 0 and stamps the clock.
 * advance moves on once the delay has passed and stops playing after the last frame. drawFrame
 * renders the current frame.
 */
package game.achievement;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public final class KeyframeAnimation extends FrameSprite {
   private int frameIndex = 0;
   private int cursor = 0;
   private long frameDelay = 100L;
   private long lastFrameTime;
   private boolean playing = false;
   protected ArrayList frames2 = new ArrayList();

   public KeyframeAnimation(int resId, int frameCount) {
      super(resId, frameCount);
   }

   public final void addFrame() {
      ColorTint tint = new ColorTint();
      this.frames2.add(tint);
   }

   public final void addPositionedFrame(float red, float green, float blue) {
      ColorTint tint = new ColorTint();
      tint.mode = 0;
      tint.red = red;
      tint.green = green;
      tint.blue = blue;
      this.frames2.add(tint);
   }

   /**
    * Example: with lastFrameTime 1000 and a delay of 100, now 1100 gives no step and 1101 gives a
    * step. The size of frames, not frames2, sets the wrap point, so frames2 needs at least that
    * many entries for drawFrame.
    */
   public final void advance(long now) {
      if(now > this.lastFrameTime + this.frameDelay) {
         this.lastFrameTime = now;
         ++this.frameIndex;
         if(this.frameIndex >= this.frames.size()) {
            this.frameIndex = 0;
            this.playing = false;
         }
      }

   }

   public final void drawFrame(GL10 gl) {
      if(!this.frames2.isEmpty()) {
         ColorTint tint = (ColorTint)this.frames2.get(this.frameIndex);
         if(tint != null) {
            this.drawFrameRotatedScaled(gl, this.frameIndex, tint.mode, tint.red, tint.green, tint.blue);
         }
      }

   }

   public final void start() {
      this.frameIndex = 0;
      if(this.frameIndex == 0) {
         this.playing = true;
         this.lastFrameTime = System.currentTimeMillis();
      }

   }

   /**
    * Always draws index 1, so frames2 needs two or more entries.
    */
   public final void drawNextFrame(GL10 gl) {
      if(!this.frames2.isEmpty()) {
         ColorTint tint = (ColorTint)this.frames2.get(1);
         if(tint != null) {
            this.drawFrameRotatedScaled(gl, 1, tint.mode, tint.red, tint.green, tint.blue);
         }
      }

   }

   public final boolean isPlaying() {
      return this.playing;
   }

   public final int getFrameIndex() {
      return this.frameIndex;
   }
}
