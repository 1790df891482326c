/*
 * Opens the catch-up EPG screen for a channel tapped in the grid. The position picks an EpgItem
 * from activity.emptyMessage.items, and that item's stream id, name and icon go out as the
 * "stream_id", "stream_name" and "stream_icon" extras.
 */
package app.core;

import android.content.Intent;

import solvedex.vibeone.activity.CatchUpEpgActivity;
import solvedex.vibeone.activity.CatchUpLiveActivity;

/** A catch-up channel tapped in the channel grid: opens its archive programmes. */
public final class CatchUpChannelClickListener implements ItemClickListener {
    public final CatchUpLiveActivity activity;

    public CatchUpChannelClickListener(CatchUpLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        EpgItem channel = (EpgItem) activity.emptyMessage.items.get(position);
        Intent intent = new Intent(activity, CatchUpEpgActivity.class);
        intent.putExtra("stream_id", channel.getStreamId());
        intent.putExtra("stream_name", channel.getName());
        intent.putExtra("stream_icon", channel.getStreamIcon());
        activity.startActivity(intent);
    }
}
