/*
 * Draws one, three or four text entries at hard-coded coordinates through the shared
 * GlTextRenderer, one drawText call per entry.
 */
package game.achievement;

import javax.microedition.khronos.opengles.GL10;

public final class MenuItemLayout {

	public static void drawItems(GL10 gl, StringKey msg1){
		GlTextRenderer.getInstance().drawText(gl, 310, 330, msg1);
	}
	
	/**
	 * Rows sit at y 330, 380 and 408, so the gap is 50 units after the first entry and 28 after
	 * the second.
	 */
	public static void drawItems(GL10 gl, StringKey msg1, StringKey msg2, StringKey msg3){
		GlTextRenderer.getInstance().drawText(gl, 330, 330, msg1);
		GlTextRenderer.getInstance().drawText(gl, 330, 380, msg2);
		GlTextRenderer.getInstance().drawText(gl, 330, 408, msg3);
	}
	
	public static void drawItems(GL10 gl, StringKey msg1, StringKey msg2, StringKey msg3, StringKey msg4){
		GlTextRenderer.getInstance().drawText(gl, 330, 330, msg1);
		GlTextRenderer.getInstance().drawText(gl, 330, 360, msg2);
		GlTextRenderer.getInstance().drawText(gl, 330, 388, msg3);
		GlTextRenderer.getInstance().drawText(gl, 330, 416, msg4);
	}
	
}
