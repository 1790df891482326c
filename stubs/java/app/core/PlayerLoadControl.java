// Stand-in for media3 LoadControl (shrunk API as called here).
package app.core;

public final class PlayerLoadControl {
}
