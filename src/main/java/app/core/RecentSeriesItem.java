package app.core;

/** A series as the recent-series list stores it: the series row (EpisodeItem) under this name. */
public final class RecentSeriesItem extends EpisodeItem {
    public RecentSeriesItem(String name, String seriesId, String cover, String rating, String categoryId) {
        super(name, seriesId, cover, rating, categoryId);
    }
}
