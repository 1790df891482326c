/*
 * RecyclerView that throttles held D-pad arrow keys. Repeated key-down events that arrive within
 * 80 ms of the last accepted repeat are consumed, so a held arrow moves focus at most about once
 * every 80 ms.
 */
package solvedex.vibeone.utils.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

public class NoRepeatRecyclerView extends RecyclerView {

    public long lastKeyRepeatTime = 0;

    public NoRepeatRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // First presses (repeat count 0), key-ups and all other keys pass straight to the normal
        // handling.
        if (event != null &&
                event.getAction() == KeyEvent.ACTION_DOWN &&
                event.getRepeatCount() > 0) {

            int keyCode = event.getKeyCode();

            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                    || keyCode == KeyEvent.KEYCODE_DPAD_UP
                    || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                    || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {

                long now = System.currentTimeMillis();

                // Adjust this value for slower or faster movement
                if (now - lastKeyRepeatTime < 80) {  // 80 = allowed speed
                    // Returning true marks the event as handled, so the RecyclerView never moves
                    // focus for it.
                    return true;                     // ignore extra key presses
                }

                // Only accepted repeats update the time, and all four arrow directions share it.
                lastKeyRepeatTime = now;
            }
        }

        return super.dispatchKeyEvent(event);
    }
}
