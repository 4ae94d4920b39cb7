/*
 * A mutable pair of integer coordinates that starts at the origin and is changed with set.
 */
package game.util;

public final class Position {
    public int x;
    public int y;

    public Position() {
        x = 0;
        y = 0;
    }

    public final void set(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
