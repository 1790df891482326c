/*
 * Resets the playlist filter screen's list, flags and page counter, then starts a new category
 * load. If the screen is already finishing, the task does nothing.
 */
package app.core;

import solvedex.vibeone.activity.FilterPlaylistActivity;

/** Kind 1: loads the group picked on the playlist filter screen from its first page. */
public final class CategorySelectRunnable implements Runnable {
    public final FilterPlaylistActivity activity;
    public final int position;
    public final int kind;

    public CategorySelectRunnable(FilterPlaylistActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        FilterPlaylistActivity host = this.activity;
        if (host.isFinishing()) {
            return;
        }
        // Items are cleared and the flags reset before loadCategories runs, so the load starts
        // from page 1 with no earlier items and no busy state.
        host.items.clear();
        host.categorySelected = false;
        host.filterActive = false;
        host.isBusy = false;
        host.pageNumber = 1;
        host.loadCategories();
    }
}
