package app.core;

/**
 * One banner poster of a home screen (the Movie UI slides and poster rows): its image and the
 * captions shown over it.
 */
public class PosterItem {
    public final String imageUrl;
    public final String title;
    public final String subtitle;

    public PosterItem(String imageUrl, String title, String subtitle) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
    }
}
