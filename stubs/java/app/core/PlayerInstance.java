// Stand-in for media3 Player (as passed to Player.Listener.onEvents) (type only).
package app.core;

public class PlayerInstance {
}
