package app.core;

/** The playable stream of a movie (movie_data): id, name and container extension. */
public final class StreamInfo {
    public final String id;
    public final String title;
    public final String extension;

    public StreamInfo(String id, String title, String extension) {
        this.id = id;
        this.title = title;
        this.extension = extension;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getExtension() {
        return extension;
    }
}
