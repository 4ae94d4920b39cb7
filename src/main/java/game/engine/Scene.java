/*
 * Defines a full scene: it loads and unloads resources, draws with GL, handles raw touch events,
 * updates and late-updates by milliseconds, and pauses and resumes.
 */
package game.engine;

import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

public interface Scene {

    void load();

    void draw(GL10 gl);

    void onTouch(MotionEvent event);

    void update(long deltaTimeMs);

    void unload();

    void lateUpdate(long deltaTimeMs);

    void pause();

    void resume();
}
