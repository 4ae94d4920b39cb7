/*
 * Names the package-private message slots: none, two top and two bottom.
 */
package game.stage;

enum MessageSlot {
	MSG_NONE, MSG_TOP1, MSG_TOP2, MSG_BOT1, MSG_BOT2
}
