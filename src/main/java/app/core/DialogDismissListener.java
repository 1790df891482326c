package app.core;

import android.view.View;

/** Close (0) and cancel (1) of the upgrade notice, handed to its callback. */
public final class DialogDismissListener implements View.OnClickListener {
    public final DialogCallback callback;
    public final int code;

    public DialogDismissListener(DialogCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        callback.onDismissed(code);
    }
}
