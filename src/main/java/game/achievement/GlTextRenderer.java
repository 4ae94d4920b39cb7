/*
 * Renders text in OpenGL ES 1.x by drawing strings with an Android Paint into bitmaps, uploading
 * them as textures and drawing each one on a quad, all through one lazily created shared instance.
 * cacheText stores a string's texture under a StringKey, and drawText or drawAnimated draws it;
 * drawAnimated reveals the string one character at a time through a scissor box that advances with
 * the time given to setTime. rebuildDigits prerenders the ten digits so drawNumber and
 * drawNumberAligned can lay numbers out digit by digit. setContext must run before init, which
 * reads the Context, and before releaseTextures or rebuildDigits, which use the stored GL10.
 */
package game.achievement;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.opengl.GLUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

import game.RunnerGlobalCM.GameView;
import game.constant.Facing;

public class GlTextRenderer {
  /**
   * Volatile so the double-checked lock in getInstance hands other threads a fully constructed
   * object.
   */
  protected static volatile GlTextRenderer instance = null;

  /**
   * Stored by setContext and used by releaseTextures and rebuildDigits; the other caching and
   * drawing methods take their own GL10 instead.
   */
  private GL10      gl;
  
  /**
   * When set, the next rebuildDigits keeps textSize instead of resetting it to 24, then clears the
   * flag.
   */
  private boolean keepSize;
  private int textSize;
  
  /**
   * Clock fed by setTime; drawAnimated compares it with each entry's lastFrameTime.
   */
  private long      currentTime;

  private Canvas    canvas;
  private Paint     paint;

  /**
   * Text width of each digit, indexed by digit value, filled by rebuildDigits and summed by
   * numberWidth.
   */
  private int[] w = new int[10];
  /**
   * Maps StringKey to TextEntry for cached strings; digitEntries maps Integer 0 to 9 to the digit
   * textures.
   */
  private Map entries;
  private Map digitEntries;
  /**
   * Scratch decimal text set by setNumberText and read by numberWidth and drawDigits, so every
   * measure or draw of a number sets it first.
   */
  private String    str;

  private boolean ready = false;

  private Context context;
  private Typeface typeface;
  
  private GlTextRenderer() {
    
  }

  public static GlTextRenderer getInstance() {
    if (instance == null) {
      synchronized (GlTextRenderer.class) {
        if (instance == null) {
          instance = new GlTextRenderer();
        }
      }
    }
    return instance;
  }

  public final void init() {
    ready = true;
    // Reads context, so setContext must have run already; the font is loaded from the app's
    // assets.
    typeface = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/NanumGothic.ttf");
    paint = new Paint(Paint.LINEAR_TEXT_FLAG);
    paint.setTextSize(24);
    paint.setAntiAlias(true);
    paint.setARGB(0xff, 0xff, 0xff, 0xff);
    paint.setStyle(Paint.Style.FILL);
    paint.setTypeface(typeface);
    canvas = new Canvas();
    entries = new HashMap();
    digitEntries = new HashMap();
    textSize = 24;
    keepSize = false;
  }

  /**
   * Deletes every GL texture and frees every quad in both maps, then empties them, so cached
   * strings must be cached again afterwards.
   */
  public final void releaseTextures() {
    if (entries != null && !entries.isEmpty()) {
      Set set = entries.entrySet();
      Iterator i = set.iterator();
      while (i.hasNext()) {
        Map.Entry me = (Map.Entry) i.next();
        TextEntry te = (TextEntry) me.getValue();
        this.gl.glDeleteTextures(1, te.textureIds, 0);
        te.textureIds = null;
        te.release();
      }
      entries.clear();
    }
    if (digitEntries != null && !digitEntries.isEmpty()) {
      Set set = digitEntries.entrySet();
      Iterator i = set.iterator();
      while (i.hasNext()) {
        Map.Entry me = (Map.Entry) i.next();
        TextEntry te = (TextEntry) me.getValue();
        this.gl.glDeleteTextures(1, te.textureIds, 0);
        te.textureIds = null;
        te.release();
      }
      digitEntries.clear();
    }
  }

  public final void rebuildDigits() {
    // Drops every texture, cached strings included, before the ten digits are rendered again.
    releaseTextures();
    
    if (keepSize) {
      keepSize = false;
    } else {
      textSize = 24;
    }
    // Digits render at textSize, then the paint's previous size is restored so later cacheText
    // calls keep their own size.
    int old = (int) paint.getTextSize();
    paint.setTextSize(textSize);
    for (int i = 0; i < 10; i++) {
      TextEntry e = new TextEntry(this);
      // One character per pass: i=3 yields "3", stored under key 3 with its text width in w[3].
      String s = "0123456789".substring(i, i + 1);
      renderText(gl, e, s);
      
      w[i] = e.width;
      digitEntries.put(i, e);
    }
    paint.setTextSize(old);
  }
  
  /**
   * 텍스트 텍스처를 만들고 글자 단위 노출 애니메이션 프레임 너비를 설정함
   * 
   * @param gl
   * @param key
   * @param str
   *          빈 문자열이면 아무것도 하지 않음
   */
  public final void cacheText(GL10 gl, StringKey key, String str) {
    if (!str.equals("")) {
      TextEntry te = new TextEntry(this);
      renderText(gl, te, str);
      Paint paint = this.paint;
      
      // 글자 단위 노출 애니메이션 프레임 너비 설정부분
      for (int i = 0; i < str.length(); i++) {
        // One frame per character: the pixel width of the first i+1 characters. For "AB", frames
        // are width("A") and width("AB"), in virtual units; drawAnimated scales them to the screen.
        int w = (int) Math.ceil(paint.measureText(str, 0, i + 1));
        te.frames.add(Integer.valueOf(w));
      }
      // Replacing a key deletes the previous texture and frees its quad, so caching the same key
      // again does not leave the old one allocated.
      TextEntry old = (TextEntry) entries.put(key, te);
      if (old != null) {
        gl.glDeleteTextures(1, old.textureIds, 0);
        old.textureIds = null;
        old.release();
      }
    }
  }

  /**
   * Creates one texture for t, draws str with the current paint into a power-of-two bitmap and
   * uploads it; it also resets t's frames list and animation state, so callers add frames only
   * after this call.
   */
  private void renderText(GL10 g, TextEntry t, String str) {
    t.textureIds = new int[1];
    g.glGenTextures(1, t.textureIds, 0);

    int textureId = t.textureIds[0];
    g.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
    // Nearest filtering with edge clamping; the MODULATE mode set below makes glColor4f multiply
    // the texel colors at draw time.
    g.glTexParameterf(
        GL10.GL_TEXTURE_2D,
        GL10.GL_TEXTURE_MIN_FILTER,
        GL10.GL_NEAREST);
    g.glTexParameterf(
        GL10.GL_TEXTURE_2D,
        GL10.GL_TEXTURE_MAG_FILTER,
        GL10.GL_NEAREST);
    g.glTexParameterf(
        GL10.GL_TEXTURE_2D,
        GL10.GL_TEXTURE_WRAP_S,
        GL10.GL_CLAMP_TO_EDGE);
    g.glTexParameterf(
        GL10.GL_TEXTURE_2D,
        GL10.GL_TEXTURE_WRAP_T,
        GL10.GL_CLAMP_TO_EDGE);
    g.glTexEnvf(
        GL10.GL_TEXTURE_ENV,
        GL10.GL_TEXTURE_ENV_MODE,
        GL10.GL_MODULATE);

    Bitmap.Config ten = Bitmap.Config.ARGB_8888;

    // Example: text 50 units wide at size 24 gives w=50, h=24 and a 64x32 texture; the quad is
    // built at texture size, so texels map one to one onto units.
    int      w    = (int) Math.ceil(paint.measureText(str));
    int      h    = (int) paint.getTextSize();
    int      tw   = nextPowerOfTwo(w);
    int      th   = nextPowerOfTwo(h);
    
    t.width = w;
    t.height = h;
    t.textureWidth = tw;
    t.textureHeight = th;

    t.mesh = new NativeQuad(tw, th);
    t.frames = new ArrayList(); // Integer
    t.currentFrame = 0;
    t.frameIndex = 0;
    t.finished = false;
    t.lastFrameTime = 0;
  
    Bitmap   bmp   = Bitmap.createBitmap(t.textureWidth, t.textureHeight, ten);
    Canvas   c     = this.canvas;
    c.setBitmap(bmp);

    // The bitmap starts fully transparent, so the alpha test at draw time discards every texel the
    // text does not cover.
    bmp.eraseColor(0);
    c.drawColor(0xffffff);
    // The baseline sits at h, the text size, so the glyphs fill the rows above it; anything below
    // the baseline lands in the padding between h and th, when there is any.
    c.drawText(str, 0, h, paint);
    GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
    // The pixels now live in the GL texture, so the bitmap is recycled at once.
    bmp.recycle();
  }

  /**
   * An unknown key counts as done.
   */
  public final boolean isAnimationDone(StringKey key) {
    if (!entries.containsKey(key)) {
      return true;
    }
    TextEntry e = (TextEntry) entries.get(key);
    return e.finished;
  }

  public final void setContext(GL10 g, Context context) {
    gl = g;
    this.context = context;
  }

  /**
   * Draws a cached string clipped to its first currentFrame units; a call made more than 30 ms
   * after the last step advances one frame.
   */
  public final void drawAnimated(GL10 g, int x, int y, StringKey key) {
    if (entries.containsKey(key)) {
      TextEntry e = (TextEntry) entries.get(key);
      long ct = this.currentTime;
      g.glEnable(GL10.GL_SCISSOR_TEST);
      // glScissor counts from the bottom of the window, so y is flipped against 480 and offset by
      // the entry height and 5 before GameView converts it; the box width is currentFrame, so only
      // the characters revealed so far pass.
      g.glScissor(
        (int) GameView.toScreenX(x),
        (int) GameView.toScreenY(480 - y - e.height - 5),
        (int) GameView.toScreenX(e.currentFrame),
        (int) GameView.toScreenY(e.height));
      // The scissor was already set from the old frame, so a newly chosen frame shows on the next
      // call; for "AB", one step picks width("A"), the next picks width("AB") and sets finished.
      if (!e.finished) {
        if (ct > e.lastFrameTime + 30) {
          e.lastFrameTime = ct;
          e.currentFrame = ((Integer) e.frames.get(e.frameIndex))
              .intValue();
          e.frameIndex++;
        }
        if (e.frameIndex >= e.frames.size()) {
          e.finished = true;
        }
      }

      g.glPushMatrix();
      g.glShadeModel(GL10.GL_FLAT);
      g.glEnable(GL10.GL_BLEND);
      g.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
      g.glEnable(GL10.GL_ALPHA_TEST);
      g.glAlphaFunc(GL10.GL_GREATER, 0.0f);

      g.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
      // The quad is centered on its origin, so shifting by half the texture size puts its corner
      // at (x, y).
      g.glTranslatef(x + e.textureWidth * .5f, y + e.textureHeight * .5f, 0.0f);
      e.mesh.draw(g, e.textureIds);
      g.glDisable(GL10.GL_ALPHA_TEST);
      g.glDisable(GL10.GL_BLEND);
      g.glPopMatrix();
      g.glDisable(GL10.GL_SCISSOR_TEST);
    }
  }

  /**
   * Rounds up to a power of two by copying the top set bit of x-1 into every lower bit: 50 becomes
   * 49, then 63, and 64 is returned; 32 returns 32, and 0 returns 0.
   */
  private static int nextPowerOfTwo(int x) {
    x -= 1;
    x |= (x >> 1);
    x |= (x >> 2);
    x |= (x >> 4);
    x |= (x >> 8);
    x |= (x >> 16);
    return x + 1;
  }

  private void setNumberText(long num) {
    str = Long.toString(num);
  }

  public final int measureNumber(int minus) {
    setNumberText(minus);
    return (int) numberWidth();
  }

  /**
   * Returns 0 for an unknown key, otherwise the measured text width rather than the texture width.
   */
  public final int getTextWidth(StringKey k) {
    if (!entries.containsKey(k)) {
      return 0;
    }
    TextEntry e = (TextEntry) entries.get(k);
    return e.width;
  }

  public final boolean isReady() {
    return ready;
  }

  private void drawDigits(GL10 g, float x, float y) {
    int l = str.length();
    for (int i = 0; i < l; i++) {
      // Maps '0' to '9' onto 0 to 9; any other character has no entry and ends the drawing at that
      // point.
      int c = (str.charAt(i) - 48);
      if (!digitEntries.containsKey(c)) {
        break;
      }
      TextEntry e = (TextEntry) digitEntries.get(c);
      g.glPushMatrix();
      g.glShadeModel(GL10.GL_FLAT);
      g.glEnable(GL10.GL_BLEND);
      g.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
      g.glEnable(GL10.GL_ALPHA_TEST);
      g.glAlphaFunc(GL10.GL_GREATER, 0.0f);

      // MODULATE multiplies the texels by this color, so white digits come out green.
      g.glColor4f(0, 1, 0, 1);
      g.glTranslatef(x + e.textureWidth * .5f, y + e.textureHeight * .5f, 0.0f);
      e.mesh.draw(g, e.textureIds);
      g.glDisable(GL10.GL_ALPHA_TEST);
      g.glDisable(GL10.GL_BLEND);
      g.glPopMatrix();
      // Advances by the text width, not the texture width, so the digits sit side by side.
      x += e.width;
    }
  }

  /**
   * Sums the per-digit widths from w; each character of str is used as an index, so str must hold
   * digits only.
   */
  private float numberWidth() {
    float width = 0;
    int l = str.length();
    for (int i = 0; i < l; i++) {
      char c = str.charAt(i);
      width += w[c - '0'];
    }
    return width;
  }

  public final void drawNumberAligned(GL10 g, int x, int y, long minus, Facing face) {
    if (minus < 0) {
      return;
    }
    setNumberText(minus);
    // LEFT right-aligns the number: if w[4] and w[2] are both 13, drawing 42 at x=100 starts at
    // 74, so the digits end at 100.
    if (Facing.LEFT == face) {
      x -= (int) numberWidth();
    }
    drawDigits(g, x, y);
  }

  public final void drawNumber(GL10 g, int x, int y, long number) {
    if (number < 0) {
      return;
    }
    setNumberText(number);
    drawDigits(g, x, y);
  }

  public final void drawText(GL10 g, float x, float y, StringKey key) {
    if (!entries.containsKey(key)) {
      return;
    }
    TextEntry e = (TextEntry) entries.get(key);
    g.glPushMatrix();
    g.glShadeModel(GL10.GL_FLAT);
    g.glEnable(GL10.GL_BLEND);
    g.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    g.glEnable(GL10.GL_ALPHA_TEST);
    g.glAlphaFunc(GL10.GL_GREATER, 0.0f);

    g.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    g.glTranslatef(x + e.textureWidth * .5f, y + e.textureHeight * .5f, 0.0f);
    e.mesh.draw(g, e.textureIds);
    g.glDisable(GL10.GL_ALPHA_TEST);
    g.glDisable(GL10.GL_BLEND);
    g.glPopMatrix();
  }

  public final void setTime(long currentTimeMillis) {
    this.currentTime = currentTimeMillis;
  }

  /**
   * Paint settings affect only text rendered afterwards; textures already cached keep the colors
   * and sizes they were drawn with.
   */
  public final void setColor(int r, int g, int b) {
    paint.setARGB(255, r, g, b);
  }

  public final void setTextSize(int textSize) {
    paint.setTextSize(textSize);
  }

  public final void setBold(boolean b) {
    paint.setFakeBoldText(b);
  }
  
  public final void resetTextSize() {
    paint.setTextSize(24);
  }

  public final void resetColor() {
    paint.setARGB(255, 255, 255, 255);
  }
}
