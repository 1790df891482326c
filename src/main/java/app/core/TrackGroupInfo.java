/*
 * Pairs a format item with its track indices. An empty index array is reported through
 * WindowUtils.logError, but the object is still built.
 */
package app.core;

public final class TrackGroupInfo {

    public final Item format;
    public final int[] tracks;

    public TrackGroupInfo(int type, Item item, int[] tracks) {
        if (tracks.length == 0) {
            WindowUtils.logError("Empty tracks are not allowed", new IllegalArgumentException());
        }
        this.format = item;
        this.tracks = tracks;
    }
}
