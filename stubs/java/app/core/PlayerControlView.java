// Stand-in for media3 PlayerControlView (shrunk API as called here).
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the controller layout; show and hide only change its visibility. */
public class PlayerControlView extends FrameLayout {
    /** Control resources, set by the player screen through reflection. */
    public Object y;

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
