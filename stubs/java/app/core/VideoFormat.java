// Stand-in for media3 Format (video) (shrunk API as called here).
package app.core;

public final class VideoFormat extends ErrorResponse {
    public VideoFormat(FormatBuilder builder) {
        super(builder);
    }
}
