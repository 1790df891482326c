// Stand-in for media3 VideoSize (shrunk API as called here).
package app.core;

public class VideoDimensions {
    public final int width;
    public final int height;

    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
