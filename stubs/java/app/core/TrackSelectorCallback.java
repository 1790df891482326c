// Stand-in for media3 RendererCapabilities.Listener (shrunk API as called here).
package app.core;

public interface TrackSelectorCallback {
}
