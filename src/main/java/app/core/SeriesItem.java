package app.core;

/** A series row as the category list reads it (EpisodeItem is one). */
public interface SeriesItem {
    String getCategoryId();
}
