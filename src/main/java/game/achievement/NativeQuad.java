/*
 * Builds a quad centered on the origin, width by height units, whose vertex, texture coordinate
 * and index data live in buffers obtained from CNative, and draws it with a given texture in
 * either winding order. The constructor fills the shared static arrays and copies them into this
 * instance's buffers; release returns those buffers through CNative and nulls them, so a second
 * call does nothing more.
 */
package game.achievement;

import game.Native.CNative;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class NativeQuad {
  /**
   * Scratch arrays shared by all instances: 4 vertices of x, y, z (12 floats) and 4 u, v pairs (8
   * floats), overwritten by each constructor before copying.
   */
  private static float[] positions = new float[((2 + 1) * 2) * 2];
  private static float[] texCoords = new float[(2 * 2) * 2];

  private FloatBuffer positionBuffer; // GL 전용
  private FloatBuffer texCoordBuffer; // GL 전용
  private ByteBuffer  indexBytes; // GL 전용

  private ByteBuffer  positionBytes; // GL 전용
  private ByteBuffer  texCoordBytes; // GL 전용
  
  /**
   * Vertices are 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right; the triangles 0,3,2 and
   * 0,1,3 both wind clockwise with y pointing up.
   */
  private static byte[] indices = new byte[] {
      0, 3, 2, 0, 1, 3 };

  public NativeQuad(int width, int height) {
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

    ByteBuffer byteBuf = null;
    
    // 12 floats at 4 bytes each make 48 bytes; texture coordinates take 32 bytes and indices 6.
    byteBuf = CNative.allocNativeBuffer(positions.length * 4);
    positionBytes = byteBuf;
    // Native byte order so GL reads the floats as written; the index buffer holds single bytes and
    // needs no order.
    byteBuf.order(ByteOrder.nativeOrder());
    positionBuffer = byteBuf.asFloatBuffer();
    positionBuffer.put(positions);
    positionBuffer.position(0);

    byteBuf = CNative.allocNativeBuffer(texCoords.length * 4);
    texCoordBytes = byteBuf;
    byteBuf.order(ByteOrder.nativeOrder());
    texCoordBuffer = byteBuf.asFloatBuffer();
    texCoordBuffer.put(texCoords);
    texCoordBuffer.position(0);

    byteBuf = CNative.allocNativeBuffer(indices.length);
    byteBuf.put(indices);
    byteBuf.position(0);
    indexBytes = byteBuf;
  }

  public final void release() {
    if (positionBuffer != null) {
      CNative.freeNativeBuffer(positionBytes);
      positionBytes = null;
      positionBuffer.clear();
      positionBuffer = null;
    }
    if (texCoordBuffer != null) {
      CNative.freeNativeBuffer(texCoordBytes);
      texCoordBytes = null;
      texCoordBuffer.clear();
      texCoordBuffer = null;
    }
    if (indexBytes != null) {
      CNative.freeNativeBuffer(indexBytes);
      indexBytes = null;
    }
  }
  
  public final void draw(GL10 g, int[] tids) {
    // With CCW as the front face and culling on, the clockwise triangles survive only when the
    // current transform mirrors them; drawClockwise covers the unmirrored case.
    g.glEnable(GL10.GL_CULL_FACE);

    int textureId = tids[0];
    g.glBindTexture(GL10.GL_TEXTURE_2D, textureId);

    g.glEnableClientState(GL10.GL_VERTEX_ARRAY);
    g.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

    g.glFrontFace(GL10.GL_CCW);
    g.glVertexPointer(3, GL10.GL_FLOAT, 0, positionBuffer);
    g.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);
    g.glDrawElements(GL10.GL_TRIANGLES, indices.length, GL10.GL_UNSIGNED_BYTE,
        indexBytes);

    // Client arrays and culling are switched off again so later drawing starts from the same
    // state.
    g.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    g.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

    g.glDisable(GL10.GL_CULL_FACE);
  }

  public final void drawClockwise(GL10 g, int[] tids) {
    g.glEnable(GL10.GL_CULL_FACE);

    int textureId = tids[0];
    g.glBindTexture(GL10.GL_TEXTURE_2D, textureId);

    g.glEnableClientState(GL10.GL_VERTEX_ARRAY);
    g.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

    g.glFrontFace(GL10.GL_CW);
    g.glVertexPointer(3, GL10.GL_FLOAT, 0, positionBuffer);
    g.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);
    g.glDrawElements(GL10.GL_TRIANGLES, indices.length, GL10.GL_UNSIGNED_BYTE,
        indexBytes);

    g.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    g.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

    g.glDisable(GL10.GL_CULL_FACE);
  }
}
