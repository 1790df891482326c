package app.core;

import android.view.View;

/** Kind 2: the Vibe UI hero grows slightly while it has focus. */
public final class ViewFocusListener implements View.OnFocusChangeListener {
    public final int kind;

    public ViewFocusListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        float scale = hasFocus ? 1.02f : 1f;
        view.animate().scaleX(scale).scaleY(scale).setDuration(150L).start();
    }
}
