/*
 * Carries one MotionEvent to the GL thread, where run passes it to the view's onTouch.
 */
package game.RunnerGlobalCM;

import android.view.MotionEvent;

final class TouchTask implements Runnable
{
	TouchTask(final GameSurfaceView surface, final MotionEvent event)
    {
        this.view = surface;
        this.event = event;
    }

    @Override
    public final void run()
    {
        view.onTouch(event);
    }

    final GameSurfaceView view;

    private final MotionEvent event;
}
