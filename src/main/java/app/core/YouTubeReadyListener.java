/*
 * Once the YouTube player is ready, attaches a PlayerUiHelper as a listener, built from the
 * container view, the player and the activity's player view. It then cues the video, but only if a
 * video id was given.
 */
package app.core;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import solvedex.vibeone.activity.YouTubePlayerActivity;

public final class YouTubeReadyListener extends PlayerListenerAdapter {
    public final YouTubePlayerActivity activity;
    public final View container;
    public final String videoId;

    public YouTubeReadyListener(YouTubePlayerActivity activity, View container, String videoId) {
        this.activity = activity;
        this.container = container;
        this.videoId = videoId;
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        YouTubePlayerActivity youTubePlayerActivity = this.activity;
        YouTubePlayerView playerView = youTubePlayerActivity.playerView;
        View view = this.container;
        PlayerUiHelper playerUIController = new PlayerUiHelper(view, youTubePlayer, playerView);
        // The player must be a WebPlayerBridge; any other implementation throws a
        // ClassCastException here.
        WebPlayerBridge webPlayerBridge = (WebPlayerBridge) youTubePlayer;
        webPlayerBridge.addListener(playerUIController);
        String videoId = this.videoId;
        if (videoId != null) {
            ActivityLifecycle lifecycle = youTubePlayerActivity.getLifecycle();
            // The flag passed is true only when the activity's lifecycle state is RESUMED.
            MediaUtils.cueVideo(webPlayerBridge, ((ActivityLifecycleRegistry) lifecycle).state == LifecycleStage.RESUMED, videoId, 0.0f);
        }
    }
}
