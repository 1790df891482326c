package core;

import android.view.View;

import app.core.CategoryItem;
import app.core.ChannelLoader;
import app.core.PlaybackCallbacks;
import solvedex.vibeone.activity.ExoPlayerLiveActivity;

/**
 * Callbacks of the live player, by kind: 0 the controller's visibility, 1/5/6 a channel picked in
 * the drawer (plays it), 2 a category picked in the drawer (loads its channels), 3/4 an audio or
 * video track row (the player offers no track groups to switch), 7 a stream format picked (1
 * ".ts", 2 ".m3u8"; replays the channel).
 */
public final class ItemClickListener implements app.core.ItemClickListener {
    public final ExoPlayerLiveActivity activity;
    public final int kind;

    public ItemClickListener(ExoPlayerLiveActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Kind 0: the controller was shown or hidden. */
    public void onVisibilityChanged(int visibility) {
        boolean shown = visibility == View.VISIBLE;
        activity.controlsShown = shown;
        activity.controlsAutoShown = shown;
        if (shown) {
            activity.updateInfoLabels();
        }
    }

    @Override
    public void onItemClick(int position) {
        ExoPlayerLiveActivity act = this.activity;
        switch (kind) {
            case 1:
            case 5:
            case 6:
                act.playChannelAt(position);
                return;
            case 2: {
                if (position < 0 || position >= act.allChannels.size()) {
                    return;
                }
                boolean playlist = act.pageType.equals("playlist");
                CategoryItem category = (CategoryItem) act.allChannels.get(position);
                act.categoryIndex = position;
                act.categoryId = playlist ? category.getPlaylistId() : category.getId();
                act.categoryAdapter.setSelected(position);
                if (act.channelRequest != null) {
                    act.channelRequest.cancel();
                }
                act.channelRequest = new ChannelLoader(act, act.categoryId, playlist, new PlaybackCallbacks(act, playlist ? 2 : 1));
                act.channelRequest.execute();
                return;
            }
            case 7:
                act.preferredFormat = position == 1 ? 2 : 1;
                act.playCurrentChannel();
                return;
        }
    }
}
