// Stand-in for android-youtube-player YouTubePlayerView (shrunk API as called here).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.core.WebPlayerHost;

/** Holds the web player host that the screen initializes by hand. */
public class YouTubePlayerView extends FrameLayout {
    public boolean enableAutomaticInitialization = true;
    public final WebPlayerHost legacyTubePlayerView;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        legacyTubePlayerView = new WebPlayerHost(context);
        addView(legacyTubePlayerView);
    }

    public void setEnableAutomaticInitialization(boolean enable) {
        enableAutomaticInitialization = enable;
    }
}
