package app.core;

/** An episode as the player's episode list reads it (EpisodeItem is one). */
public interface EpisodeEntry {
    String getId();

    String getTitle();

    String getContainer();
}
