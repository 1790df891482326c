/*
 * Runnable that stores a track number, a position and a duration at construction and, when run,
 * wraps them in a ProgressEvent for the item the controller resolves.
 */
package app.core;

/**
 * Dispatches a progress event (id 1006) for the request's last item to the controller.
 */
public final class ProgressUpdateTask implements Runnable {
    public final PlaybackHost host;
    public final int audioTrack;
    public final long position;
    public final long duration;

    public ProgressUpdateTask(PlaybackHost host, int track, long pos, long dur) {
        this.host = host;
        this.audioTrack = track;
        this.position = pos;
        this.duration = dur;
    }

    @Override
    public final void run() {
        PlaybackController c = this.host.controller;
        // An empty item list passes null to resolveItem rather than reading a last entry.
        MediaItem current = ((ItemList) c.request.items).isEmpty() ? null : (MediaItem) AppUtils.last((ItemList) c.request.items);
        PlaybackItem item = c.resolveItem(current);
        c.dispatch(item, 1006, new ProgressEvent(item, this.audioTrack, this.position, this.duration));
    }
}
