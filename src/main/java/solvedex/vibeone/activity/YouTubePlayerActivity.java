/*
 * Landscape player that plays the video whose ID comes in the "stream_id" extra, using the
 * android-youtube-player view. Automatic setup is turned off so the view can be initialized by
 * hand. Its default controls are removed, a custom controls layout is inflated in their place, and
 * a YouTubeReadyListener is given the video ID and that UI. The view observes the activity
 * lifecycle. The back key finishes the activity and the home key goes to the app's home screen.
 */
package solvedex.vibeone.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.devappsplay.starcinema.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.core.AppUtils;
import app.core.BackPressCallback;
import app.core.LocaleHelper;
import app.core.PlayerOptions;
import app.core.ThemedActivity;
import app.core.WebPlayerHost;
import app.core.WindowUtils;
import app.core.YouTubeReadyListener;

public class YouTubePlayerActivity extends ThemedActivity {

    public YouTubePlayerView playerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_youtube_player;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        LocaleHelper.applyLocale(this);
        WindowUtils.enableEdgeToEdge(this);
        WindowUtils.setupSystemBars(this);
        WindowUtils.keepScreenOn(this);

        String videoId = getIntent().getStringExtra("stream_id");
        playerView = findViewById(R.id.youtube_player_view);
        // Must be turned off before the manual initialize below; the check further down throws
        // IllegalStateException if it is still on.
        playerView.setEnableAutomaticInitialization(false);
        // As a lifecycle observer the player view follows this activity's lifecycle events.
        getLifecycle().addObserver(playerView);

        // Replace the default player controls with the custom layout
        WebPlayerHost playerHost = playerView.legacyTubePlayerView;
        // Keeps only the first child and removes the rest; with three children, indexes 1 and 2
        // are removed.
        playerHost.removeViews(1, playerHost.getChildCount() - 1);

        // Because a parent is passed, the layout is attached to playerHost and View.inflate
        // returns playerHost itself, so the listener receives the host with the custom controls
        // inside it.
        View customUiView = View.inflate(playerHost.getContext(), R.layout.custom_player_ui, playerHost);

        YouTubeReadyListener youTubeReadyListener = new YouTubeReadyListener(this, customUiView, videoId);

        PlayerOptions playerOptions = new PlayerOptions(YouTubePlayerActivity.this);
        // Sets the "controls" option to 0; initialize receives opts, a second PlayerOptions built
        // from this one's values.
        playerOptions.set(0, "controls");
        PlayerOptions opts = new PlayerOptions(playerOptions.values);

        // The local variable refers to the same view as the field and is used only for the check
        // and the initialize call.
        YouTubePlayerView playerView = this.playerView;

        if (playerView.enableAutomaticInitialization) {
            throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
        }

        // The ready listener gets the custom UI and the video ID when the player is ready.
        playerView.legacyTubePlayerView.initialize(youTubeReadyListener, true, opts, null);

        BackPressCallback backPressedCallback = new BackPressCallback(this, 25);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            finish();
            return true;
        }
        // A HOME key-down that reaches the activity is consumed and sent to the app's home screen
        // through AppUtils.
        if (keyCode == KeyEvent.KEYCODE_HOME && event.getAction() == KeyEvent.ACTION_DOWN) {
            AppUtils.goHome(YouTubePlayerActivity.this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
