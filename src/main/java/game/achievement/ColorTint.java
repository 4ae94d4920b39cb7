/*
 * Holds an integer mode and red, green, blue multipliers starting at 1.0.
 */
package game.achievement;

final class ColorTint {
	public int mode = 0;
	public float red = 1.0F;
	public float green = 1.0F;
	public float blue = 1.0F;

	public ColorTint() {

	}
}
