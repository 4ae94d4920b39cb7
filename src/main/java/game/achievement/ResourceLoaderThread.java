/*
 * Background worker that waits on its own monitor until wakeUp clears the owner's autoRecycle
 * flag. If the owner is busy and its stage is not -999, it then runs the owner's load steps in
 * order, pauses one second for gameplay stages, and posts a message to the handler. It sets
 * autoRecycle again after each pass so that it waits next time. Because the wait depends on the
 * flag, a wakeUp that arrives before the wait is not lost.
 */
package game.achievement;

import android.os.Handler;
import android.os.Message;

final class ResourceLoaderThread extends Thread {
   private Handler handler;
   final TextureManager owner;

   ResourceLoaderThread(TextureManager owner, Handler handler) {
      this.owner = owner;
      this.handler = handler;
   }

   public final void wakeUp() {
      synchronized(this) {
         this.owner.autoRecycle = false;
         this.notifyAll();
      }
   }

   public final void run() {
      while(this.owner.keepLoaded) {
         synchronized(this) {
            if(this.owner.autoRecycle) {
               try {
                  this.wait();
               } catch (Exception ignored) {
                  ;
               }
            }

            if(this.owner.stage != -999 && this.owner.busy) {
               TextureManager.beginLoad(this.owner);
               TextureManager.endLoad(this.owner);
               this.owner.checkTextureIds();
               this.owner.loadStage(TextureMode.CREATE_BITMAP);
               if(TextureManager.isGameplayStage(this.owner.stage)) {
                  try {
                     sleep(1000L);
                  } catch (Exception ignored) {
                     ;
                  }
               }

               Message message = Message.obtain();
               message.what = 10000;
               this.handler.sendMessage(message);
            }

            this.owner.autoRecycle = true;
         }
      }

   }
}
