// Stand-in for media3 MediaSession (shrunk API as called here).
package app.core;

public class MediaSessionHolder {
    public final Object player;
    public boolean released;

    public MediaSessionHolder(Object player) {
        this.player = player;
    }

    public void release() {
        released = true;
    }
}
