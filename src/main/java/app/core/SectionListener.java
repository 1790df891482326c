package app.core;

import solvedex.vibeone.activity.ui.VibeUIActivity;

/** Listener of the Vibe UI home rows: a tapped movie or series opens its details on this screen. */
public final class SectionListener {
    public final VibeUIActivity activity;

    public SectionListener(VibeUIActivity activity) {
        this.activity = activity;
    }
}
