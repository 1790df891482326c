/*
 * Consumes Back on the dialog and passes every other key on by returning false.
 */
package app.core;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Back key of the (non-cancelable) screen-count dialog: closes it. */
public final class ScreenKeyListener implements DialogInterface.OnKeyListener {
    public final ActionDispatcher listener;

    public ScreenKeyListener(ActionDispatcher listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Both the press and the release of Back return true, so neither reaches the dialog;
            // only the release dismisses it, once per press.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                AppUtils.dismissDialog();
            }
            return true;
        }
        return false;
    }
}
