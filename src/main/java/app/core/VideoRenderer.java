/*
 * Contract for a video output stage that is fed input buffers, renders against a playback position
 * and a real-time clock, and can be paused, flushed, reset, enabled and released. Callers set its
 * output surface, listeners, tracks, speed and scaling mode, and they query its readiness, end
 * state and format support.
 */
package app.core;

import android.view.Surface;

import java.util.List;

public interface VideoRenderer {
    boolean configure(boolean interlace);

    boolean feedInput(long position, InputBuffer buffer);

    void flush();

    boolean isEnded();

    boolean isReady();

    void queueBuffer(ErrorResponse format, long presentationTimeUs, int buffer, List ignore);

    void render(long position, long elapsedRealtime) throws LoadException;

    void reset();

    void setEnabled(boolean enabled);

    void setFrameListener(AppSessionTracker listener);

    void setListener(RenderListener listener);

    void setOutputSurface(Surface video, SizeInt size);

    void setPaused(boolean paused);

    void setPlaybackSpeed(float speed);

    void setPosition(long position);

    void setScalingMode(int mode);

    void setTracks(List tracks);

    void signalEndOfStream();

    void start();

    void stop();

    boolean supportsFormat(ErrorResponse format);

    Surface getOutputSurface();

    void release();

    void clearPending();
}
