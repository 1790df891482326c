package app.core;

import android.view.View;

import solvedex.vibeone.activity.ui.VUIActivity;

/** Long press on the VUI live (0), movies (1) or series (2) tile: that section's reload, as its renew row. */
public final class MenuLongClickListener implements View.OnLongClickListener {
    public final VUIActivity activity;
    public final int kind;

    public MenuLongClickListener(VUIActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        new MenuClickListener(activity, 7 + kind).onClick(view);
        return true;
    }
}
