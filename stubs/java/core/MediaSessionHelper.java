// Stand-in for media3 MediaSession (shrunk API as called here).
package core;

public class MediaSessionHelper {
    public boolean released;

    public void release() {
        released = true;
    }
}
