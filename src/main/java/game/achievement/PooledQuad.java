/*
 * Builds the same centered quad as NativeQuad, but its 48-byte vertex, 32-byte texture coordinate
 * and 6-byte index buffers come from the shared ByteBufferPool and go back to it on release, and
 * only counterclockwise drawing is offered. Those buffer sizes match exactly the 12 position
 * floats, 8 texture floats and 6 index bytes.
 */
package game.achievement;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class PooledQuad {
  /**
   * Shared scratch arrays, overwritten by every constructor before being copied into this
   * instance's buffers.
   */
  private static float[] positions = new float[((2 + 1) * 2) * 2];
  private static float[] texCoords = new float[(2 * 2) * 2];

  private FloatBuffer positionBuffer; // GL 전용
  private FloatBuffer texCoordBuffer; // GL 전용
  private ByteBuffer  indexBytes; // GL 전용

  private ByteBuffer  positionBytes; // GL 전용
  private ByteBuffer  texCoordBytes; // GL 전용

  
  private static byte[] indices = new byte[] {
      0, 3, 2, 0, 1, 3 };
  
  public PooledQuad(int width, int height) {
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

    ByteBuffer byteBuf;
    
    byteBuf = ByteBufferPool.getInstance().getBuffer48();
    positionBytes = byteBuf;
    // The order is set on the byte buffer itself, so the float view made from it reads in native
    // order.
    byteBuf.order(ByteOrder.nativeOrder());
    positionBuffer = byteBuf.asFloatBuffer();
    positionBuffer.put(positions);
    positionBuffer.position(0);

    byteBuf = ByteBufferPool.getInstance().getBuffer32();
    texCoordBytes = byteBuf;
    byteBuf.order(ByteOrder.nativeOrder());
    texCoordBuffer = byteBuf.asFloatBuffer();
    texCoordBuffer.put(texCoords);
    texCoordBuffer.position(0);

    byteBuf = ByteBufferPool.getInstance().getBuffer6();
    // put advances the position, so it is reset to 0 for GL to read from the first index.
    byteBuf.put(indices);
    byteBuf.position(0);
    indexBytes = byteBuf;
  }
  
  /**
   * Returns each buffer to the pool at most once; the null checks make a second call do nothing.
   */
  public final void release() {
    if (positionBuffer != null) {
      ByteBufferPool.getInstance().recycle(positionBytes);
      positionBytes = null;
      positionBuffer.clear();
      positionBuffer = null;
    }
    if (texCoordBuffer != null) {
      ByteBufferPool.getInstance().recycle(texCoordBytes);
      texCoordBytes = null;
      texCoordBuffer.clear();
      texCoordBuffer = null;
    }
    if (indexBytes != null) {
      ByteBufferPool.getInstance().recycle(indexBytes);
      indexBytes = null;
    }
  }

  /**
   * Same state changes as NativeQuad.draw: CCW front face with culling, and client arrays enabled
   * only for this call.
   */
  public final void draw(GL10 gl, int[] ts) {
    gl.glEnable(GL10.GL_CULL_FACE);

    gl.glBindTexture(GL10.GL_TEXTURE_2D, ts[0]);

    gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
    gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

    gl.glFrontFace(GL10.GL_CCW);
    gl.glVertexPointer(3, GL10.GL_FLOAT, 0, positionBuffer);
    gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);
    gl.glDrawElements(GL10.GL_TRIANGLES, indices.length, GL10.GL_UNSIGNED_BYTE,
        indexBytes);

    gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

    gl.glDisable(GL10.GL_CULL_FACE);
  }

}
