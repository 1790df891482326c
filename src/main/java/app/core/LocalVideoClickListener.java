/*
 * Turns a tap on the local video grid into a player launch. It reads the tapped entry from the
 * adapter and passes its title and file path with the "local" player type.
 */
package app.core;

import android.content.Intent;

import solvedex.vibeone.activity.ExoPlayerActivity;
import solvedex.vibeone.activity.LocalStorageActivity;

/** A video tapped in the local storage grid: plays the file. */
public final class LocalVideoClickListener implements ItemClickListener {
    public final LocalStorageActivity activity;

    public LocalVideoClickListener(LocalStorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the adapter's current list, and the cast expects every item there to be
        // a LocalVideo.
        LocalVideo video = (LocalVideo) activity.videoAdapter.items.get(position);
        Intent intent = new Intent(activity, ExoPlayerActivity.class);
        intent.putExtra("player_type", "local");
        intent.putExtra("video_name", video.getTitle());
        intent.putExtra("video_url", video.getPath());
        activity.startActivity(intent);
    }
}
