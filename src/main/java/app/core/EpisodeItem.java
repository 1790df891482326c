package app.core;

/**
 * A series row of the catalogue (name, series id, cover, rating, category id) or an episode of a
 * series (id, title, container, season, plot, duration, rating, cover). One class for both, as
 * the lists and the player read them.
 */
public class EpisodeItem implements Episode, SeriesItem, VodItem {
    public final String id;
    public final String title;
    public final String container;
    public final String seasonId;
    public final String plot;
    public final String duration;
    public final String rating;
    public final String cover;
    public final String categoryId;
    // last_modified of a series row; newer rows sort first
    public String sortValue = "0";

    /** A series row. */
    public EpisodeItem(String name, String seriesId, String cover, String rating, String categoryId) {
        this.id = seriesId;
        this.title = name;
        this.cover = cover;
        this.rating = rating;
        this.categoryId = categoryId;
        this.container = "";
        this.seasonId = "";
        this.plot = "";
        this.duration = "";
    }

    /** An episode. */
    public EpisodeItem(String id, String title, String container, String seasonId, String plot, String duration, String rating, String cover) {
        this.id = id;
        this.title = title;
        this.container = container;
        this.seasonId = seasonId;
        this.plot = plot;
        this.duration = duration;
        this.rating = rating;
        this.cover = cover;
        this.categoryId = "";
    }

    @Override
    public String getId() {
        return id;
    }

    public String getSeriesId() {
        return id;
    }

    public String getUniqueId() {
        return id == null || id.isEmpty() ? null : id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getName() {
        return title;
    }

    @Override
    public String getContainer() {
        return container;
    }

    public String getContainerExtension() {
        return container;
    }

    @Override
    public String getSeasonId() {
        return seasonId;
    }

    public String getPlot() {
        return plot;
    }

    public String getDuration() {
        return duration;
    }

    public String getRating() {
        return rating;
    }

    @Override
    public String getCover() {
        return cover;
    }

    public String getPoster() {
        return cover;
    }

    public String getImageUrl() {
        return cover;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    public String getSortValue() {
        return sortValue;
    }
}
