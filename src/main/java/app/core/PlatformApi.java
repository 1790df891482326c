/*
 * Static forwarders that each make one call into an Android platform API for surface transactions,
 * text shaping or playback metrics builders. Arguments pass straight through, and platform results
 * come back unchanged. Older Android releases do not have these platform types, so calls need an
 * SDK-level check first.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.media.metrics.LogSessionId;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public abstract class PlatformApi {

    /**
     * The surface control applies the transaction together with its next drawn frame.
     */
    public static void applyTransactionOnDraw(
            AttachedSurfaceControl surfaceControl, SurfaceControl.Transaction transaction) {
        surfaceControl.applyTransactionOnDraw(transaction);
    }

    /**
     * Uses equals against the platform constant, so an equal but separate id also counts as none.
     */
    public static boolean isNoneSession(LogSessionId logSessionId) {
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static void setPlaybackType(PlaybackMetrics.Builder metricsBuilder, int type) {
        metricsBuilder.setPlaybackType(type);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder eventBuilder, String languageRegion) {
        eventBuilder.setLanguageRegion(languageRegion);
    }

    /**
     * Returns the font of glyph 0 only, so the shaped run must hold at least one glyph.
     */
    public static Font getFont(PositionedGlyphs positionedGlyphs) {
        return positionedGlyphs.getFont(0);
    }

    /**
     * Shapes one space character over its full one-char context, left to right, at origin 0,0.
     * Together with getFont, this gives the font the paint resolves for a space.
     */
    public static PositionedGlyphs shapeProbe(Paint paint) {
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0f, 0f, false, paint);
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * The track type is set here, when the builder is created.
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }

    public static void setStreamType(PlaybackMetrics.Builder metricsBuilder, int streamType) {
        metricsBuilder.setStreamType(streamType);
    }

    public static void setMediaDurationMillis(
            PlaybackMetrics.Builder metricsBuilder, long mediaDurationMillis) {
        metricsBuilder.setMediaDurationMillis(mediaDurationMillis);
    }

    /**
     * Marks the track as off using the platform TRACK_STATE_OFF constant.
     */
    public static void setTrackStateNone(TrackChangeEvent.Builder eventBuilder) {
        eventBuilder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }

    public static void setVideoFrameRate(
            TrackChangeEvent.Builder eventBuilder, float videoFrameRate) {
        eventBuilder.setVideoFrameRate(videoFrameRate);
    }

    public static void setAudioSampleRate(
            TrackChangeEvent.Builder eventBuilder, int audioSampleRate) {
        eventBuilder.setAudioSampleRate(audioSampleRate);
    }

    public static void setLanguage(TrackChangeEvent.Builder eventBuilder, String language) {
        eventBuilder.setLanguage(language);
    }
}
