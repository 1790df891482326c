package app.core;

import solvedex.vibeone.activity.SeriesActivity;

/** Posted focus move of the series screen: kind 0 to the poster grid, 2 to the category list. */
public final class DeferredAction implements Runnable {
    public final SeriesActivity activity;
    public final int kind;

    public DeferredAction(SeriesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.contentList.requestFocus();
        } else {
            activity.catList.requestFocus();
        }
    }
}
