/*
 * Handles the playlist home's buttons by kind. Most kinds start a screen directly. Live TV and
 * movies are marked with pageType "playlist". Log out goes through a confirmation dialog that
 * calls this same object back as the LogoutListener, and the work is then passed to
 * DispatchAdapter.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import solvedex.vibeone.activity.DownloadActivity;
import solvedex.vibeone.activity.LiveTvActivity;
import solvedex.vibeone.activity.MovieActivity;
import solvedex.vibeone.activity.MultipleScreenActivity;
import solvedex.vibeone.activity.PlaylistActivity;
import solvedex.vibeone.activity.SettingActivity;

/**
 * Buttons of the playlist home: 0 downloads, 1 log out (after the logout dialog; the users list
 * opens), 2 settings, 3 multi-screen, 4 live TV and 5 movies of the playlist.
 */
public final class PlaylistClickHandler implements View.OnClickListener, LogoutListener {
    public final PlaylistActivity activity;
    public final int kind;

    public PlaylistClickHandler(PlaylistActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                return;
            case 1:
                // This object is the dialog's listener, so onLogout below runs only after the user
                // confirms.
                AppUtils.showLogoutDialog(activity, this);
                return;
            case 2:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            case 3:
                activity.startActivity(new Intent(activity, MultipleScreenActivity.class));
                return;
            case 4: {
                Intent intent = new Intent(activity, LiveTvActivity.class);
                // The pageType extra tells the live TV screen to use the playlist's channels.
                intent.putExtra("pageType", "playlist");
                activity.startActivity(intent);
                return;
            }
            // Kind 5 and any higher kind open the movies screen.
            default: {
                Intent intent = new Intent(activity, MovieActivity.class);
                intent.putExtra("pageType", "playlist");
                activity.startActivity(intent);
            }
        }
    }

    /** Logout confirmed: DispatchAdapter's playlist logout (the kind plays no part in it). */
    @Override
    public void onLogout() {
        // A new adapter is built per logout with this activity. Nothing is kept between calls.
        new DispatchAdapter(kind, activity).onLogout();
    }
}
