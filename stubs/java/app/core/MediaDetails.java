// Stand-in for media3 MediaMetadata (type only).
package app.core;

public class MediaDetails {
}
