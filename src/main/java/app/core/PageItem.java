package app.core;

/** An entry of the player-selection page: id, title, redirect type and its URL/data. */
public final class PageItem {
    public final String id;
    public final String title;
    public final String type;
    public final String url;

    public PageItem(String id, String title, String type, String url) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
