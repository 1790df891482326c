package app.core;

/** A series row of the series grid (EpisodeItem is one). */
public interface VodItem {
    String getName();

    String getCover();
}
