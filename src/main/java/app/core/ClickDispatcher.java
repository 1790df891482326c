package app.core;

import android.content.Intent;
import android.view.View;

import solvedex.vibeone.activity.EPGTwoActivity;
import solvedex.vibeone.activity.ExoPlayerLiveActivity;

/** Kind 1: the EPG screen's preview opens the live player on the chosen channel. */
public final class ClickDispatcher implements View.OnClickListener {
    public final EPGTwoActivity activity;
    public final int kind;

    public ClickDispatcher(EPGTwoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (activity.channelList.isEmpty()) {
            return;
        }
        // The player zaps through the channels of this category.
        ApiConfig.getChannels().clear();
        ApiConfig.addChannels(activity.channelList);
        ApiConfig.setCurrentIndex(activity.currentIndex);
        Intent intent = new Intent(activity, ExoPlayerLiveActivity.class);
        intent.putExtra("pageType", "online");
        intent.putExtra("cat_id", activity.categoryId);
        activity.startActivity(intent);
    }
}
