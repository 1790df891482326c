// Stand-in for media3 BasePlayer merged with TagPayloadReader (shrunk API as called here).
package app.core;

public class ParcelableBase {
    public final Object output;

    public ParcelableBase() {
        this.output = null;
    }

    public ParcelableBase(Object output) {
        this.output = output;
    }

    public boolean isPlaying() {
        return false;
    }

    public void play() {
    }

    public void pause() {
    }
}
