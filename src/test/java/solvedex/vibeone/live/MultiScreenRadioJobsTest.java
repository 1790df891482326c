/*
 * Signs in to the test servers before each test. It checks multi-screen playback after a
 * two-screen layout is saved in settings, and radio playback from RadioActivity. plays compares a
 * player holder's full media URL with the demo account's live path and requires playbackState 3,
 * so it confirms both which stream was loaded and that it plays.
 */
package solvedex.vibeone.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.AudioSessionHolder;
import solvedex.vibeone.AppDriver;
import solvedex.vibeone.activity.MultipleScreenActivity;
import solvedex.vibeone.activity.RadioActivity;
import solvedex.vibeone.activity.SettingMultiScreenActivity;

/** Multi-screen (several players, each with its channel) and radio. */
@RunWith(RobolectricTestRunner.class)
public class MultiScreenRadioJobsTest {
    private final AppDriver app = new AppDriver(System.out);

    @Before
    public void signIn() throws Exception {
        app.startServers();
        app.signIn("demo", "demo123");
    }

    private boolean plays(AudioSessionHolder player, String streamFile) {
        return player.mediaSource != null && player.playbackState == 3
                && player.mediaSource.uri.toString().equals(app.baseUrl + "/live/demo/demo123/" + streamFile);
    }

    @Test
    public void multiScreenPlaysAChannelPerScreenAsSet() {
        // Settings: two screens, not asked on open.
        app.start(SettingMultiScreenActivity.class, AppDriver.intent(SettingMultiScreenActivity.class));
        app.click("btn_select");
        app.click("iv_screen_two");
        app.click("cbox_screen");
        app.click("ll_btn_save");
        // Waits 800 after saving, before the multi-screen activity is started.
        app.settle(800);

        MultipleScreenActivity screen = (MultipleScreenActivity) app.start(MultipleScreenActivity.class,
                AppDriver.intent(MultipleScreenActivity.class));
        // No dialog, or one that is not showing, proves the layout was not asked for on open.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, app.find("rl_player_two").getVisibility());
        // The second player is visible, while the row for screens three and four stays GONE.
        assertEquals(View.GONE, app.find("ll_screen_three_four").getVisibility());

        app.click("iv_add_btn_one");
        // The channel choice appears in a dialog, so the text is clicked inside the dialog's decor
        // view, not the activity.
        AppDriver.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Canal Notícias 24h");
        app.click("iv_add_btn_tow");
        AppDriver.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Esporte Total");
        // Each of players[0] and players[1] must play its own channel, 101 and 201.
        assertTrue(app.settleUntil(() -> plays(screen.players[0], "101.ts") && plays(screen.players[1], "201.ts"), 10000));
    }

    @Test
    public void radioStationsListedAndPlayed() {
        RadioActivity radio = (RadioActivity) app.start(RadioActivity.class, AppDriver.intent(RadioActivity.class));
        // Waits until the station list holds exactly one entry before reading its name.
        assertTrue(app.settleUntil(() -> radio.stations.size() == 1, 10000));
        assertEquals("Rádio Cidade FM", radio.stations.get(0).getName());
        app.click("fd_radio_card");
        assertTrue(app.settleUntil(() -> plays(radio.player, "401.ts"), 10000));
        assertEquals("Rádio Cidade FM", ((TextView) app.find("tv_radio_name")).getText().toString());
        // Tapping the card shows the player panel with the station's name.
        assertEquals(View.VISIBLE, app.find("rl_radio_player").getVisibility());
    }
}
