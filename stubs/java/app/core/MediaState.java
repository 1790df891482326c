// Stand-in for Cast analytics media state (shrunk API as called here).
package app.core;

public final class MediaState {
    public final MediaStatusWrapper item;
    public int sequence;
    public int state;

    public MediaState(MediaStatusWrapper item) {
        this.item = item;
    }
}
