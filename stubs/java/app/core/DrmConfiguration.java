// Stand-in for media3 MediaItem.DrmConfiguration (shrunk API as called here).
package app.core;

public final class DrmConfiguration {
}
