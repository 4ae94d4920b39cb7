/*
 * Moves a point one pixel at a time along a straight line toward a target, using an integer error
 * term in the Bresenham style. start sets the position and target and picks one of eight direction
 * cases. Each step call then advances a number of pixels: speed if setInstant was called,
 * otherwise speed times GameUtils.getFrameDelta. Once the point is within that many pixels on both
 * axes, it snaps to the target and clears active. Callers read getX and getY after each step.
 */
package game.util;

public final class LineWalker {
    /**
     * startX and startY hold the target point, set from toX and toY in start.
     */
    private int startX;
    private int startY;
    private int deltaX;
    private int deltaY;
    /**
     * Half the deltas act as the rounding threshold: the minor axis moves once the accumulated
     * error passes the midpoint of a pixel.
     */
    private int halfDeltaX;
    private int halfDeltaY;
    private int x;
    private int y;
    /**
     * One of eight cases, 0 to 7, chosen by the signs of the deltas and by which axis is longer.
     */
    private int direction;
    private int error;
    /**
     * Set by computeDirection; when stepping is false, step recomputes the direction instead of
     * moving.
     */
    private boolean stepping;
    private boolean active;
    private float speed;
    private boolean instant;

    public LineWalker() {
        startX = 0;
        startY = 0;
        deltaX = 0;
        deltaY = 0;
        halfDeltaX = 0;
        halfDeltaY = 0;
        x = 0;
        y = 0;
        direction = 0;
        error = 0;
        stepping = false;
        active = false;
        speed = 1.0F;
        instant = false;
    }

    private static int abs(int value) {
        if (value < 0) {
            return -value;
        }
        return value;
    }

    /**
     * The deltas run from the current position to the target, and the longer axis moves on every
     * pixel. For example, from (0,0) to (10,4): deltaX is 10, deltaY is 4, halfDeltaX is 5 and
     * direction is 0. When both axes are equal in length, the y axis counts as the longer one.
     */
    private void computeDirection() {
        deltaX = startX - x;
        deltaY = startY - y;
        error = 0;
        stepping = true;

        halfDeltaX = (int) (deltaX * 0.5F);
        halfDeltaY = (int) (deltaY * 0.5F);
        // Zero deltas fall into the first branch that matches, so a move straight to the right
        // picks case 0 and a zero-length line picks case 1.
        if ((deltaX >= 0) && (deltaY >= 0)) {
            if (abs(deltaX) > abs(deltaY)) {
                direction = 0;
            } else {
                direction = 1;
            }
        } else if ((deltaX <= 0) && (deltaY <= 0)) {
            if (abs(deltaX) > abs(deltaY)) {
                direction = 2;
            } else {
                direction = 3;
            }
        } else if ((deltaX >= 0) && (deltaY <= 0)) {
            if (abs(deltaX) > abs(deltaY)) {
                direction = 4;
            } else {
                direction = 5;
            }
        } else if ((deltaX <= 0) && (deltaY >= 0)) {
            if (abs(deltaX) > abs(deltaY)) {
                direction = 6;
            } else {
                direction = 7;
            }
        }
    }

    public final int getX() {
        return x;
    }

    public final void start(int fromX, int fromY, int toX, int toY) {
        active = true;
        x = fromX;
        y = fromY;
        startX = toX;
        startY = toY;
        computeDirection();
    }

    public final int getY() {
        return y;
    }

    public final boolean isActive() {
        return active;
    }

    public final void stop() {
        active = false;
    }

    public final void setFastSpeed() {
        speed = 5F;
    }

    public final void setInstant() {
        instant = true;
    }

    public final void step() {
        if (active) {
            if (stepping) {
                int step;
                if (instant) {
                    // In instant mode each call moves a fixed speed pixels: 1 by default, or 5
                    // after setFastSpeed.
                    step = (int) speed;
                } else {
                    // In frame-time mode, a speed of 1 and a 16 ms delta move 16 pixels; after
                    // setFastSpeed the same delta moves 80.
                    step = (int) (speed * GameUtils.getFrameDelta());
                }
                // The point snaps when the target is within step pixels on both axes, which also
                // ends a zero-length walk on the first call. A step of 0 snaps only when the point
                // is already at the target.
                if ((startX - step <= x) && (x <= startX + step) && (startY - step <= y)
                        && (y <= startY + step)) {
                    x = startX;
                    y = startY;
                    stepping = false;
                    active = false;
                    return;
                }
                for (int i = 0; i < step; i++) {
                    switch (direction) {
                    // For the line (0,0) to (10,4): the first pixel gives x 1 and error 4. The
                    // second gives x 2 and error 8, which is over 5, so y becomes 1 and error
                    // becomes -2. The fourth pixel gives x 4 and raises y to 2.
                    case 0:
                        x++;
                        error += deltaY;
                        if (error > halfDeltaX) {
                            y++;
                            error -= deltaX;
                        }
                        break;

                    case 1:
                        y++;
                        error += deltaX;
                        if (error > halfDeltaY) {
                            x++;
                            error -= deltaY;
                        }
                        break;

                    case 2:
                        x--;
                        error -= deltaY;
                        if (error > -halfDeltaX) {
                            y--;
                            error += deltaX;
                        }
                        break;

                    case 3:
                        y--;
                        error -= deltaX;
                        if (error > -halfDeltaY) {
                            x--;
                            error += deltaY;
                        }
                        break;

                    case 4:
                        x++;
                        error -= deltaY;
                        if (error > halfDeltaX) {
                            y--;
                            error -= deltaX;
                        }
                        break;

                    case 5:
                        y--;
                        error += deltaX;
                        if (error > -halfDeltaY) {
                            x++;
                            error += deltaY;
                        }
                        break;

                    case 6:
                        x--;
                        error += deltaY;
                        if (error > -halfDeltaX) {
                            y++;
                            error += deltaX;
                        }
                        break;

                    case 7:
                        y++;
                        error -= deltaX;
                        if (error > halfDeltaY) {
                            x--;
                            error -= deltaY;
                        }
                        break;
                    }
                }
            } else {
                computeDirection();
            }
        }
    }
}
