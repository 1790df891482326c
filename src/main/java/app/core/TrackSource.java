/*
 * Exposes an audio track object and a video TrackData through separate getters.
 */
package app.core;

public interface TrackSource {
    qr1 getAudioTrack();
    TrackData getVideoTrack();
}
