package app.core;

import android.view.View;

/** A series poster card of PosterAdapter (mode 1): the same card as the movie posters. */
public final class EpisodeItemHolder extends ModeTouchDetector {

    public EpisodeItemHolder(int cardWidth, int cardHeight, int spacing, View itemView) {
        super(cardWidth, cardHeight, spacing, itemView);
    }
}
