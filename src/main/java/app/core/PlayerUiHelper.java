/*
 * Wraps the trailer player's custom control layout. The base class holds the player. The
 * constructor wires the layout's play/pause button to ClickHandler2 kind 22, giving that handler
 * this helper and the button.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.devappsplay.starcinema.R;

/** The trailer player's own controls (custom_player_ui): the play/pause button (ClickHandler2 case 22). */
public final class PlayerUiHelper extends PlayerRef {
    public final View container;
    public final YouTubePlayerView playerView;

    public PlayerUiHelper(View container, YouTubePlayer youTubePlayer, YouTubePlayerView playerView) {
        // The player is cast to VideoPlayer for the base class. A player that isn't a VideoPlayer
        // throws ClassCastException here.
        super((VideoPlayer) youTubePlayer);
        this.container = container;
        this.playerView = playerView;
        ImageView pausePlay = container.findViewById(R.id.pausePlay);
        // The helper and the button are both passed so the handler can toggle playback and update
        // the button's icon.
        pausePlay.setOnClickListener(new ClickHandler2(this, pausePlay, 22));
    }
}
