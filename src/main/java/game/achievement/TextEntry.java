/*
 * Holds one rendered string's texture id, quad, measured and texture sizes, and character-reveal
 * animation state for GlTextRenderer.
 */
package game.achievement;

import java.util.ArrayList;

final class TextEntry {
  public NativeQuad mesh;
  public int[]   textureIds;
  public int     width;
  public int     height;
  public int     textureWidth;
  public int     textureHeight;

  public ArrayList frames; // Integer
  public int     currentFrame;
  public boolean finished;
  public long lastFrameTime;
  public int frameIndex;
  final GlTextRenderer owner;
  
  TextEntry(GlTextRenderer renderer) {
    this.owner = renderer;
  }

  /**
   * Frees only the quad; the GL texture must be deleted by the caller, as GlTextRenderer does
   * before calling this.
   */
  public final void release() {
    if (mesh != null) {
      mesh.release();
    }
    mesh = null;
  }
}
