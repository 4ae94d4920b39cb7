/*
 * Background decoder for TextureCache: it waits on its own monitor while the cache's idle flag is
 * set, and wakeUp clears that flag and notifies. On a pass where busy is set, it clears busy,
 * decodes the pending stage's bitmaps, then publishes pendingStage as currentStage and clears
 * requestPending, which lets the next loadStage request through. idle is set again after every
 * pass so the loop waits.
 */
package game.achievement;

import android.os.Handler;

final class TextureLoaderThread extends Thread {
   final TextureCache cache;
   private Handler handler;

   TextureLoaderThread(TextureCache cache, Handler handler) {
      this.cache = cache;
      this.handler = handler;
   }

   public final void wakeUp() {
      synchronized(this) {
         this.cache.idle = false;
         this.notifyAll();
      }
   }

   public final void run() {
      while(this.cache.running) {
         synchronized(this) {
            if(this.cache.idle) {
               try {
                  this.wait();
               } catch (Exception ignored) {
                  ;
               }
            }

            if(this.cache.busy) {
               this.cache.busy = false;
               this.cache.loadStageResources(this.cache.pendingStage);

               try {
                  sleep(1L);
               } catch (Exception ignored) {
                  ;
               }

               // currentStage is published only after decoding, so a reader that sees the new
               // stage finds its bitmaps in the map.
               this.cache.currentStage = this.cache.pendingStage;
               this.cache.requestPending = false;
            }

            this.cache.idle = true;
         }
      }

   }
}
