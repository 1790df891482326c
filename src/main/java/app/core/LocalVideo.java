package app.core;

/** A video file found on the device: title and path. */
public final class LocalVideo {
    public final String title;
    public final String path;

    public LocalVideo(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
