package core;

import android.view.View;

import app.core.HomeMenuClickListener;
import solvedex.vibeone.activity.ui.BlackPantherActivity;

/** Long press on the live (0), movies (1) or series (2) tile: that section's reload, as its renew row. */
public final class LongPressListener implements View.OnLongClickListener {
    public final BlackPantherActivity activity;
    public final int kind;

    public LongPressListener(BlackPantherActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        new HomeMenuClickListener(activity, 5 + kind).onClick(view);
        return true;
    }
}
