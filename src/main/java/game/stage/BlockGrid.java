/*
 * Lays out bridge blocks as rows of five world positions, with each row 800 units further along x.
 * Each frame it picks, from the two rows starting at the session's retries counter, the blocks
 * that lie near the hero. reset builds the grid from the stage's route data and must run before
 * draw or update. update rebuilds the grid for the boss once the counter nears the last rows, then
 * raises the boss state when the counter reaches 3 again. draw and update share the same two-row
 * window and use the hero distance as the scroll offset.
 */
package game.stage;

import game.RunnerGlobalCM.R;

import javax.microedition.khronos.opengles.GL10;

import game.achievement.FrameSprite;
import game.constant.EnemyKind;
import game.constant.EnemyState;
import game.util.LevelData;
import game.util.Position;

/**
 * Bridge block grid and tracking of the blocks near the hero
 */
public final class BlockGrid {

    /**
     * Grid of rowCount rows by 5 columns in world coordinates; column slots a route does not use
     * hold -999, -999.
     */
    private Position[][] blocks;
    /**
     * Five reused slots filled by update; only the first count entries are valid for the current
     * frame.
     */
    private Position[] visible;
    private int count;
    /**
     * Selects the route sequence in LevelData used for RUN layouts.
     */
    private int stageIndex;
    /**
     * Number of grid rows, read from the session at reset; a BOSS layout needs at least 2.
     */
    private int rowCount;
    private FrameSprite bridgeSprite;
    /**
     * Set when the boss layout is built, and cleared once the boss state is raised.
     */
    private boolean bossPending = false;

    /**
     * Block grid constructor
     */
    public BlockGrid() {
        bridgeSprite = new FrameSprite(160, 40);
        bridgeSprite.addFrame(R.drawable.bridge_180_103);

        // Sized 5 to match both the column count and the cap on visible blocks in update.
        visible = new Position[5];
        for (int i = 0; i < 5; i++) {
            visible[i] = new Position();
        }
    }

    /**
     * Build the block grid layout based on spawn mode
     * @param mode Spawn mode controlling the block arrangement
     */
    private void placeBlocks(EnemyKind mode) {
        int offset = 0;
        switch (mode) {
            case RUN:
                offset = 0;
                for (int row = 0; row < rowCount; row++) {
                    for (int col = 0; col < 5; col++) {
                        // Each row may use a different route, chosen per stage and row; that
                        // route's point count decides how many of the 5 columns are filled.
                        int pathType = LevelData.routeSequences[stageIndex][row];
                        if (col < LevelData.routePointCounts[pathType]) {
                            // Route x plus the row offset; e.g. a point at x 100 in row 2 lands at
                            // 1700.
                            blocks[row][col].set(LevelData.routes[pathType][col][0] + offset,
                                    LevelData.routes[pathType][col][1]);
                        } else {
                            // Sentinel for a column the route does not use.
                            blocks[row][col].set(-999, -999);
                        }
                    }
                    offset += 800;
                }
                break;

            case BOSS:
                // Copies the last two rows into rows 0 and 1, so the blocks on screen keep their
                // positions when retries is set back to 0 below.
                for (int row = 0; row < 2; row++) {
                    for (int col = 0; col < 5; col++) {
                        blocks[row][col].set(blocks[rowCount - 2 + row][col].x,
                                blocks[rowCount - 2 + row][col].y);
                    }
                }
                // The following rows continue 800 past the first column of the copied second row,
                // and all use route 0.
                offset = blocks[1][0].x + 800;
                for (int row = 2; row < rowCount; row++) {
                    for (int col = 0; col < 5; col++) {
                        if (col < LevelData.routePointCounts[0]) {
                            blocks[row][col].set(LevelData.routes[0][col][0] + offset,
                                    LevelData.routes[0][col][1]);
                        } else {
                            blocks[row][col].set(-999, -999);
                        }
                    }
                    offset += 800;
                }
                // Moves the row window back to the start of the rebuilt grid; draw and update read
                // retries as their first row.
                GameSession.getInstance().retries = 0;
                break;

            case NORMAL:
                offset = 0;
                for (int row = 0; row < rowCount; row++) {
                    for (int col = 0; col < 5; col++) {
                        if (col < LevelData.routePointCounts[0]) {
                            blocks[row][col].set(LevelData.routes[0][col][0] + offset,
                                    LevelData.routes[0][col][1]);
                        } else {
                            blocks[row][col].set(-999, -999);
                        }
                    }
                    offset += 800;
                }
                break;

            default:
                break;
        }
    }

    /**
     * Initialize the block grid
     */
    public final void reset() {
        bossPending = false;
        // Reading stageIndex and rowCount here keeps the grid matched to the current session;
        // blocks is reallocated on every call.
        stageIndex = GameSession.getStageCount();
        rowCount = GameSession.getCachedTarget();
        blocks = new Position[rowCount][5];
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < 5; j++) {
                blocks[i][j] = new Position();
            }
        }
        // The first layout always uses the per-row route sequence.
        placeBlocks(EnemyKind.RUN);
    }

    /**
     * Draw the bridge sprites of the current two rows
     * @param gl OpenGL ES graphics context
     */
    public final void draw(GL10 gl) {
        // Only the two rows starting at retries are drawn, and the bounds check skips rows past
        // the end of the grid.
        int startRow = GameSession.getInstance().retries;
        for (int row = startRow; row < startRow + 2; row++) {
            for (int col = 0; col < 5; col++) {
                if (row >= 0 && row <= rowCount - 1) {
                    // Subtracting the hero distance turns the world x into a screen x.
                    bridgeSprite.drawAtPosition(gl, blocks[row][col].x - HeroController.getDistance(), blocks[row][col].y);
                }
            }
        }
    }

    /**
     * Release block positions
     */
    public final void release() {
        int i, j;
        for (i = 0; i < rowCount; i++) {
            for (j = 0; j < 5; j++) {
                blocks[i][j] = null;
            }
        }
        // After release, draw and update must not run until reset builds a new grid.
        blocks = null;
    }

    /**
     * Get visible block count
     * @return visible block count
     */
    public final int getCount() {
        return count;
    }

    /**
     * Update block visibility based on hero position
     */
    public final void update() {
        int startRow;

        count = 0;
        startRow = GameSession.getInstance().retries;

        /* Trigger boss when reaching near end */
        if (startRow >= rowCount - 2) {
            // Once the window reaches the last two rows (e.g. retries 8 with 10 rows), the grid is
            // rebuilt for the boss, which also sets retries back to 0.
            placeBlocks(EnemyKind.BOSS);
            GameSession.getInstance().mode = EnemyKind.BOSS;
            bossPending = true;
        }

        // Reads the live retries, which placeBlocks may just have set to 0, so the boss state is
        // raised on a later frame once retries reaches 3.
        if (bossPending && GameSession.getInstance().retries >= 3) {
            GameSession.getInstance().state = EnemyState.BOSS;
            bossPending = false;
        }

        for (int row = startRow; row < startRow + 2; row++) {
            for (int col = 0; col < 5; col++) {
                // Keeps at most five blocks whose screen x lies between -200 and 400; e.g. with
                // distance 1000, a block at x 1300 is kept and one at 1500 is not.
                if (row >= 0 && row <= rowCount - 1
                        && blocks[row][col].x - HeroController.getDistance() >= -200
                        && blocks[row][col].x - HeroController.getDistance() <= 400
                        && count < 5
                        && count < 5) {
                    // Stores the world position, not the screen position.
                    visible[count].set(blocks[row][col].x, blocks[row][col].y);
                    count++;
                }
            }
        }
    }

    /**
     * Get visible block positions
     * @return visible block position array
     */
    public final Position[] getVisible() {
        return visible;
    }
}
