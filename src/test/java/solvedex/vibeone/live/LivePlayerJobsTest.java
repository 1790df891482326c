/*
 * Starts the test servers before each test and drives live TV into ExoPlayerLiveActivity. It
 * checks the stream URL the player was given, the short EPG overlay, the channel list drawer,
 * channel up and down, and the retries after source errors. play opens a channel and returns its
 * player screen, and plays tests a player's media URI and state. chooseFormat saves a stream
 * format in settings before playback, and zap captures the screen that a key press creates. Each
 * test signs in with its own account, which decides which formats the server accepts.
 */
package solvedex.vibeone.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import solvedex.vibeone.AppDriver;
import solvedex.vibeone.activity.ExoPlayerLiveActivity;
import solvedex.vibeone.activity.LiveTvActivity;
import solvedex.vibeone.activity.SettingFormatActivity;

/** The live player: stream URL and format, zapping, the channel list, the short EPG, source errors. */
@RunWith(RobolectricTestRunner.class)
public class LivePlayerJobsTest {
    private final AppDriver app = new AppDriver(System.out);

    /**
     * Only the servers start here; the accounts differ by test.
     */
    @Before
    public void servers() throws Exception {
        app.startServers();
    }

    /** Opens the channel from live TV (first category, Notícias) and waits until it plays. */
    private ExoPlayerLiveActivity play(String channel) {
        // Opens live TV with pageType "online" and waits until the channel is listed before
        // tapping it.
        app.start(LiveTvActivity.class, AppDriver.intent(LiveTvActivity.class).putExtra("pageType", "online"));
        assertTrue(app.settleUntil(() -> app.withText(channel) != null, 10000));
        app.clickText(channel);
        // Waits until the tap has started the player screen; current then returns that screen.
        assertTrue(app.settleUntil(() -> app.follow() instanceof ExoPlayerLiveActivity, 10000));
        return (ExoPlayerLiveActivity) app.current();
    }

    /**
     * Matches on the file name at the end of the URI, so one check works for any account path, and
     * also requires playbackState 3.
     */
    private boolean plays(ExoPlayerLiveActivity player, String streamFile) {
        return player.player != null && player.player.mediaSource != null
                && player.player.mediaSource.uri.toString().endsWith("/" + streamFile)
                && player.player.playbackState == 3;
    }

    /**
     * Picks a format radio button by id and saves, then waits 800 before the caller opens a
     * player.
     */
    private void chooseFormat(String radioId) {
        app.start(SettingFormatActivity.class, AppDriver.intent(SettingFormatActivity.class));
        app.click(radioId);
        app.click("ll_btn_save");
        app.settle(800);
    }

    @Test
    public void playsZapsListsAndShowsShortEpg() {
        app.signIn("demo", "demo123");
        ExoPlayerLiveActivity player = play("Canal Notícias 24h");
        assertTrue(app.settleUntil(() -> plays(player, "101.ts"), 10000));
        // The full form is the base URL, "/live/", the user, the password, then the stream file.
        assertEquals(app.baseUrl + "/live/demo/demo123/101.ts", player.player.mediaSource.uri.toString());
        // get_short_epg: the programme on air now.
        assertTrue(app.settleUntil(() -> player.epgLayout.getVisibility() == View.VISIBLE, 10000));
        // Any of these four titles is accepted, because the programme on air depends on the time
        // of day.
        assertTrue(Arrays.asList("Jornal da Manhã", "Entrevista", "Jornal da Tarde", "Debate")
                .contains(player.epgTitleView.getText().toString()));

        // The channel list overlay: its rows are the category's channels; a row plays that channel.
        app.key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(app.settleUntil(() -> app.withText("Canal Economia") != null, 10000));
        app.clickText("Canal Economia");
        assertTrue(app.settleUntil(() -> plays(player, "102.ts"), 10000));
        // Picking a row also closes the drawer.
        assertEquals(View.GONE, player.drawerLayout.getVisibility());

        // Channel up wraps to the first channel and down back to the last: the screen is rebuilt each time.
        ExoPlayerLiveActivity first = zap(KeyEvent.KEYCODE_MEDIA_NEXT);
        assertTrue(app.settleUntil(() -> plays(first, "101.ts"), 10000));
        // The old screen is destroyed because a new one was built in its place.
        assertTrue(player.isDestroyed());
        ExoPlayerLiveActivity last = zap(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        assertTrue(app.settleUntil(() -> plays(last, "102.ts"), 10000));
        assertEquals("Canal Economia", last.titleView.getText().toString());
    }

    /** Presses the key and returns the player screen that recreate() builds. */
    private ExoPlayerLiveActivity zap(int keyCode) {
        // A one-element array lets the anonymous callback store the created screen while the local
        // stays effectively final.
        Activity[] created = new Activity[1];
        Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                created[0] = activity;
            }
            public void onActivityStarted(Activity activity) { }
            public void onActivityResumed(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) { }
        };
        // Registered only around the key press, so it catches the screen that press creates; any
        // later creation would overwrite created[0].
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(callbacks);
        app.key(keyCode);
        assertTrue(app.settleUntil(() -> created[0] instanceof ExoPlayerLiveActivity, 10000));
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(callbacks);
        // Adds the captured screen to app.screens, because app.start did not start it.
        app.screens.add(created[0]);
        return (ExoPlayerLiveActivity) created[0];
    }

    @Test
    public void hlsFormatSettingAndSourceErrorRetry() {
        // The account may only watch .ts: HLS fails and the retry switches to MPEG-TS.
        app.signIn("sots", "ts123");
        // Saves the rd_3 format, so the first URL must end in .m3u8.
        chooseFormat("rd_3");
        ExoPlayerLiveActivity player = play("Canal Notícias 24h");
        assertTrue(player.player.mediaSource.uri.toString().endsWith("/live/sots/ts123/101.m3u8"));
        // The 15000 limit leaves room for the failed first attempt and the retry.
        assertTrue(app.settleUntil(() -> plays(player, "101.ts"), 15000));
        // The toast counts tries, here the second of five.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Erro 2/5"));
        // After the retry, the player's preferredFormat must be 1.
        assertEquals(1, player.preferredFormat);
    }

    @Test
    public void sourceErrorGivesUpAfterFiveTries() {
        app.signIn("sohls", "hls123");
        ExoPlayerLiveActivity player = play("Canal Notícias 24h");
        // The 20000 limit leaves room for all five tries before the reset button shows.
        assertTrue(app.settleUntil(() -> player.resetButton.getVisibility() == View.VISIBLE, 20000));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Falha"));
        // After giving up, the player stays in playbackState 1.
        assertEquals(1, player.player.playbackState);
    }
}
