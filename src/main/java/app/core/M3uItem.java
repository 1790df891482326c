package app.core;

/** An entry of an M3U playlist: #EXTINF name, tvg-logo, group-title and the stream URL. */
public final class M3uItem {
    public final String name;
    public final String logo;
    public final String group;
    public final String url;

    public M3uItem(String name, String logo, String group, String url) {
        this.name = name;
        this.logo = logo;
        this.group = group;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getGroup() {
        return group;
    }

    public String getUrl() {
        return url;
    }
}
