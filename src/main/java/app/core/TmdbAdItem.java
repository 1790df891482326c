package app.core;

/** A home-screen TMDB ad of the Glossy theme: title, poster image URL and a meta line. */
public final class TmdbAdItem {
    public final String title;
    public final String imageUrl;
    public final String meta;

    public TmdbAdItem(String title, String imageUrl, String meta) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.meta = meta;
    }
}
