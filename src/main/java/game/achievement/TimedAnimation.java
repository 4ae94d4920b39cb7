/*
 * Frame timer for an inherited FrameSprite. start resets to frame 0 and stamps the clock. advance
 * steps one frame per elapsed delay (100 ms unless changed) and stops playing after wrapping past
 * the last frame. The draw methods render the current or the last frame, and hasFrameChanged lets
 * a caller react once per new frame.
 */
package game.achievement;

import javax.microedition.khronos.opengles.GL10;

public final class TimedAnimation extends FrameSprite {
   private int frameIndex = 0;
   private int lastReportedFrame = 0;
   private long frameDelay = 100L;
   private long lastFrameTime;
   private boolean playing = false;

   public TimedAnimation(int resId, int frameCount) {
      super(resId, frameCount);
   }

   public final void clearChanged() {
      this.lastReportedFrame = 0;
   }

   public final void setFrameTime(long time) {
      this.lastFrameTime = time;
   }

   /**
    * Passing active as false only stops playing without moving the frame. Example with a delay of
    * 100 and lastFrameTime 1000: now 1100 does not step, and 1101 moves to the next frame.
    */
   public final void advance(long now, boolean active) {
      if(!active) {
         this.playing = false;
      } else if(now > this.lastFrameTime + this.frameDelay) {
         this.lastFrameTime = now;
         ++this.frameIndex;
         if(this.frameIndex >= this.frames.size()) {
            this.frameIndex = 0;
            this.playing = false;
         }
      }

   }

   public final void drawFrame(GL10 gl) {
      this.drawFrame(gl, this.frameIndex);
   }

   public final void drawFrameAt(GL10 gl, float x, float y) {
      this.drawFrameAt(gl, x, y, this.frameIndex);
   }

   public final void reset() {
      this.frameIndex = 0;
      this.playing = false;
   }

   public final void setFrameDelay(long delay) {
      this.frameDelay = delay;
   }

   public final void drawLastFrame(GL10 gl) {
      this.drawFrame(gl, this.frames.size() - 1);
   }

   /**
    * With the time at 0, the next advance steps at once for any clock reading above the delay.
    */
   public final void clearFrameTime() {
      this.lastFrameTime = 0L;
   }

   public final long getFrameTime() {
      return this.lastFrameTime;
   }

   public final void start() {
      this.frameIndex = 0;
      if(this.frameIndex == 0) {
         this.playing = true;
         this.lastFrameTime = System.currentTimeMillis();
      }

   }

   public final boolean isPlaying() {
      return this.playing;
   }

   public final boolean isOnLastFrame() {
      return this.frameIndex == this.frames.size() - 1;
   }

   /**
    * Returns true once per new frame index. After clearChanged sets the mark to 0, any nonzero
    * frame reads as changed, while frame 0 does not.
    */
   public final boolean hasFrameChanged() {
      boolean changed;
      if(this.lastReportedFrame != this.frameIndex) {
         this.lastReportedFrame = this.frameIndex;
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }
}
