// Stand-in for media3 Player.Commands (type only).
package app.core;

public class PlayerCommands {
}
