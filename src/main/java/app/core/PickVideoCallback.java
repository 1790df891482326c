/*
 * Turns the local-videos picker's result into playback. It accepts either a bare Uri or an
 * ActivityOutcome and extracts the Uri from it. It then starts the player screen in "local" mode
 * with that Uri and a display name.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;

import solvedex.vibeone.activity.ExoPlayerActivity;
import solvedex.vibeone.activity.LocalStorageActivity;

/** A video file picked on the local videos screen (its Uri, or a picker outcome): plays it. */
public final class PickVideoCallback implements ResultCallback {
    public final LocalStorageActivity activity;

    public PickVideoCallback(LocalStorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setResult(Object value) {
        Uri uri = null;
        // Some pickers deliver the Uri itself and others a full activity result. Both forms end up
        // in uri.
        if (value instanceof Uri) {
            uri = (Uri) value;
        } else if (value instanceof ActivityOutcome && ((ActivityOutcome) value).resultCode == -1
                && ((ActivityOutcome) value).data != null) {
            uri = ((ActivityOutcome) value).data.getData();
        }
        // Nothing picked (cancelled).
        if (uri == null || activity.isFinishing()) {
            return;
        }
        // The last path segment serves as the title. A Uri without path segments yields null,
        // which becomes "" below.
        String name = uri.getLastPathSegment();
        Intent intent = new Intent(activity, ExoPlayerActivity.class);
        intent.putExtra("player_type", "local");
        intent.putExtra("video_name", name == null ? "" : name);
        intent.putExtra("video_url", uri.toString());
        activity.startActivity(intent);
    }
}
