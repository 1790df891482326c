// Stand-in for media3 MediaSession.ControllerInfo (type only).
package app.core;

public class ControllerRef {
}
