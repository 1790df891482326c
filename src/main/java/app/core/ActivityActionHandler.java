package app.core;

import android.content.Intent;

import solvedex.vibeone.activity.ExoPlayerLiveActivity;
import solvedex.vibeone.activity.FilterPlaylistActivity;

/**
 * The playlist filter screen's actions, by kind: 2 an item tapped (plays it in the live player),
 * 3 a group tapped, 4 the child lock passed (the first group loads).
 */
public final class ActivityActionHandler implements ItemClickListener, ChildLockCallback {
    public final FilterPlaylistActivity activity;
    public final int kind;

    public ActivityActionHandler(FilterPlaylistActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position) {
        FilterPlaylistActivity host = this.activity;
        if (kind == 3) {
            host.selectCategory(position);
            return;
        }
        if (position < 0 || position >= host.items.size()) {
            return;
        }
        // The player zaps through the items of the shown group.
        ApiConfig.getChannels().clear();
        ApiConfig.addChannels(host.items);
        ApiConfig.setCurrentIndex(position);
        Intent intent = new Intent(host, ExoPlayerLiveActivity.class);
        intent.putExtra("pageType", "playlist");
        intent.putExtra("cat_id", host.categoryId);
        intent.putExtra("cat_pos", Math.max(0, host.selectedIndex));
        host.startActivity(intent);
    }

    @Override
    public void onNoLock() {
        activity.loadCategories();
    }
}
