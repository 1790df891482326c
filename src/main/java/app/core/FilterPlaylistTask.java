/*
 * Runs one action for a FilterPlaylistActivity, chosen by mode. Mode 0 starts a new FilterRunner
 * for the activity with a FilterPlaylistCallbacks bound to it. Any other mode selects the category
 * at the activity's current selectedIndex again.
 */
package app.core;

import solvedex.vibeone.activity.FilterPlaylistActivity;

public final class FilterPlaylistTask implements Runnable {
    public final int mode;
    public final FilterPlaylistActivity activity;

    public FilterPlaylistTask(FilterPlaylistActivity filterPlaylistActivity, int mode) {
        this.mode = mode;
        this.activity = filterPlaylistActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        FilterPlaylistActivity filterPlaylistActivity = this.activity;
        switch (mode) {
            case 0:
                new FilterRunner(filterPlaylistActivity, 4, new FilterPlaylistCallbacks(filterPlaylistActivity, 0)).execute();
                return;
            default:
                filterPlaylistActivity.selectCategory(filterPlaylistActivity.selectedIndex);
                return;
        }
    }
}
