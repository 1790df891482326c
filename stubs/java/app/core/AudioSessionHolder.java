// Stand-in for media3 ExoPlayer (the player; decodes and draws nothing, shrunk API as called here).
package app.core;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the state the screens read and set, and reports buffering, ready, ended and source errors
 * to the listeners, always on the main looper. A source is checked (HTTP HEAD, or File.exists for a
 * file) on a background thread; a duration is known only when the server sends X-Content-Duration.
 */
public class AudioSessionHolder extends ParcelableBase implements SessionCallbackImpl {
    public static final long TIME_UNSET = -9223372036854775807L;

    public final Context context;
    public final AudioState audioState = new AudioState();
    public final CopyOnWriteArraySet<PlayerCallbacks> listeners = new CopyOnWriteArraySet<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable endTask = this::checkEnded;

    public MediaSource mediaSource;
    public boolean playWhenReady;
    public int playbackState = 1;
    public long durationMs = TIME_UNSET;
    public long positionMs;
    public long playingSince = -1;
    public boolean released;
    public int generation;
    public VideoFormat videoFormat;
    public ErrorResponse audioFormat;
    public PlayerError playerError;

    public AudioSessionHolder(Context context) {
        this.context = context;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int sessionId = audioManager == null ? -1 : audioManager.generateAudioSessionId();
        audioState.audioSessionId = sessionId == -1 ? 0 : sessionId;
    }

    /**
     * The attributes are ignored here, unlike media3, which passes them to its audio renderers and
     * may take audio focus.
     */
    public final void setAudioAttributes(AudioAttributesConfig attributes, boolean handleAudioFocus) {
    }

    public final void setAudioAttributes(core.RenderConfig attributes, boolean handleAudioFocus) {
    }

    public final void setHandleAudioFocus(boolean handleAudioFocus) {
    }

    /**
     * This is empty, while media3 pauses playback on the becoming-noisy broadcast when asked to.
     */
    public final void setHandleNoisy(boolean handleNoisy) {
    }

    public final void setMediaSource(MediaSource source) {
        stopClock();
        mediaSource = source;
        positionMs = 0;
        durationMs = TIME_UNSET;
        playerError = null;
        generation++;
    }

    /** Reports buffering, then checks the source off the main thread and reports ready or an error. */
    public final void prepare() {
        if (mediaSource == null || released) {
            return;
        }
        playerError = null;
        setState(2);
        final int gen = ++generation;
        final Uri uri = mediaSource.uri;
        new Thread(() -> {
            final long[] duration = {TIME_UNSET};
            final PlayerError error = checkSource(uri, duration);
            handler.post(() -> {
                if (gen != generation || released) {
                    return;
                }
                if (error != null) {
                    playerError = error;
                    for (PlayerCallbacks listener : listeners) {
                        listener.onPlayerError(error);
                    }
                    if (gen == generation && playbackState != 1) {
                        setState(1);
                    }
                } else {
                    durationMs = duration[0];
                    setState(3);
                }
            });
        }, "player-source-check").start();
    }

    /** Null when the source can be had; fills duration[0] from X-Content-Duration when sent. */
    public static PlayerError checkSource(Uri uri, long[] duration) {
        if (uri == null) {
            return new PlayerError("No source", null, 2005);
        }
        String scheme = uri.getScheme();
        try {
            if (scheme == null || "file".equals(scheme)) {
                String path = scheme == null ? uri.toString() : uri.getPath();
                return path != null && new File(path).exists()
                        ? null : new PlayerError("File not found: " + uri, null, 2005);
            }
            if ("http".equals(scheme) || "https".equals(scheme)) {
                HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                connection.setConnectTimeout(8000);
                connection.setReadTimeout(8000);
                connection.setRequestMethod("HEAD");
                int code = connection.getResponseCode();
                if (code == 405) {
                    connection.disconnect();
                    connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                    code = connection.getResponseCode();
                }
                String seconds = connection.getHeaderField("X-Content-Duration");
                connection.disconnect();
                if (code >= 400) {
                    return new PlayerError("Response code: " + code, null, 2004);
                }
                if (seconds != null) {
                    try {
                        duration[0] = (long) (Double.parseDouble(seconds.trim()) * 1000);
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            return null;
        } catch (Exception e) {
            return new PlayerError(e.getMessage(), e, 2001);
        }
    }

    public final void setState(int state) {
        long now = getCurrentPosition();
        positionMs = now;
        playingSince = -1;
        playbackState = state;
        for (PlayerCallbacks listener : listeners) {
            listener.onPlaybackStateChanged(state);
        }
        startClock();
    }

    public final void startClock() {
        handler.removeCallbacks(endTask);
        if (playbackState == 3 && playWhenReady && !released) {
            playingSince = SystemClock.elapsedRealtime();
            if (durationMs != TIME_UNSET) {
                handler.postDelayed(endTask, Math.max(0, durationMs - positionMs));
            }
        }
    }

    public final void stopClock() {
        positionMs = getCurrentPosition();
        playingSince = -1;
        handler.removeCallbacks(endTask);
    }

    public final void checkEnded() {
        if (playbackState == 3 && durationMs != TIME_UNSET && getCurrentPosition() >= durationMs) {
            positionMs = durationMs;
            setState(4);
        }
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        stopClock();
        this.playWhenReady = playWhenReady;
        startClock();
    }

    @Override
    public final void play() {
        setPlayWhenReady(true);
    }

    @Override
    public final void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public final boolean isPlaying() {
        return playbackState == 3 && playWhenReady;
    }

    public final boolean isReady() {
        return playbackState == 3;
    }

    public final boolean isPrepared() {
        return playbackState == 3 || playbackState == 4;
    }

    /**
     * The index and repeat flag are ignored, since this stub holds one source, while media3 seeks
     * within its playlist.
     */
    public final void seekTo(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
        stopClock();
        long target = Math.max(0, positionMs);
        this.positionMs = durationMs == TIME_UNSET ? target : Math.min(target, durationMs);
        startClock();
        checkEnded();
    }

    public final long getCurrentPosition() {
        long position = positionMs;
        if (playingSince >= 0) {
            position += SystemClock.elapsedRealtime() - playingSince;
        }
        return durationMs == TIME_UNSET ? position : Math.min(position, durationMs);
    }

    public final long getDuration() {
        return durationMs;
    }

    /**
     * This is fixed at 0 here, whereas media3 reports the current item of its playlist.
     */
    public final int getCurrentMediaItemIndex() {
        return 0;
    }

    public final int getAudioSessionId() {
        return audioState.audioSessionId == null ? 0 : audioState.audioSessionId;
    }

    public final core.TrackGroupList getCurrentTracks() {
        return new core.TrackGroupList();
    }

    public final void updateVideoSize() {
    }

    /**
     * This is empty, unlike media3, which checks the calling thread against the application
     * looper.
     */
    public final void verifyApplicationThread() {
    }

    public final void checkThread() {
    }

    public final void removeListener(PlayerCallbacks listener) {
        listeners.remove(listener);
    }

    public final void stop() {
        stopClock();
        generation++;
        if (playbackState != 1) {
            setState(1);
        }
    }

    public final void release() {
        stopClock();
        generation++;
        released = true;
        playbackState = 1;
    }
}
