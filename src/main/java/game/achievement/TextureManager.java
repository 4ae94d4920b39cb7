package game.achievement;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

/**
 * Process-wide owner of the scene textures, keyed by drawable resource id. Nothing lists which
 * drawables a scene uses, so a texture is decoded and uploaded on the first getTextureId for its id,
 * always on the GL thread. startStage drops readiness and wakes a ResourceLoaderThread, which marks
 * the previous scene's textures stale and posts message 10000. The handler then calls markPending,
 * and SceneManager.draw calls createTextures, which deletes the stale textures and sets ready.
 */
public class TextureManager {
   private Context context = null;
   private GL10 gl;
   /**
    * The scene id the loader works on; -999 means none. busy is set by startStage and cleared by
    * the loader when it takes the request.
    */
   int stage = -999;
   boolean busy = false;
   // The loader's run flag and idle flag. While autoRecycle is true the loader waits.
   boolean keepLoaded = true;
   boolean autoRecycle = true;
   private volatile boolean pending = false;
   private volatile boolean ready = false;
   private ResourceLoaderThread loaderThread;
   private Map textureIds = new HashMap();
   private List staleIds = new ArrayList();
   protected static volatile TextureManager instance = null;

   private TextureManager() {
   }

   public static TextureManager getInstance() {
      if(instance == null) {
         synchronized(TextureManager.class) {
            if(instance == null) {
               instance = new TextureManager();
            }
         }
      }

      return instance;
   }

   // Only the scene that shows the loading screen counts as a gameplay stage.
   public static boolean isGameplayStage(int sceneId) {
      return sceneId == 1002;
   }

   // The loader has taken the request.
   static void beginLoad(TextureManager manager) {
      manager.busy = false;
   }

   // A finish of an earlier pass that the GL thread has not consumed yet is dropped.
   static void endLoad(TextureManager manager) {
      manager.pending = false;
   }

   /**
    * As a daemon, the thread does not keep the process alive. This must run before startStage,
    * which calls into loaderThread.
    */
   public final void startLoader(Handler handler) {
      this.loaderThread = new ResourceLoaderThread(this, handler);
      this.loaderThread.setDaemon(true);
      this.loaderThread.start();
   }

   public final void init(GL10 gl, Context context) {
      this.context = context;
      this.gl = gl;
   }

   public final void startStage(int sceneId) {
      this.ready = false;
      this.stage = sceneId;
      this.busy = true;
      this.loaderThread.wakeUp();
   }

   public final void setStage(int sceneId) {
      this.stage = sceneId;
   }

   /**
    * Runs on a new GL context. The old names died with the old context, so they are forgotten
    * rather than deleted, and the current stage goes through the loader again.
    */
   public final void recreateTextures() {
      this.loadStage(TextureMode.RE_CREATE_TEX);
      this.startStage(this.stage);
   }

   // Runs on the loader thread. The textures made so far are deleted by the next createTextures.
   final synchronized void checkTextureIds() {
      this.staleIds.addAll(this.textureIds.values());
      this.textureIds.clear();
   }

   /**
    * CREATE_BITMAP runs on the loader thread and has nothing to decode ahead, as bitmaps are
    * decoded on first use. CREATE_TEX runs on the GL thread. RE_CREATE_TEX makes no GL call.
    */
   final synchronized void loadStage(TextureMode mode) {
      switch(mode) {
      case CREATE_TEX:
         for(int index = 0; index < this.staleIds.size(); ++index) {
            this.gl.glDeleteTextures(1, (int[])this.staleIds.get(index), 0);
         }
         this.staleIds.clear();
         this.pending = false;
         this.ready = true;
         break;
      case RE_CREATE_TEX:
         this.staleIds.clear();
         this.textureIds.clear();
         break;
      default:
         break;
      }
   }

   public final void markPending() {
      this.pending = true;
   }

   public final boolean isPending() {
      return this.pending;
   }

   public final void createTextures() {
      this.loadStage(TextureMode.CREATE_TEX);
   }

   public final boolean isReady() {
      return this.ready;
   }

   public final void clearReady() {
      this.ready = false;
   }

   /**
    * Runs on the GL thread. An id that does not decode keeps the name 0, so it is tried only once
    * per stage.
    */
   public final synchronized int[] getTextureId(int resId) {
      int[] ids = (int[])this.textureIds.get(Integer.valueOf(resId));
      if(ids == null) {
         ids = new int[1];
         Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), resId);
         if(bitmap != null) {
            this.gl.glGenTextures(1, ids, 0);
            this.gl.glBindTexture(GL10.GL_TEXTURE_2D, ids[0]);
            this.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
            this.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
            this.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
            this.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
            bitmap.recycle();
         }
         this.textureIds.put(Integer.valueOf(resId), ids);
      }

      return ids;
   }

   public final void doNothing() {
   }

   // The activity is gone with its GL context, so the names are forgotten without a GL call.
   public final void refresh() {
      this.loadStage(TextureMode.RE_CREATE_TEX);
   }
}
