/*
 * Cues or loads the video stored in the host's VideoCueState on the host's web YouTube player. If
 * the host is not ready yet, it starts the host's fallback instead.
 */
package app.core;

public final class PlayerCueHelper {
    public final WebPlayerHost host;

    public PlayerCueHelper(WebPlayerHost webPlayerHost) {
        this.host = webPlayerHost;
    }

    public final void cueVideo() {
        if (!this.host.ready) {
            this.host.fallback.start();
            return;
        }
        VideoCueState videoCueState = this.host.cueState;
        PlayerApi youTubePlayer = this.host.getWebViewYouTubePlayer$core_release().getYoutubePlayer$core_release();
        videoCueState.getClass();
        WindowUtils.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        String str = videoCueState.videoId;
        // Nothing is loaded or cued without a stored videoId.
        if (str != null) {
            PlayerType playerType = PlayerType.HTML_5_PLAYER;
            // Only the HTML5 player type acts here. Autoplay loads the video at startTime and
            // index, while non-autoplay calls the web view's cueVideo function with the id and
            // start time.
            if (videoCueState.autoplay && videoCueState.playerType == playerType) {
                MediaUtils.loadVideo(youTubePlayer, videoCueState.index, str, videoCueState.startTime);
            } else if (!videoCueState.autoplay && videoCueState.playerType == playerType) {
                float startTime = videoCueState.startTime;
                WebViewPlayerApi webPlayer = (WebViewPlayerApi) youTubePlayer;
                webPlayer.invokeFunction(webPlayer.webView, "cueVideo", str, startTime);
            }
            // Clearing playerType means a later call on the same state neither loads nor cues
            // until the type is set again.
            videoCueState.playerType = null;
        }
    }
}
