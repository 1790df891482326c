// Stand-in for media3 MediaMetadata (shrunk API as called here: only the type is used).
package app.core;

public final class MediaInfo {
}
