package app.core;

import android.view.View;

import solvedex.vibeone.activity.ui.GlossyActivity;

/** Long press on the live (0), movies (1) or series (2) tile: that section's reload, as its renew row. */
public final class GlossyLongClickListener implements View.OnLongClickListener {
    public final GlossyActivity activity;
    public final int kind;

    public GlossyLongClickListener(GlossyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        new GlossyClickListener(activity, 3 + kind).onClick(view);
        return true;
    }
}
