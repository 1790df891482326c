// Stand-in for media3 PlayerView (holds the player and its controls; draws nothing; shrunk API as called here).
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

import app.core.AudioSessionHolder;
import app.core.PlayerControlView;

/**
 * Holds a content frame (exo_content_frame), an error text (exo_error_message) and the controller
 * (exo_controller), into which the layout named by app:controller_layout_id is inflated.
 */
public class PlayerView extends FrameLayout {
    public static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public final FrameLayout contentFrame;
    public final TextView errorMessageView;
    public final PlayerControlView controller;
    public AudioSessionHolder player;
    public boolean useController = true;
    public boolean controllerAutoShow = true;
    public boolean controllerHideOnTouch = true;
    public Object controllerVisibilityListener;
    /** How the video fits the view (fit, fixed width, fixed height, fill, zoom); drawn by nobody here. */
    public int resizeMode;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentFrame = new FrameLayout(context);
        contentFrame.setId(R.id.exo_content_frame);
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        errorMessageView = new TextView(context);
        errorMessageView.setId(R.id.exo_error_message);
        errorMessageView.setVisibility(GONE);
        addView(errorMessageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        controller = new PlayerControlView(context, null);
        controller.setId(R.id.exo_controller);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int controllerLayout = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "controller_layout_id", 0);
        if (controllerLayout != 0) {
            LayoutInflater.from(context).inflate(controllerLayout, controller, true);
        }
    }

    public void setPlayer(AudioSessionHolder player) {
        this.player = player;
    }

    public AudioSessionHolder getPlayer() {
        return player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) {
            d();
        }
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public void setControllerAutoShow(boolean autoShow) {
        controllerAutoShow = autoShow;
    }

    public void setControllerHideOnTouch(boolean hideOnTouch) {
        controllerHideOnTouch = hideOnTouch;
    }

    public void setControllerVisibilityListener(Object listener) {
        controllerVisibilityListener = listener;
    }

    public void setShowVrButton(boolean show) {
    }

    public void setShowSubtitleButton(boolean show) {
    }

    public void setShowFastForwardButton(boolean show) {
    }

    public void setShowRewindButton(boolean show) {
    }

    public void setShowNextButton(boolean show) {
    }

    public void setShowPreviousButton(boolean show) {
    }

    /** Shows the text in exo_error_message; null hides it. */
    public void setCustomErrorMessage(CharSequence message) {
        errorMessageView.setText(message);
        errorMessageView.setVisibility(message == null ? GONE : VISIBLE);
    }

    /** The video surface; none is drawn here. */
    public View getVideoSurfaceView() {
        return null;
    }

    /**
     * A tap shows the controller, or hides it when it shows and hide-on-touch is set; then the
     * view's click listener runs.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!useController || player == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (e() && controllerHideOnTouch) {
                d();
            } else {
                j();
            }
            performClick();
        }
        return true;
    }

    /** Told when the controller is shown or hidden. */
    public interface ControllerVisibilityListener {
        void onVisibilityChanged(int visibility);
    }

    /** Hides the controller. */
    public void d() {
        showController(false);
    }

    /** True while the controller is shown. */
    public boolean e() {
        return controller.getVisibility() == VISIBLE;
    }

    /** Shows the controller when it is in use. */
    public void j() {
        if (useController) {
            showController(true);
        }
    }

    private void showController(boolean show) {
        boolean changed = show != e();
        if (show) {
            controller.show();
        } else {
            controller.hide();
        }
        if (changed && controllerVisibilityListener instanceof ControllerVisibilityListener) {
            ((ControllerVisibilityListener) controllerVisibilityListener).onVisibilityChanged(show ? VISIBLE : GONE);
        }
    }
}
