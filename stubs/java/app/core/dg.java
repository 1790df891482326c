// Stand-in for the media3 ExoPlayer interface under its shrunk name (type only).
package app.core;

public interface dg {
}
