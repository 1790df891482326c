package app.core;

import solvedex.vibeone.activity.MovieActivity;
import solvedex.vibeone.activity.SeriesActivity;

/** The child lock of an adult category passed: kind 4 opens it on the movie screen, 5 on the series screen. */
public final class ClickCallback implements ChildLockCallback {
    public final int position;
    public final int kind;
    public final Object activity;

    public ClickCallback(int position, int kind, Object activity) {
        this.position = position;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onNoLock() {
        if (kind == 4) {
            ((MovieActivity) activity).applyCategory(position);
        } else {
            ((SeriesActivity) activity).loadCategory(position);
        }
    }
}
