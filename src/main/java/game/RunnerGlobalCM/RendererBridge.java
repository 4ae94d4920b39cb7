/*
 * Adapts GLSurfaceView.Renderer callbacks to GameSurfaceView hooks on the GL thread. Surface
 * creation sets fixed GL state, then calls setupGl, and calls loadContent only the first time.
 * Each size change installs a fixed 800x480 orthographic projection before calling onSurfaceSized.
 * Each frame updates, clears, then renders.
 */
package game.RunnerGlobalCM;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

final class RendererBridge implements GLSurfaceView.Renderer
{
	public RendererBridge(final GameSurfaceView surface)
    {
        this.view = surface;
    }

    @Override
    public final void onDrawFrame(final GL10 gl)
    {
        // State is advanced before the clear and draw, so each frame shows the freshly updated
        // scene.
        this.view.updateFrame();
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        gl.glLoadIdentity();
        this.view.renderScene(gl);
    }

    @Override
    public final void onSurfaceChanged(final GL10 gl, int width, int height)
    {
        // A zero height becomes 1 before the viewport is set; onSurfaceSized gets the adjusted
        // value, so GameView's scaleY is never 0.
        if (height == 0)
        {
            height = 1;
        }

        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // Top-left origin with y pointing down and a fixed 800x480 space, stretched by the
        // viewport to any surface size.
        gl.glOrthof(0.0f, 800.0f, 480.0f, 0.0f, 10.0f, -10.0f);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
        this.view.onSurfaceSized(width, height);
    }

    @Override
    public final void onSurfaceCreated(final GL10 gl, final EGLConfig config)
    {
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glShadeModel(GL10.GL_SMOOTH);
        gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        gl.glClearDepthf(1.0f);
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glDepthFunc(GL10.GL_LEQUAL);
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
        this.view.setupGl(gl);
        // setupGl runs on every creation, but content loads only once because the static flag is
        // cleared right after.
        if (GameSurfaceView.firstRun)
        {
            this.view.loadContent(gl);
            GameSurfaceView.firstRun = false;
        }
    }

    final GameSurfaceView view;
}
