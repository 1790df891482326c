/*
 * Immutable record of one saved stream URL with its id and name, set once by the constructor.
 */
package app.core;

/** A saved single-stream URL with its name. */
public final class SingleUrl {
    public final String id;
    public final String name;
    public final String url;

    public SingleUrl(String id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
