package game.boss;

import game.RunnerGlobalCM.R;
import game.achievement.FrameSprite;
import game.util.GameUtils;

import javax.microedition.khronos.opengles.GL10;

public final class OctopusEnemy {
    private FrameSprite sprite;
    private int posY, direction;
    private boolean movingUp;
    private int bobOffset;
    private float fracY;

    public OctopusEnemy() {
        this.posY = 63;
        this.bobOffset = 0;
        this.movingUp = false;
        this.direction = 1;

        this.sprite = new FrameSprite(378, 412);
        this.sprite.addFrame(R.drawable.enemy_octopus);
        this.sprite.setPosition(0, this.posY);
        this.sprite.setLayer(8);
    }

    public final void update() {
        // The step is 0.05 px per unit of frame delta. Fractional pixels carry over between
        // frames, so small deltas still move the sprite over time.
        float dt = 0.05f * GameUtils.getFrameDelta();

        if (this.movingUp) {
            this.direction = -this.direction;
            this.movingUp = false;
        }

        // whole pixels of the directed step are applied; the remainder is kept for the next frame
        float move = dt * this.direction + this.fracY;
        int step = (int) move;
        this.fracY = move - step;
        this.posY = step + this.posY;

        // Bobs between y 63 and 100. The reversal takes effect on the next update.
        if (this.posY < 63) {
            this.posY = 63;
            this.movingUp = true;
        } else if (this.posY > 100) {
            this.posY = 100;
            this.movingUp = true;
        }

        this.sprite.setPosition(0, this.posY);
    }

    public final void draw(GL10 gl) {
        this.sprite.drawPlain(gl);
    }
}
