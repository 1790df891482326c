/*
 * Media3 PlayerView that turns vertical drags into brightness changes on the left half and music
 * volume changes on the right half, showing the new level as text and an icon in the
 * exo_error_message view. Each touch event goes to an optional pinch-zoom detector, then to a
 * GestureDetector whose onScroll does the adjusting, and finally to PlayerView. Drags do nothing
 * until setBrightnessControl has supplied a BrightnessController, and gesturesLocked turns them
 * off. Lifting the finger posts hideControlsTask to run 400 ms later.
 */
package solvedex.vibeone.utils.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.nemosofts.utils.DeviceUtils;

import com.devappsplay.starcinema.R;

import app.core.BrightnessController;
import app.core.PinchZoomListener;
import app.core.TaskRunnable;

public class CustomPlayerView extends PlayerView implements GestureDetector.OnGestureListener {

    /**
     * Null when the layout has no exo_error_message; the icon and highlight helpers check for
     * that.
     */
    public final TextView errorMessageView;
    /**
     * Running sum of vertical scroll distance since the last step; 0.0001 rather than 0 marks it
     * as armed.
     */
    public float accumulatedDelta = 0f;
    /**
     * Reset together with accumulatedDelta on each down; both must be nonzero before scroll
     * distance is counted.
     */
    public float armedDelta = 0f;
    /**
     * Border width of 24 dp, converted to whole pixels; drags that start inside this border are
     * ignored.
     */
    public final float edgeSlop = (int) (24 * Resources.getSystem().getDisplayMetrics().density);
    public boolean gesturesLocked;
    /**
     * Posted 400 ms after a touch ends and removed when a new touch begins.
     */
    public final TaskRunnable hideControlsTask = new TaskRunnable(10, this);
    /**
     * The same object as hideControlsTask, under a second name.
     */
    public final Runnable hideVolumeRunnable = hideControlsTask;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    public boolean touchActive;
    public BrightnessController brightnessControl;
    public final AudioManager audioManager;
    /**
     * Static, so a single count is shared by every instance of this view.
     */
    public static int volumeUpsInRow = 0;

    public CustomPlayerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        gestureDetector = new GestureDetector(context, this);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        errorMessageView = findViewById(R.id.exo_error_message);
        // No pinch zoom on devices that DeviceUtils.isTvBox reports; scaleDetector then stays null
        // and onTouchEvent skips it.
        scaleDetector = DeviceUtils.isTvBox(context) ? null : new ScaleGestureDetector(context, new PinchZoomListener(this));
    }

    public static int getVolumeUpsInRow() {
        return volumeUpsInRow;
    }

    public static void setVolumeUpsInRow(int volumeUpsIn) {
        volumeUpsInRow = volumeUpsIn;
    }

    public View getZoomTarget() {
        View videoSurfaceView = getVideoSurfaceView();
        // Falls back to the content frame when there is no video surface view.
        return videoSurfaceView == null ? findViewById(R.id.exo_content_frame) : videoSurfaceView;
    }

    @Override
    public boolean onDown(@NonNull MotionEvent e) {
        // Each new touch disarms stepping, so the first scroll afterwards only re-arms it.
        accumulatedDelta = 0f;
        armedDelta = 0f;
        return false;
    }

    @Override public void onShowPress(@NonNull MotionEvent e) {}
    @Override public void onLongPress(@NonNull MotionEvent e) {}

    @Override
    public boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
        // No adjusting without a start event or a BrightnessController, or while gestures are
        // locked.
        if (e1 == null || gesturesLocked || brightnessControl == null) return false;

        if (e1.getY() < edgeSlop ||
                e1.getX() < edgeSlop ||
                e1.getY() > getHeight() - edgeSlop ||
                e1.getX() > getWidth() - edgeSlop) {
            return false;
        }

        // The first scroll after onDown only arms both sums with 0.0001, so its distance is
        // dropped.
        if (accumulatedDelta == 0f || armedDelta == 0f) {
            armedDelta = 0.0001f;
            accumulatedDelta = 0.0001f;
            return false;
        }

        // GestureDetector reports distanceY as the previous position minus the current one, so
        // dragging upward makes the sum positive and raises the level.
        accumulatedDelta += distanceY;

        // The threshold is 16 dp; e.g. at density 2 the sum must pass 32 px. A single event makes
        // at most one step, however large its distance.
        if (Math.abs(accumulatedDelta) > (int) (16 * Resources.getSystem().getDisplayMetrics().density)) {
            final boolean increase = accumulatedDelta > 0;
            // Left half adjusts brightness, right half adjusts volume
            if (e1.getX() < (getWidth() / 2F)) {
                // The level moves by one and is stored only if it stays within 0 to 30, so at
                // either end the old level is kept.
                int level = increase ? brightnessControl.level + 1 : brightnessControl.level - 1;
                if (level >= 0 && level <= 30) {
                    brightnessControl.level = level;
                }
                // Skipped while the level is -1; the code here writes only values from 0 to 30.
                if (brightnessControl.level != -1) {
                    // Squares a linear ramp: level 0 gives 0.064² ≈ 0.004, level 15 gives 0.532² ≈
                    // 0.283 and level 30 gives 1.0² = 1.0.
                    double factor = (float) brightnessControl.level * 0.031200000000000002 + 0.064;
                    Activity activity = brightnessControl.activity;
                    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                    attributes.screenBrightness = (float) (factor * factor);
                    activity.getWindow().setAttributes(attributes);
                }
                setHighlight(false);
                setIconBrightness("medium");
                setCustomErrorMessage(" " + brightnessControl.level);
            } else if (audioManager != null) {
                // Volume moves one step, clamped to between 0 and the stream maximum; flag 0
                // changes it without showing system volume UI.
                int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int newVolume = Math.min(Math.max(increase ? volume + 1 : volume - 1, 0), maxVolume);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(newVolume, 0), 0);
                setHighlight(false);
                // The icon thresholds are absolute step counts, so any level below 10 shows
                // volume_down, whatever the stream maximum.
                if (newVolume <= 0) {
                    setIconVolume("volume_off");
                } else if (newVolume < 10) {
                    setIconVolume("volume_down");
                } else {
                    setIconVolume("volume_up");
                }
                setCustomErrorMessage(" " + Math.max(0, newVolume));
            }
            // Restart the sum after a step while keeping it armed.
            accumulatedDelta = 0.0001F;
        }

        // Returns true for every armed scroll that starts away from the edges, even one still
        // below the threshold.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(@NonNull MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return super.onTouchEvent(ev);
        }

        boolean scaleResult = false;
        if (scaleDetector != null) {
            // The scale detector sees every event first, even while gestures are locked.
            scaleResult = scaleDetector.onTouchEvent(ev);
        }

        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new touch cancels any pending hide and marks the touch as active.
            removeCallbacks(hideControlsTask);
            touchActive = true;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP ||
                (ev.getActionMasked() == MotionEvent.ACTION_CANCEL && touchActive)) {
            // Each release or cancel of an active touch schedules the hide and turns controller
            // auto-show back on.
            postDelayed(hideControlsTask, 400);
            setControllerAutoShow(true);
        }

        // Drag adjustment sees events only while a touch is active and gestures are unlocked.
        if (touchActive && !gesturesLocked) {
            gestureDetector.onTouchEvent(ev);
        }

        if (scaleResult && gesturesLocked) {
            return super.onTouchEvent(ev);
        }

        // PlayerView receives the event on every path, so its own touch handling still runs.
        return super.onTouchEvent(ev);
    }

    public void setBrightnessControl(BrightnessController control) {
        brightnessControl = control;
    }

    /**
     * Any status other than volume_up or volume_down shows the off icon.
     */
    public void setIconVolume(String status) {
        if (errorMessageView == null) return;
        if ("volume_up".equals(status)) {
            errorMessageView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_volume_up, 0, 0, 0);
        } else if ("volume_down".equals(status)) {
            errorMessageView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_volume_down, 0, 0, 0);
        } else {
            errorMessageView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_volume_off, 0, 0, 0);
        }
    }

    /**
     * true maps to volume_up and false to volume_off; this overload never shows the down icon.
     */
    public void setIconVolume(boolean isVolumeUp) {
        setIconVolume(isVolumeUp ? "volume_up" : "volume_off");
    }

    /**
     * medium shows the medium icon; any other value shows the auto icon.
     */
    public void setIconBrightness(String status){
        if (errorMessageView == null) return;
        if ("medium".equals(status)){
            errorMessageView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_brightness_medium, 0, 0, 0);
        } else {
            errorMessageView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_brightness_auto, 0, 0, 0);
        }
    }

    /**
     * true tints the background red and false clears the tint; nothing happens without the view or
     * its background.
     */
    public void setHighlight(boolean isLowBrightness) {
        if (errorMessageView == null) return;
        Drawable background = errorMessageView.getBackground();
        if (background == null) return;
        if (isLowBrightness) {
            background.setTint(Color.RED);
        } else {
            background.setTintList(null);
        }
    }

}
