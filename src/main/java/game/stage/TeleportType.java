package game.stage;

/**
 * Names four numbered teleport kinds plus a NONE constant.
 */
enum TeleportType {
    NONE, 
    TELEPORT_1, 
    TELEPORT_2,
    TELEPORT_3,
    TELEPORT_4
}
