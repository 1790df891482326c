/*
 * Adds M3U playlists through AddPlaylistActivity, either from a URL on the local servers or from a
 * picked file, and browses them in FilterPlaylistActivity. The tests read the screen's public
 * categories, items and recyclerView to check parsing, grouping, ordering and paging. They also
 * read the live player's media source to check the stream URL. addFile does the file-picker
 * sign-in shared by the second and third tests.
 */
package solvedex.vibeone.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.CategoryItem;
import app.core.EpgItem;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import solvedex.vibeone.AppDriver;
import solvedex.vibeone.activity.AddPlaylistActivity;
import solvedex.vibeone.activity.ExoPlayerLiveActivity;
import solvedex.vibeone.activity.FilterPlaylistActivity;
import solvedex.vibeone.activity.PlaylistActivity;

/** M3U playlist sign-in, its groups and items browsed, searched, ordered and played. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistJobsTest {
    private final AppDriver app = new AppDriver(System.out);

    @Before
    public void servers() throws Exception {
        app.startServers();
    }

    private View root() {
        return app.current().getWindow().getDecorView();
    }

    /**
     * Reads the current screen on every call, so it can be used inside settleUntil.
     */
    private boolean shows(String text) {
        return AppDriver.withText(root(), text) != null;
    }

    @Test
    public void playlistFromServerIsBrowsedSearchedOrderedAndPlayed() {
        app.start(AddPlaylistActivity.class, new Intent());
        app.type("et_any_name", "Minha lista");
        // The URL asks the local server for an m3u_plus playlist using the demo credentials.
        app.type("et_url", app.baseUrl + "/get.php?username=demo&password=demo123&type=m3u_plus&output=ts");
        app.click("ll_btn_add");
        assertTrue(app.settleUntil(() -> app.follow() instanceof PlaylistActivity, 10000));
        // The name typed when adding the playlist is shown as the user.
        assertTrue(shows("Usuário: Minha lista"));

        app.start(FilterPlaylistActivity.class, new Intent());
        assertTrue(app.settleUntil(() -> shows("Canal Economia"), 10000));
        assertTrue(shows("Ação") && shows("Dramas"));
        // Choosing Esportes replaces the listed items, so Canal Economia disappears until Notícias
        // is chosen.
        AppDriver.clickText(root(), "Esportes");
        assertTrue(app.settleUntil(() -> shows("Esporte Total") && !shows("Canal Economia"), 10000));
        AppDriver.clickText(root(), "Notícias");
        assertTrue(app.settleUntil(() -> shows("Canal Economia"), 10000));
        app.type("edt_search", "economia");
        assertTrue(app.settleUntil(() -> !shows("Canal Notícias 24h") && shows("Canal Economia"), 10000));
        // Clearing the search restores the whole category before the order is changed.
        app.type("edt_search", "");
        app.click("btn_filter");
        // rd_1 in the filter dialog selects the order that is checked below.
        app.click("rd_1");
        app.click("btn_submit_filter");
        FilterPlaylistActivity list = (FilterPlaylistActivity) app.current();
        // The category loads again in the new order: Canal Economia comes first.
        assertTrue(app.settleUntil(() -> shows("Canal Notícias 24h") && !list.items.isEmpty()
                && "Canal Economia".equals(((EpgItem) list.items.get(0)).getName()), 10000));

        AppDriver.clickText(root(), "Canal Economia");
        Activity player = app.follow();
        assertTrue(player instanceof ExoPlayerLiveActivity);
        ExoPlayerLiveActivity live = (ExoPlayerLiveActivity) player;
        assertTrue(app.settleUntil(() -> live.player != null && live.player.playbackState == 3, 10000));
        // The played URL is the one the playlist gives Canal Economia: the live path with the demo
        // credentials and stream 102.
        assertEquals(app.baseUrl + "/live/demo/demo123/102.ts", live.player.mediaSource.uri.toString());
    }

    /** Signs in with a playlist file picked from the device. */
    private void addFile(String m3u) throws Exception {
        // The playlist is written to the app's files directory, and its file URI is handed back as
        // the picker's result.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lista.m3u");
        Files.write(file.toPath(), m3u.getBytes(StandardCharsets.UTF_8));
        Activity add = app.start(AddPlaylistActivity.class, new Intent());
        app.type("et_any_name", "Arquivo");
        app.click("rd_2");
        app.click("btn_browse");
        // The picker intent is taken from the queue so that receiveResult can answer that exact
        // request.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        app.click("ll_btn_add");
        assertTrue(app.settleUntil(() -> app.follow() instanceof PlaylistActivity, 10000));
    }

    @Test
    public void pickedFileSkipsAnOrphanUrlAndStrayLines() throws Exception {
        // A URL before any #EXTINF has no entry and is dropped. The stray text line does not break
        // the pairing of Canal A with its URL. Canal C puts group-title before tvg-logo. Canal B
        // has no group-title at all.
        addFile("#EXTM3U\n"
                + app.baseUrl + "/orfao.ts\n"
                + "#EXTINF:-1 tvg-name=\"Canal A\" tvg-logo=\"\" group-title=\"Grupo 1\",Canal A\n"
                + "linha sem sentido\n"
                + app.baseUrl + "/a.ts\n"
                + "#EXTINF:-1 tvg-name=\"Canal C\" group-title=\"Grupo 1\" tvg-logo=\"\",Canal C\n"
                + app.baseUrl + "/c.ts\n"
                + "#EXTINF:-1,Canal B\n"
                + app.baseUrl + "/b.ts\n");

        app.start(FilterPlaylistActivity.class, new Intent());
        assertTrue(app.settleUntil(() -> shows("Canal A"), 10000));
        FilterPlaylistActivity list = (FilterPlaylistActivity) app.current();
        assertEquals(2, list.categories.size());
        assertEquals("Grupo 1", ((CategoryItem) list.categories.get(0)).getName());
        // Canal B, which has no group-title, falls into a group named Playlist that is listed
        // after Grupo 1.
        assertEquals("Playlist", ((CategoryItem) list.categories.get(1)).getName());
        // A group-title that is not the last attribute still names the group.
        assertEquals(2, list.items.size());
        AppDriver.clickText(root(), "Playlist");
        assertTrue(app.settleUntil(() -> shows("Canal B") && !shows("Canal A"), 10000));
        // For a playlist read from a file, getStreamId holds the entry's full URL.
        assertEquals(app.baseUrl + "/b.ts", ((EpgItem) list.items.get(0)).getStreamId());
    }

    @Test
    public void aLaterPageAddsAllOfItsRows() throws Exception {
        StringBuilder m3u = new StringBuilder("#EXTM3U\n");
        for (int i = 1; i <= 25; i++) {
            m3u.append("#EXTINF:-1 group-title=\"Grupo\",Canal ").append(i).append('\n')
                    .append(app.baseUrl).append('/').append(i).append(".ts\n");
        }
        addFile(m3u.toString());
        app.start(FilterPlaylistActivity.class, new Intent());
        FilterPlaylistActivity list = (FilterPlaylistActivity) app.current();
        // The first page holds 20 of the 25 rows.
        assertTrue(app.settleUntil(() -> list.items.size() == 20, 10000));
        // The whole first page fits on screen: the widget reports a scroll of 0 after layout.
        list.recyclerView.scrollListeners.get(0).onScrolled(list.recyclerView, 0, 0);
        assertTrue(app.settleUntil(() -> list.items.size() == 25, 10000));
        // All 25 rows are laid out as children, so the later page added all 5 of its rows after
        // the first 20.
        assertEquals(25, list.recyclerView.getChildCount());
        assertTrue(shows("Canal 25"));
    }
}
