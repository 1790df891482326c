// Stand-in for media3 PlaybackParameters (the type as held by PlaybackInfo) (type only).
package app.core;

public class PlaybackSpeed {
}
