package app.core;

import solvedex.vibeone.activity.ExoPlayerActivity;

/**
 * Two roles under one name: the player screen behind its episode list (ClickHandler2 kind 8 plays
 * the picked episode on player), and the audio renderer that the audio sink reports to (Clock
 * forwards the sink's events to eventDispatcher).
 */
public final class PlayerHost {
    public final ExoPlayerActivity player;
    public final EventDispatcher eventDispatcher;
    public boolean allowPositionDiscontinuity;
    public boolean hasPendingReportedSkippedSilence;
    public boolean capabilitiesChanged;

    public PlayerHost(ExoPlayerActivity player) {
        this.player = player;
        this.eventDispatcher = null;
    }

    public PlayerHost(EventDispatcher eventDispatcher) {
        this.player = null;
        this.eventDispatcher = eventDispatcher;
    }

    public final void onRendererCapabilitiesChanged() {
        capabilitiesChanged = true;
    }

    public final void onPositionDiscontinuity() {
        allowPositionDiscontinuity = true;
    }
}
