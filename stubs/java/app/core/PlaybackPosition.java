// Stand-in for media3 Player.PositionInfo (type only).
package app.core;

public class PlaybackPosition {
}
