package app.core;

/**
 * One slide of the Black Panther home banner, read from the TMDB ads endpoint: its image, title
 * and subtitle.
 */
public class BannerSlide {
    public final String imageUrl;
    public final String title;
    public final String subtitle;

    public BannerSlide(String imageUrl, String title, String subtitle) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
    }
}
