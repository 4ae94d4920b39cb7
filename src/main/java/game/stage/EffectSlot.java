/*
 * Holder that ties a texture key and a message slot to their host scene.
 */
package game.stage;

import game.achievement.StringKey;

final class EffectSlot {
    final StageMessageScene host;
    StringKey texture;
    MessageSlot effect;

    EffectSlot(StageMessageScene host) {
        this.host = host;
    }
}
