/*
 * Supplies a PlaybackTimeline together with an associated data object.
 */
package app.core;

public interface TimelineProvider {
    Object getData();

    PlaybackTimeline getTimeline();
}
