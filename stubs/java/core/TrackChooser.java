// Stand-in for media3 DefaultTrackSelector (shrunk API as called here).
package core;

public final class TrackChooser {
}
