/*
 * Adds two URLs through AddSingleURLActivity, opened from SingleStreamActivity's add button, and
 * checks that the list shows each name and URL. It then checks that the movie URL is played
 * unchanged in ExoPlayerActivity. add makes one round trip and waits until the list screen is back
 * and shows the new name.
 */
package solvedex.vibeone.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import solvedex.vibeone.AppDriver;
import solvedex.vibeone.activity.AddSingleURLActivity;
import solvedex.vibeone.activity.ExoPlayerActivity;
import solvedex.vibeone.activity.SingleStreamActivity;

/** Single stream URLs added from the list screen, listed and played. */
@RunWith(RobolectricTestRunner.class)
public class SingleStreamJobsTest {
    private final AppDriver app = new AppDriver(System.out);

    private View root() {
        return app.current().getWindow().getDecorView();
    }

    private void add(String name, String url) {
        app.click("ll_url_add");
        assertTrue(app.follow() instanceof AddSingleURLActivity);
        app.type("et_any_name", name);
        app.type("et_url", url);
        app.click("ll_btn_add");
        // The wait covers both returning to the list screen and the new name appearing, since
        // either may arrive later.
        assertTrue(app.settleUntil(() -> app.follow() instanceof SingleStreamActivity
                && AppDriver.withText(root(), name) != null, 10000));
    }

    @Test
    public void urlsAddedAreListedAndOnePlays() throws Exception {
        app.startServers();
        app.start(SingleStreamActivity.class, new Intent());
        // Before anything is added, the list shows its empty-data message.
        assertNotNull(AppDriver.withText(root(), "Nenhum dado encontrado"));
        String movie = app.baseUrl + "/movie/demo/demo123/1001.mp4";
        add("Filme teste", movie);
        add("Canal teste", app.baseUrl + "/live/demo/demo123/101.ts");
        assertNotNull(AppDriver.withText(root(), "Filme teste"));
        // The stored URL itself is shown as row text under the name.
        assertNotNull(AppDriver.withText(root(), movie));

        AppDriver.clickText(root(), "Filme teste");
        ExoPlayerActivity player = (ExoPlayerActivity) app.follow();
        assertTrue(app.settleUntil(() -> player.player != null && player.player.playbackState == 3, 10000));
        // The player's URI is exactly the URL typed when the entry was added.
        assertEquals(movie, player.player.mediaSource.uri.toString());
    }
}
