// Stand-in for media3 MediaItem (as passed to onMediaItemTransition) (type only).
package app.core;

public class MediaEntry {
}
