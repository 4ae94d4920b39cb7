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
        // The step is 0.05 px per unit of frame delta. A delta below 20 truncates to 0, so the
        // sprite stays still that frame.
        float dt = 0.05f * GameUtils.getFrameDelta();

        if (this.movingUp) {
            this.direction = -this.direction;
            this.movingUp = false;
        }

        // the step is truncated to whole pixels before applying the direction
        this.posY = (int) dt * this.direction + this.posY;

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
