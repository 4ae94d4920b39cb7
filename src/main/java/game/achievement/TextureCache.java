/*
 * Singleton cache that decodes the bitmaps for a scene on a background thread and turns them into
 * GL textures on request. loadStage records a pending stage and wakes TextureLoaderThread, which
 * fills the bitmap map through loadStageResources and then sets currentStage. Callers can check
 * that through getCurrentStage or consumeStageIf before calling createSprite, which uploads the
 * bitmap. Bitmaps, texture names and sprites sit in three maps keyed by resource id, and
 * releaseSprite frees all three for one id. init must run first, since decoding needs the context
 * and uploads need the GL object.
 */
package game.achievement;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import game.RunnerGlobalCM.R;
import game.constant.SceneState;
import game.stage.GameSession;
import game.stage.HeroSave;
import game.stage2.StageConfig;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import javax.microedition.khronos.opengles.GL10;

public class TextureCache {
   /**
    * Stage whose bitmaps have finished decoding; it is NONE while a load is running or after the
    * stage has been consumed.
    */
   SceneState currentStage;
   private Context context = null;
   private GL10 gl;
   /**
    * Set by loadStage and cleared by the loader as soon as it starts decoding.
    */
   boolean busy = false;
   /**
    * While this is true, further loadStage calls are ignored; the loader clears it after
    * publishing currentStage.
    */
   boolean requestPending = false;
   SceneState pendingStage;
   /**
    * The loader loop runs while this stays true.
    */
   boolean running = true;
   /**
    * The loader waits while this is true; wakeUp sets it false.
    */
   boolean idle = true;
   private TextureLoaderThread loaderThread;
   /**
    * Maps a resource id to the one-element texture-name array from glGenTextures.
    */
   private Map textureIds = new HashMap();
   /**
    * Decoded bitmaps by resource id; they stay after upload, so releaseAll can rebuild textures
    * from them.
    */
   private Map bitmaps = new HashMap();
   private Map sprites = new HashMap();
   private BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
   protected static volatile TextureCache instance = null;

   private TextureCache() {
      // Decodes at full resolution with no subsampling, with purgeable pixel memory and dithering
      // turned on.
      this.decodeOptions.inSampleSize = 1;
      this.decodeOptions.inPurgeable = true;
      this.decodeOptions.inDither = true;
   }

   // A city whose previous stage is cleared loads its full map image, a locked one the "_b" variant.
   void loadStageResources(SceneState stage) {
      // Runs on the loader thread; scenes not listed decode nothing, yet the loader still
      // publishes them as the current stage.
      switch(stage) {
      case LOADING_FLOAW:
         this.loadBitmap(R.drawable.loading);
         this.loadBitmap(R.drawable.loading_font);
         break;
      case STAGE_AMERICA:
         this.loadBitmap(R.drawable.stagemap_america_main);
         this.loadBitmap(R.drawable.stagemap_america_minnesota);
         if(HeroSave.getInstance().unlockFlagQ) {
            this.loadBitmap(R.drawable.stagemap_america_newyork);
         } else {
            this.loadBitmap(R.drawable.stagemap_america_newyork_b);
         }
         if(HeroSave.getInstance().unlockFlagR) {
            this.loadBitmap(R.drawable.stagemap_america_washington);
         } else {
            this.loadBitmap(R.drawable.stagemap_america_washington_b);
         }
         if(HeroSave.getInstance().unlockFlagS) {
            this.loadBitmap(R.drawable.stagemap_america_texas);
         } else {
            this.loadBitmap(R.drawable.stagemap_america_texas_b);
         }
         break;
      case STAGE_FRANCE:
         this.loadBitmap(R.drawable.stagemap_france_main);
         if(HeroSave.getInstance().unlockFlagV) {
            this.loadBitmap(R.drawable.stagemap_france_bretagne);
         } else {
            this.loadBitmap(R.drawable.stagemap_france_bretagne_b);
         }
         if(HeroSave.getInstance().unlockFlagW) {
            this.loadBitmap(R.drawable.stagemap_france_paris);
         } else {
            this.loadBitmap(R.drawable.stagemap_france_paris_b);
         }
         if(HeroSave.getInstance().unlockFlagX) {
            this.loadBitmap(R.drawable.stagemap_france_lyon);
         } else {
            this.loadBitmap(R.drawable.stagemap_france_lyon_b);
         }
         if(HeroSave.getInstance().unlockFlagY) {
            this.loadBitmap(R.drawable.stagemap_france_aquitaine);
         } else {
            this.loadBitmap(R.drawable.stagemap_france_aquitaine_b);
         }
         break;
      case STAGE_BRAZIL:
         this.loadBitmap(R.drawable.stagemap_brazil_main);
         if(HeroSave.getInstance().unlockFlagT) {
            this.loadBitmap(R.drawable.stagemap_brazil_saopaulo);
         } else {
            this.loadBitmap(R.drawable.stagemap_brazil_saopaulo_b);
         }
         if(HeroSave.getInstance().unlockFlagU) {
            this.loadBitmap(R.drawable.stagemap_brazil_amazonas);
         } else {
            this.loadBitmap(R.drawable.stagemap_brazil_amazonas_b);
         }
         break;
      case STAGE_AFRICA:
         this.loadBitmap(R.drawable.stagemap_africa_main);
         if(HeroSave.getInstance().unlockFlagZ) {
            this.loadBitmap(R.drawable.stagemap_africa_nigeria);
         } else {
            this.loadBitmap(R.drawable.stagemap_africa_nigeria_b);
         }
         if(HeroSave.getInstance().unlockFlagA) {
            this.loadBitmap(R.drawable.stagemap_africa_sudan);
         } else {
            this.loadBitmap(R.drawable.stagemap_africa_sudan_b);
         }
         if(HeroSave.getInstance().unlockFlagB) {
            this.loadBitmap(R.drawable.stagemap_africa_southafrica);
         } else {
            this.loadBitmap(R.drawable.stagemap_africa_southafrica_b);
         }
         break;
      case STAGE_JAPAN:
         this.loadBitmap(R.drawable.stagemap_japan_main);
         if(HeroSave.getInstance().unlockFlagC) {
            this.loadBitmap(R.drawable.stagemap_japan_hokkaido);
         } else {
            this.loadBitmap(R.drawable.stagemap_japan_hokkaido_b);
         }
         if(HeroSave.getInstance().unlockFlagD) {
            this.loadBitmap(R.drawable.stagemap_japan_tokyo);
         } else {
            this.loadBitmap(R.drawable.stagemap_japan_tokyo_b);
         }
         if(HeroSave.getInstance().unlockFlagE) {
            this.loadBitmap(R.drawable.stagemap_japan_kyushu);
         } else {
            this.loadBitmap(R.drawable.stagemap_japan_kyushu_b);
         }
         break;
      case STAGE_CHINA:
         this.loadBitmap(R.drawable.stagemap_china_main);
         if(HeroSave.getInstance().unlockFlagF) {
            this.loadBitmap(R.drawable.stagemap_china_shiquanhe);
         } else {
            this.loadBitmap(R.drawable.stagemap_china_shiquanhe_b);
         }
         if(HeroSave.getInstance().unlockFlagG) {
            this.loadBitmap(R.drawable.stagemap_china_beijing);
         } else {
            this.loadBitmap(R.drawable.stagemap_china_beijing_b);
         }
         if(HeroSave.getInstance().unlockFlagH) {
            this.loadBitmap(R.drawable.stagemap_china_kunming);
         } else {
            this.loadBitmap(R.drawable.stagemap_china_kunming_b);
         }
         if(HeroSave.getInstance().unlockFlagI) {
            this.loadBitmap(R.drawable.stagemap_china_shanghai);
         } else {
            this.loadBitmap(R.drawable.stagemap_china_shanghai_b);
         }
         break;
      case STAGE_MOON:
         this.loadBitmap(R.drawable.stagemap_moon_main);
         if(HeroSave.getInstance().unlockFlagJ) {
            this.loadBitmap(R.drawable.stagemap_moon_end1);
         } else {
            this.loadBitmap(R.drawable.stagemap_moon_end1_b);
         }
         if(HeroSave.getInstance().unlockFlagK) {
            this.loadBitmap(R.drawable.stagemap_moon_end2);
         } else {
            this.loadBitmap(R.drawable.stagemap_moon_end2_b);
         }
         break;
      case GAME_READY:
         this.loadBitmap(R.drawable.game_ready);
         this.loadBitmap(R.drawable.game_ready_effect_800_245);
         break;
      case GAME_CLEAR:
         this.loadBitmap(R.drawable.game_stageclear);
         break;
      case SKILL_ROLLING_VULCAN:
         this.loadBitmap(R.drawable.skill_rolling_vulcan_322_266);
         this.loadBitmap(R.drawable.skill_rolling_vulcan_effect_58_54);
         break;
      case EVENT_BOSS_APPEAR: {
         // The boss dialog portrait depends on the current stage's config, so it is read at load
         // time.
         StageConfig config = GameSession.getCurrentStage();
         this.loadBitmap(R.drawable.dialog_window);
         this.loadBitmap(R.drawable.dialog_hero);
         this.loadBitmap(config.getDialogImage());
         break;
      }
      case POPUP_MSG:
         this.loadBitmap(R.drawable.popup_msg);
         this.loadBitmap(R.drawable.button_yes);
         this.loadBitmap(R.drawable.button_no);
         this.loadBitmap(R.drawable.button_ok);
         this.loadBitmap(R.drawable.black);
         break;
      default:
         break;
      }
   }

   private void loadBitmap(int resId) {
      Bitmap bitmap;
      // A null decode result leaves the map unchanged, so a later upload of that id finds no
      // bitmap.
      bitmap = BitmapFactory.decodeResource(this.context.getResources(), resId, this.decodeOptions);

      if(bitmap != null) {
         this.bitmaps.put(Integer.valueOf(resId), bitmap);
      }

   }

   public static TextureCache getInstance() {
      // Same double-checked pattern, relying on the volatile field.
      if(instance == null) {
         synchronized(TextureCache.class) {
            if(instance == null) {
               instance = new TextureCache();
            }
         }
      }

      return instance;
   }

   /**
    * Must run on the thread that owns gl. The bitmap for resId has to be in the map, because its
    * width and height are read directly.
    */
   private void uploadTexture(int resId) {
      // Nothing is uploaded while no bitmap at all is cached.
      if(!this.bitmaps.isEmpty()) {
         Bitmap bitmap = (Bitmap)this.bitmaps.get(Integer.valueOf(resId));
         int[] ids = new int[1];
         int[] oldIds = (int[])this.textureIds.get(Integer.valueOf(resId));
         // An id that was uploaded before has its old texture deleted first, so re-uploading does
         // not keep the old name alive.
         if(oldIds != null) {
            this.gl.glDeleteTextures(1, oldIds, 0);
         }
         this.gl.glGenTextures(1, ids, 0);
         this.gl.glBindTexture(GL10.GL_TEXTURE_2D, ids[0]);
         // Minifies with nearest, magnifies with linear, and clamps both axes so the edges do not
         // wrap.
         this.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
         this.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
         this.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
         this.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
         int width = bitmap.getWidth();
         int height = bitmap.getHeight();
         int[] pixels = new int[width * height];
         bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
         // Android pixels are packed ARGB ints; GL wants RGBA bytes
         byte[] rgba = new byte[pixels.length * 4];
         int offset = 0;
         for(int index = 0; index < pixels.length; ++index) {
            int color = pixels[index];
            // Example: 0x80FF2010 becomes the bytes FF, 20, 10, 80. The byte cast keeps only the
            // low eight bits, so the sign-extending shift used for alpha does no harm.
            rgba[offset++] = (byte)(color >> 16 & 0xff);
            rgba[offset++] = (byte)(color >> 8 & 0xff);
            rgba[offset++] = (byte)(color & 0xff);
            rgba[offset++] = (byte)(color >> 24);
         }
         ByteBuffer buffer = ByteBuffer.wrap(rgba);
         this.gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, bitmap.getWidth(), bitmap.getHeight(), 0, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, buffer);
         this.textureIds.put(Integer.valueOf(resId), ids);
      }
   }

   /**
    * Lets a caller claim a finished load once: the first call for the matching stage resets
    * currentStage to NONE and returns true, and later calls return false.
    */
   public static boolean consumeStageIf(SceneState stage) {
      boolean consumed = false;
      TextureCache cache = getInstance();
      if(cache.currentStage == stage) {
         cache.currentStage = SceneState.NONE;
         consumed = true;
      }

      return consumed;
   }

   public final SceneState getCurrentStage() {
      return this.currentStage;
   }

   /**
    * The sprite is registered before the upload and then read back from the map; the bitmap for
    * resId must already be decoded.
    */
   public final TextureSprite createSprite(int resId, int width, int height) {
      TextureSprite sprite = new TextureSprite(resId, width, height);
      this.sprites.put(Integer.valueOf(resId), sprite);
      this.uploadTexture(resId);
      TextureSprite result;
      if(this.sprites.isEmpty()) {
         result = null;
      } else {
         result = (TextureSprite)this.sprites.get(resId);
      }

      return result;
   }

   /**
    * Starts a daemon thread, so the thread does not keep the process alive; this must be called
    * before loadStage, which wakes the thread.
    */
   public final void startLoader(Handler handler) {
      this.loaderThread = new TextureLoaderThread(this, handler);
      this.loaderThread.setDaemon(true);
      this.loaderThread.start();
   }

   /**
    * Example: loadStage(A) followed by loadStage(B) before the loader finishes keeps only A,
    * because requestPending blocks B.
    */
   public final void loadStage(SceneState stage) {
      if(!this.requestPending) {
         this.busy = true;
         this.pendingStage = stage;
         this.requestPending = true;
         this.currentStage = SceneState.NONE;
         this.loaderThread.wakeUp();
      }

   }

   public final void init(GL10 gl, Context context) {
      this.context = context;
      this.gl = gl;
      // Starting at NONE means no stage counts as loaded until the loader publishes one.
      this.currentStage = SceneState.NONE;
   }

   /**
    * Returns null when resId has no uploaded texture.
    */
   public final int[] getTextureId(int resId) {
      return (int[])this.textureIds.get(Integer.valueOf(resId));
   }

   /**
    * The sprite's getTextureId value is used as the resource key for all three maps. The GL name
    * is deleted and the bitmap recycled, so the id must be loaded again before reuse.
    */
   public final void releaseSprite(TextureSprite sprite) {
      if(sprite != null) {
         int resId = sprite.getTextureId();
         if(!this.sprites.isEmpty()) {
            TextureSprite stored = (TextureSprite)this.sprites.get(Integer.valueOf(resId));
            if(stored != null) {
               stored.release();
            }

            this.sprites.remove(Integer.valueOf(resId));
            if(this.sprites.isEmpty()) {
               this.sprites.clear();
            }
         }

         if(!this.textureIds.isEmpty()) {
            this.gl.glDeleteTextures(1, (int[])this.textureIds.get(Integer.valueOf(resId)), 0);
            this.textureIds.remove(Integer.valueOf(resId));
            if(this.textureIds.isEmpty()) {
               this.textureIds.clear();
            }
         }

         if(!this.bitmaps.isEmpty()) {
            Bitmap bitmap = (Bitmap)this.bitmaps.get(Integer.valueOf(resId));
            if(bitmap != null) {
               bitmap.recycle();
            }

            this.bitmaps.remove(Integer.valueOf(resId));
            if(this.bitmaps.isEmpty()) {
               this.bitmaps.clear();
            }
         }
      }

   }

   /**
    * Deletes every texture name and empties the id map first, so the uploads below create fresh
    * names instead of deleting again. Ids without a cached bitmap end up with no texture.
    */
   public final void releaseAll() {
      if(!this.textureIds.isEmpty()) {
         Iterator idIterator = this.textureIds.entrySet().iterator();

         while(idIterator.hasNext()) {
            this.gl.glDeleteTextures(1, (int[])((Entry)idIterator.next()).getValue(), 0);
         }

         this.textureIds.clear();
      }

      // Re-upload every still cached bitmap as a fresh texture
      if(!this.bitmaps.isEmpty()) {
         Iterator bitmapIterator = this.bitmaps.entrySet().iterator();

         while(bitmapIterator.hasNext()) {
            this.uploadTexture(((Integer)((Entry)bitmapIterator.next()).getKey()).intValue());
         }

      }
   }

   /**
    * Lets callers set or reset the published stage directly, outside the loader's handshake.
    */
   public final void setCurrentStage(SceneState stage) {
      this.currentStage = stage;
   }
}
