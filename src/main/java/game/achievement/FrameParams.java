/*
 * Plain mutable holder for a rectangle's position and size.
 */
package game.achievement;

public final class FrameParams {
   public int x = 0;
   public int y = 0;
   public int width = 0;
   public int height = 0;
}
