package app.core;

/**
 * One slide of the Glossy home banner, read from the TMDB ads endpoint: its image, title and
 * subtitle.
 */
public class GlossySlide {
    public final String imageUrl;
    public final String title;
    public final String subtitle;

    public GlossySlide(String imageUrl, String title, String subtitle) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
    }
}
