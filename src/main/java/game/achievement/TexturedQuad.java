/*
 * Builds a centered quad with its own direct buffers and draws it with a texture found by id
 * through TextureManager. It can span the whole texture or a strip a tenth as wide, be mirrored
 * left to right by resetTexCoords, and be resized in place by updateSize. Both constructors fill
 * the shared static arrays, then uploadBuffers copies them, so only the buffers carry this
 * instance's data.
 */
package game.achievement;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class TexturedQuad {
  private static float[] positions = new float[(2 + 1) * 2 * 2];
  private static float[] texCoords = new float[2 * 2 * 2];
  /**
   * u is swapped compared with the default coordinates: vertex 0 gets (1,1) instead of (0,1),
   * which mirrors the image left to right.
   */
  private static float[] flippedTexCoords = {
      1, 1,
      0, 1,
      1, 0,
      0, 0 };

  private FloatBuffer positionBuffer; // GL 전용
  private FloatBuffer textureBuffer; // GL 전용
  private ByteBuffer  indexBuffer; // GL 전용

  private static byte[] indices = new byte[] {
      0, 3, 2, 0, 1, 3 };
  
  public TexturedQuad(int width, int height) {
    final float w = width * 0.5f;
    final float h = height * 0.5f;

    positions[0] = -w;
    positions[1] = h;
    positions[2] = 0;
    positions[3] = w;
    positions[4] = h;
    positions[5] = 0;
    positions[6] = -w;
    positions[7] = -h;
    positions[8] = 0; // v.X.Y.Z
    positions[9] = w;
    positions[10] = -h;
    positions[11] = 0; // v.X.Y.Z;

    texCoords[0] = 0f;
    texCoords[1] = 1f;
    texCoords[2] = 1f;
    texCoords[3] = 1f;
    texCoords[4] = 0f;
    texCoords[5] = 0f;
    texCoords[6] = 1f;
    texCoords[7] = 0f;

    uploadBuffers();
  }
  
    /**
     * u spans uBegin to uBegin + 0.1: uBegin 0.3 covers 0.3 to 0.4 of the texture width at full
     * height.
     */
    public TexturedQuad(int width, int height, float uBegin) {
        final float w = width * 0.5f;
        final float h = height * 0.5f;

        positions[0] = -w;
        positions[1] = h;
        positions[2] = 0;
        positions[3] = w;
        positions[4] = h;
        positions[5] = 0;
        positions[6] = -w;
        positions[7] = -h;
        positions[8] = 0; // v.X.Y.Z
        positions[9] = w;
        positions[10] = -h;
        positions[11] = 0; // v.X.Y.Z;

        texCoords[0] = uBegin;
        texCoords[1] = 1f;
        texCoords[2] = uBegin + .1f;
        texCoords[3] = 1f;
        texCoords[4] = uBegin;
        texCoords[5] = 0f;
        texCoords[6] = uBegin + .1f;
        texCoords[7] = 0f;

        uploadBuffers();
    }

  /**
   * Copies the static arrays into fresh direct buffers, the kind the GL pointer calls read from.
   */
  private void uploadBuffers() {
    ByteBuffer byteBuf;

    byteBuf = ByteBuffer.allocateDirect(positions.length * 4);
    byteBuf.order(ByteOrder.nativeOrder());
    positionBuffer = byteBuf.asFloatBuffer();
    positionBuffer.put(positions);
    positionBuffer.position(0);

    byteBuf = ByteBuffer.allocateDirect(texCoords.length * 4);
    byteBuf.order(ByteOrder.nativeOrder());
    textureBuffer = byteBuf.asFloatBuffer();
    textureBuffer.put(texCoords);
    textureBuffer.position(0);

    byteBuf = ByteBuffer.allocateDirect(indices.length);
    byteBuf.put(indices);
    byteBuf.position(0);
    indexBuffer = byteBuf;
  }
  
  /**
   * Overwrites the coordinates in the existing buffer, so a strip set by the uBegin constructor is
   * replaced by the full mirrored texture.
   */
  public final void resetTexCoords() {
    if (textureBuffer != null) {
      textureBuffer.clear();
      textureBuffer.put(flippedTexCoords);
      textureBuffer.position(0);
    }
  }

  /**
   * Rewrites the vertices in the existing buffer without reallocating; the texture coordinates
   * stay, so the same image stretches to the new size.
   */
  public final void updateSize(int width, int height) {
    if (positionBuffer != null) {
      final float w = width * 0.5f;
      final float h = height * 0.5f;

      positions[0] = -w;
      positions[1] = h;
      positions[2] = 0;
      positions[3] = w;
      positions[4] = h;
      positions[5] = 0;
      positions[6] = -w;
      positions[7] = -h;
      positions[8] = 0; // v.X.Y.Z
      positions[9] = w;
      positions[10] = -h;
      positions[11] = 0; // v.X.Y.Z;
      
      positionBuffer.clear();
      positionBuffer.put(positions);
      positionBuffer.position(0);
    }
  }

  public final void draw(GL10 g, int id) {
    g.glEnable(GL10.GL_CULL_FACE);

    // Only the first element of the returned array is used.
    int textureId = TextureManager.getInstance().getTextureId(id)[0];
    g.glBindTexture(GL10.GL_TEXTURE_2D, textureId);

    g.glEnableClientState(GL10.GL_VERTEX_ARRAY);
    g.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

    g.glFrontFace(GL10.GL_CCW);
    g.glVertexPointer(3, GL10.GL_FLOAT, 0, positionBuffer);
    g.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
    g.glDrawElements(GL10.GL_TRIANGLES, indices.length, GL10.GL_UNSIGNED_BYTE,
        indexBuffer);

    g.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    g.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

    g.glDisable(GL10.GL_CULL_FACE);
  }

}
