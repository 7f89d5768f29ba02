/*
 * Phases of a match: the lobby, a running game, and the restart period after it ends.
 */
package main.Package;

public enum Gamestate {
    LOBBY,
    INGAME,
    RESTARTING,
}
