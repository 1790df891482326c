package core;

/** A home-screen TMDB ad: title, poster image URL and a meta line. */
public final class TmdbAd {
    public final String title;
    public final String imageUrl;
    public final String meta;

    public TmdbAd(String title, String imageUrl, String meta) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.meta = meta;
    }
}
