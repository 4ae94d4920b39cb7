/*
 * Base OpenGL view that attaches a RendererBridge, which calls the abstract hooks on the GL
 * thread. Touch events from the UI thread are queued onto that same thread through TouchTask.
 */
package game.RunnerGlobalCM;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

public abstract class GameSurfaceView extends GLSurfaceView
{
    public GameSurfaceView(Context context)
    {
        super(context);
        this.context = context;
        this.renderer = new RendererBridge(this);
        setRenderer(this.renderer);
    }

    protected abstract void updateFrame();
    protected abstract void onSurfaceSized(int width, int height);
    protected abstract void onTouch(MotionEvent event);
    protected abstract void loadContent(GL10 gl);
    protected abstract void renderScene(GL10 gl);
    protected abstract void setupGl(GL10 gl);

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // queueEvent runs the task on the renderer thread, so subclass touch handling runs on the
        // same thread as updateFrame and renderScene.
        queueEvent(new TouchTask(this, event));
        return true;
    }

    public final Context getHostContext()
    {
        return this.context;
    }

    /**
     * Static, so it outlives view recreation; RendererBridge clears it after the first loadContent
     * call.
     */
    static boolean firstRun = true;
    private RendererBridge renderer;
    private Context context;
}
