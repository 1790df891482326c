// Stand-in for media3 video render listener (shrunk API as called here).
package app.core;

public interface RenderListener {
}
