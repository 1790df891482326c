/*
 * Dispatches the live player's button clicks from one listener class: the int kind chosen at
 * construction decides which branch onClick runs against the held ExoPlayerLiveActivity. Most
 * branches call straight into the activity; play/pause, favourite, subtitles and the stream-format
 * choice do their work here. The format dialog hands the chosen row through ChoiceListener to an
 * ItemClickListener of kind 7, which stores the format and replays the channel.
 */
package core;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.nemosofts.material.Toasty;

import com.devappsplay.starcinema.R;

import app.core.ApiConfig;
import app.core.EpgItem;
import app.core.StreamDatabase;
import solvedex.vibeone.activity.ExoPlayerLiveActivity;
import solvedex.vibeone.activity.MultipleScreenActivity;

/**
 * Buttons of the live player, by kind: 0 the player (controller, then the channel list), 1 replay,
 * 2 play/pause, 3 favourite, 4 multi-screen, 5 media info, 6 back, 7 hide the controller, 8 the
 * lock overlay, 9 lock, 10 unlock, 11 subtitles, 12 video tracks, 13 audio tracks, 14 stream
 * format, 15/16 close the media info, 17 close the channel list.
 */
public final class ClickListener implements View.OnClickListener {
    public final ExoPlayerLiveActivity activity;
    /**
     * Any kind without its own case, including 17, falls to the default branch and closes the
     * channel drawer.
     */
    public final int kind;

    public ClickListener(ExoPlayerLiveActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ExoPlayerLiveActivity act = this.activity;
        switch (kind) {
            case 0:
                act.toggleControls();
                return;
            case 1:
                act.playCurrentChannel();
                return;
            case 2:
                // Without a player, play/pause does nothing and the icon stays as it is.
                if (act.player == null) {
                    return;
                }
                // The icon shows the action the next tap takes: after pausing it shows play, after
                // resuming it shows pause.
                if (act.player.isPlaying()) {
                    act.player.pause();
                    act.playPauseButton.setImageResource(R.drawable.ic_play);
                } else {
                    act.player.play();
                    act.playPauseButton.setImageResource(R.drawable.ic_pause);
                }
                return;
            case 3:
                toggleFavourite();
                return;
            case 4:
                act.startActivity(new Intent(act, MultipleScreenActivity.class));
                return;
            case 5:
                act.setInfoOverlay(true);
                return;
            case 6:
                act.onBackPressed();
                return;
            case 7:
                act.playerView.d();
                // Both flags are cleared together, the same pair ItemClickListener kind 0 sets to
                // false when the controller hides.
                act.controlsShown = false;
                act.controlsAutoShown = false;
                return;
            case 8:
                act.showLockOverlay();
                return;
            case 9:
                act.setLocked(true);
                return;
            case 10:
                act.setLocked(false);
                return;
            case 11:
                // Subtitles only flip a flag here; the button is dimmed to half opacity while they
                // are off.
                act.captionsEnabled = !act.captionsEnabled;
                act.subtitleButton.setAlpha(act.captionsEnabled ? 1f : 0.5f);
                return;
            case 12:
                act.showTrackSelector(false);
                return;
            case 13:
                act.showTrackSelector(true);
                return;
            case 14:
                chooseFormat();
                return;
            case 15:
            case 16:
                act.setInfoOverlay(false);
                return;
            default:
                act.setDrawerVisible(false);
        }
    }

    /** Adds the playing channel to the favourites, or removes it. */
    public final void toggleFavourite() {
        ExoPlayerLiveActivity act = this.activity;
        // With no channels loaded the method returns before the current index is used to read the
        // list.
        if (ApiConfig.getChannels().isEmpty()) {
            return;
        }
        EpgItem channel = ApiConfig.getChannels().get(ApiConfig.getCurrentIndex());
        StreamDatabase db = act.liveHistoryStore;
        // Membership decides the direction: an existing fav_live row for this user and stream is
        // deleted, otherwise the channel is inserted into fav_live; the heart icon and toast then
        // follow the new state.
        if (db.hasStream("fav_live", channel.getStreamId())) {
            db.database.delete("fav_live", "user_id=? AND stream_id=?", new String[]{db.session.getCurrentUserId(), channel.getStreamId()});
            act.favoriteButton.setImageResource(R.drawable.ic_favorite_border);
            Toasty.makeText(act, act.getString(R.string.fav_remove_success), 1);
        } else {
            db.insertRecentLive("fav_live", channel, 0);
            act.favoriteButton.setImageResource(R.drawable.ic_favorite);
            Toasty.makeText(act, act.getString(R.string.fav_success), 1);
        }
    }

    /** The ".ts" / ".m3u8" choice of the stream URL, preset to the format in use. */
    public final void chooseFormat() {
        ExoPlayerLiveActivity act = this.activity;
        // A negative preferredFormat means no format has been picked yet, so the saved live_format
        // preference, default 0, is used instead.
        int format = act.preferredFormat >= 0
                ? act.preferredFormat
                : ((SharedPreferences) act.settings.prefs).getInt("live_format", 0);
        AlertDialogBuilder builder = new AlertDialogBuilder(act).setTitle(act.getString(R.string.stream_format));
        builder.params.items = new CharSequence[]{"MPEG-TS (.ts)", "HLS (.m3u8)"};
        builder.params.onClickListener = new ChoiceListener(1, new ItemClickListener(act, 7));
        // Only format 2 preselects the second row (HLS); 0 and 1 both check MPEG-TS.
        // ItemClickListener kind 7 maps back the other way, row 1 to format 2 and row 0 to format
        // 1.
        builder.params.checkedItem = format == 2 ? 1 : 0;
        builder.params.isSingleChoice = true;
        builder.setNegativeButton(android.R.string.cancel, null).create().show();
    }
}
