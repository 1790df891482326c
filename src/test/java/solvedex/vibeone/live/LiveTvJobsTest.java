/*
 * Drives live TV under Robolectric against the test servers: the category rows, playing a channel
 * and marking it favourite, and the recent and favourite rows afterwards. It also covers the adult
 * PIN set in Settings, search, and a playlist added by URL. openLiveTv starts the screen in online
 * mode and waits for the first channel. playText taps a channel and waits until its player screen
 * reports state 3. Favourites and recents written in one step are read back later in the same
 * test, so its steps depend on their order.
 */
package solvedex.vibeone.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import solvedex.vibeone.AppDriver;
import solvedex.vibeone.activity.AddPlaylistActivity;
import solvedex.vibeone.activity.ExoPlayerLiveActivity;
import solvedex.vibeone.activity.LiveTvActivity;
import solvedex.vibeone.activity.SettingActivity;

/** Live TV: categories, channels, the adult PIN, search, favourites and playing (online and playlist). */
@RunWith(RobolectricTestRunner.class)
public class LiveTvJobsTest {
    private final AppDriver app = new AppDriver(System.out);

    @Before
    public void servers() throws Exception {
        app.startServers();
    }

    /**
     * Waits for Canal Notícias 24h, from the first server category, before any step acts.
     */
    private void openLiveTv() {
        app.start(LiveTvActivity.class, AppDriver.intent(LiveTvActivity.class).putExtra("pageType", "online"));
        assertTrue(app.settleUntil(() -> app.withText("Canal Notícias 24h") != null, 10000));
    }

    /**
     * Returns only once playbackState is 3, so callers can read the media source at once.
     */
    private ExoPlayerLiveActivity playText(String channel) {
        app.clickText(channel);
        assertTrue(app.settleUntil(() -> app.follow() instanceof ExoPlayerLiveActivity, 10000));
        ExoPlayerLiveActivity player = (ExoPlayerLiveActivity) app.current();
        assertTrue(app.settleUntil(() -> player.player.playbackState == 3, 10000));
        return player;
    }

    @Test
    public void categoryChannelsPlayAndFavourite() {
        app.signIn("demo", "demo123");
        openLiveTv();
        // The built-in rows come first, then the server's categories; the first of these is open.
        for (String row : new String[]{"Favoritos", "Vistos recentemente", "Notícias", "Esportes", "Adultos +18"}) {
            assertNotNull(row, app.withText(row));
        }
        app.clickText("Esportes");
        assertTrue(app.settleUntil(() -> app.withText("Esporte Total") != null, 10000));
        // Switching category replaces the list, so the Notícias channel is gone.
        assertNull(app.withText("Canal Notícias 24h"));

        ExoPlayerLiveActivity player = playText("Esporte Total");
        assertEquals(app.baseUrl + "/live/demo/demo123/201.ts", player.player.mediaSource.uri.toString());
        // Marks the playing channel favourite before going back, so the favourites row below holds
        // it.
        player.favoriteButton.performClick();
        app.key(KeyEvent.KEYCODE_BACK);
        // Back from the player finishes it and returns to live TV.
        assertTrue(player.isFinishing());

        // The played channel is in the recent row, and the favourite in the favourites row.
        for (String row : new String[]{"Vistos recentemente", "Favoritos"}) {
            // Each row is left through Notícias first, and the step waits until Esporte Total is
            // gone, so the later match proves that the row itself lists it.
            app.clickText("Notícias");
            assertTrue(app.settleUntil(() -> app.withText("Esporte Total") == null, 10000));
            app.clickText(row);
            // tv_live_total must read "1": the row holds only that channel.
            assertTrue(row, app.settleUntil(() -> app.withText("Esporte Total") != null
                    && "1".equals(((TextView) app.find("tv_live_total")).getText().toString()), 10000));
        }
        // A row chosen while a search is typed clears the search and shows that row's list.
        app.clickText("Notícias");
        // Typing filters the open category, and "econ" leaves only Canal Economia.
        app.type("tv_search_label", "econ");
        assertTrue(app.settleUntil(() -> app.withText("Canal Economia") != null
                && app.withText("Canal Notícias 24h") == null, 10000));
        app.clickText("Favoritos");
        assertTrue(app.settleUntil(() -> app.withText("Esporte Total") != null
                && "1".equals(((TextView) app.find("tv_live_total")).getText().toString()), 10000));
    }

    @Test
    public void adultChannelAsksThePin() {
        app.signIn("demo", "demo123");
        // The PIN is set in Settings > Controle parental.
        app.start(SettingActivity.class, AppDriver.intent(SettingActivity.class));
        // Both PIN fields get the same value before submitting, and the toast confirms the save.
        app.clickText("Controle parental");
        app.type("et_password_2", "1234");
        app.type("et_password_3", "1234");
        app.click("tv_submit_adult");
        assertEquals("Senha salva", ShadowToast.getTextOfLatestToast());

        openLiveTv();
        app.clickText("Adultos +18");
        assertTrue(app.settleUntil(() -> app.withText("Canal Adulto") != null, 10000));
        app.clickText("Canal Adulto");
        // Waits for the PIN prompt before typing into it.
        app.settle(300);
        app.type("et_password_adult", "9999");
        app.click("tv_unlock_adult");
        app.settle(300);
        // A wrong PIN shows a toast and stays on live TV, with no player started.
        assertEquals("Senha incorreta", ShadowToast.getTextOfLatestToast());
        assertTrue(app.follow() instanceof LiveTvActivity);

        // Typing the saved PIN and unlocking then opens the player.
        app.type("et_password_adult", "1234");
        app.click("tv_unlock_adult");
        assertTrue(app.settleUntil(() -> app.follow() instanceof ExoPlayerLiveActivity, 10000));
    }

    @Test
    public void searchFiltersTheChannels() {
        app.signIn("demo", "demo123");
        openLiveTv();
        app.type("tv_search_label", "econ");
        assertTrue(app.settleUntil(() -> app.withText("Canal Economia") != null
                && app.withText("Canal Notícias 24h") == null, 10000));
        assertEquals("1", ((TextView) app.find("tv_live_total")).getText().toString());
    }

    @Test
    public void playlistGroupsAndChannelPlay() {
        // No sign-in here; the playlist URL carries the credentials.
        app.start(AddPlaylistActivity.class, AppDriver.intent(AddPlaylistActivity.class));
        app.type("et_any_name", "Minha lista");
        app.type("et_url", app.baseUrl + "/get.php?username=demo&password=demo123&type=m3u_plus&output=ts");
        app.click("ll_btn_add");
        // PlaylistActivity is matched by its simple name because it is not imported.
        assertTrue(app.settleUntil(() -> app.follow().getClass().getSimpleName().equals("PlaylistActivity"), 10000));
        app.click("select_live");
        app.follow();
        assertTrue(app.settleUntil(() -> app.withText("Canal Notícias 24h") != null, 10000));
        // Groups are the playlist's group titles; there are no built-in rows.
        assertNull(app.withText("Vistos recentemente"));
        app.clickText("Esportes");
        assertTrue(app.settleUntil(() -> app.withText("Esporte Total") != null, 10000));
        ExoPlayerLiveActivity player = playText("Esporte Total");
        // A playlist entry plays its own URL.
        assertEquals(app.baseUrl + "/live/demo/demo123/201.ts", player.player.mediaSource.uri.toString());
        // Playlist channels do not show the favourite button.
        assertFalse(player.favoriteButton.isShown());
    }
}
