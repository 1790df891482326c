// Stand-in for media3 audio offload / tunneling preference (shrunk API as called here).
package app.core;

public final class TunnelingMode {
    public static final TunnelingMode DEFAULT = new TunnelingMode();
}
