/*
 * Defines a playable game's lifecycle of start, resize, finish check and stop, plus a per-frame
 * render, a step by elapsed time, and spawning through an enemy manager and an obstacle spawner.
 */
package game.engine;

import game.stage.ObstacleSpawner;
import game.boss.EnemyManager;

import javax.microedition.khronos.opengles.GL10;

public interface Playable {

    // 1. 게임 라이프사이클
    void start();
    void resize(int width, int height);
    boolean isFinished();
    void stop();

    // 2. 게임 루프
    void render(GL10 gl);
    void step(long deltaTime);
    void spawn(long dt, EnemyManager landscape, ObstacleSpawner axis);
}
