// Stand-in for media3 Timeline (shrunk API as called here).
package app.core;

public abstract class PlaybackTimeline extends MediaTimeline {
}
