/*
 * Declares twelve abstract callbacks with no default bodies, so every implementer must supply all
 * twelve.
 */
package app.core;

/**
 * Listener interface for certain playback events from the underlying engine.
 */
public interface PlaybackEventListener {

    void onFormatChanged(Base64Codec format);

    /**
     * Reports a dropped-frame count together with two time values in one call.
     */
    void onDroppedFrames(int count, long elapsedMs, long measuredPosMs);

    void onPlayerFormat(Base64Codec format);

    void onStarted();

    void onPlaybackStateChanged(int playbackState);

    void onPlaybackToggled(boolean playWhenReady);

    void onReleased();

    void onError(Exception e);

    void onCompleted();

    void onReset();

    void onBufferedPosition(long positionMs);

    void onPrepared();
}
