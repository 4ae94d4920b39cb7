/*
 * Hands out small byte buffers of 48, 32 or 6 bytes, cut as slices from three direct buffers when
 * the pool is built, and takes them back for reuse. A getter removes the first free slice from its
 * list while holding that list's lock. When the list is empty it returns a new heap buffer of the
 * same size instead. recycle clears a buffer and appends it to the list matching its capacity, but
 * it takes back only direct buffers of 6, 32 or 48 bytes, so heap fallbacks are dropped.
 */
package game.achievement;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ByteBufferPool {
   public static final int BUFFER_SIZE_720 = 720;
   private final ArrayList pool48;
   private final ArrayList pool32;
   private final ArrayList pool6;
   protected static volatile ByteBufferPool instance = null;

   public ByteBufferPool() {
      this.pool48 = new ArrayList();
      this.pool32 = new ArrayList();
      this.pool6 = new ArrayList();
      // 720 / 48 = 15 slices; the 480- and 90-byte buffers below likewise give 15 slices of 32
      // bytes and 15 of 6 bytes.
      ByteBuffer buffer48 = ByteBuffer.allocateDirect(BUFFER_SIZE_720);
      fillPool(buffer48, 48, this.pool48);
      ByteBuffer buffer32 = ByteBuffer.allocateDirect(480);
      fillPool(buffer32, 32, this.pool32);
      ByteBuffer buffer6 = ByteBuffer.allocateDirect(90);
      fillPool(buffer6, 6, this.pool6);
   }

   public static ByteBufferPool getInstance() {
      // Double-checked locking; instance is volatile, so a thread that skips the lock still sees a
      // fully built pool.
      if(instance == null) {
         synchronized(ByteBufferPool.class) {
            if(instance == null) {
               instance = new ByteBufferPool();
            }
         }
      }

      return instance;
   }

   private static ByteBuffer takeFromPool(ArrayList pool) throws IOException {
      synchronized(pool) {
         if(pool.isEmpty()) {
            throw new IOException("");
         } else {
            return (ByteBuffer)pool.remove(0);
         }
      }
   }

   private static ByteBuffer obtainBuffer(ArrayList pool, int size) {
      ByteBuffer buffer;
      try {
         buffer = takeFromPool(pool);
      } catch (Exception e) {
         // The empty-pool exception only signals the fallback, so its stack trace is emptied and
         // the exception is dropped.
         e.setStackTrace(new StackTraceElement[0]);
         buffer = null;
      }

      // Pool exhausted: fall back to a non-direct buffer
      if(buffer == null) {
         buffer = ByteBuffer.allocate(size);
      }

      return buffer;
   }

   // Splits one direct buffer into equally sized slices
   private static void fillPool(ByteBuffer source, int sliceSize, ArrayList pool) {
      int count = source.capacity() / sliceSize;
      int end = 0;

      for(int index = 0; index < count; ++index) {
         // The limit is raised to the slice end before the position moves, because the position
         // may never exceed the limit; slice() then views the bytes from position to end.
         end += sliceSize;
         ((Buffer)source).limit(end);
         ByteBuffer slice = source.slice();
         pool.add(slice);
         ((Buffer)source).position(end);
      }
   }

   private static void returnToPool(ByteBuffer buffer, ArrayList pool) {
      ((Buffer)buffer).clear();
      synchronized(pool) {
         pool.add(buffer);
      }
   }

   public final void recycle(ByteBuffer buffer) {
      if(buffer.isDirect()) {
         switch(buffer.capacity()) {
         case 6:
            returnToPool(buffer, this.pool6);
            break;
         case 32:
            returnToPool(buffer, this.pool32);
            break;
         case 48:
            returnToPool(buffer, this.pool48);
         default:
         }
      }

   }

   public final ByteBuffer getBuffer48() {
      return obtainBuffer(this.pool48, 48);
   }

   public final ByteBuffer getBuffer32() {
      return obtainBuffer(this.pool32, 32);
   }

   public final ByteBuffer getBuffer6() {
      return obtainBuffer(this.pool6, 6);
   }
}
