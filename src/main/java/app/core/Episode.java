package app.core;

/** An episode as the series page and the player read it (EpisodeItem is one). */
public interface Episode extends EpisodeEntry {
    String getName();

    String getSeasonId();
}
