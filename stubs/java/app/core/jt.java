// Stand-in for a media3 audio-manager counter under its shrunk name (shrunk API as called here).
package app.core;

public class jt {
    /** Counts one audio manager ready. */
    public void e() {
    }
}
