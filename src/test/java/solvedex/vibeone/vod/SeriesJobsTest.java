/*
 * Tests series browsing and an episode's download through the real screens, opening them by class
 * and clicking views by their visible text. The first test walks from the category list to a
 * series grid and into its seasons. The download test first gets a block on mobile data and then
 * switches the shadow network to Wi-Fi. Next it runs the started DownloadService by hand and waits
 * until its queue is empty and the file exists. Only then does it open DownloadActivity to play
 * the file and delete it.
 */
package solvedex.vibeone.vod;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.AppDriver;
import solvedex.vibeone.activity.DetailsSeriesActivity;
import solvedex.vibeone.activity.DownloadActivity;
import solvedex.vibeone.activity.DownloadService;
import solvedex.vibeone.activity.ExoPlayerActivity;
import solvedex.vibeone.activity.SeriesActivity;

/** Series: categories and grid, a series' seasons and episodes, and an episode's download. */
@RunWith(RobolectricTestRunner.class)
public class SeriesJobsTest {

    @Test
    public void seriesShowCategoriesAndGridAndAPosterOpensSeasonsAndEpisodes() throws Exception {
        AppDriver app = VodSession.signIn();
        VodSession.open(app, SeriesActivity.class, new Intent(), "Cidade Sombria");
        // The whole list is compared in order, so an added or reordered category fails here.
        assertEquals(asList("Favoritos", "Vistos recentemente", "Adicionados recentemente", "Dramas", "Novelas", "Animações"),
                VodSession.texts(app, "tv_vod_category"));
        app.clickText("Animações");
        VodSession.waitFor(app, "Turma do Bosque");
        app.clickText("Dramas");
        VodSession.waitFor(app, "Cidade Sombria");
        app.clickText("Cidade Sombria");
        // Clicking the poster starts the details screen; its intent must carry the series id 2001.
        Intent details = VodSession.started(app);
        assertEquals("2001", details.getStringExtra("series_id"));
        VodSession.open(app, DetailsSeriesActivity.class, details, "Detetives investigam crimes numa cidade sombria.");
        assertEquals(asList("Temporada 1", "Temporada 2"), VodSession.texts(app, "tv_season_name"));
        assertEquals(asList("Cidade Sombria - S01E01 - O Início", "Cidade Sombria - S01E02 - A Pista"),
                VodSession.texts(app, "tv_episodes"));
        app.clickText("Temporada 2");
        VodSession.waitFor(app, "Cidade Sombria - S02E01 - O Retorno");
        // Choosing season 2 replaces the episode list instead of adding to it.
        assertEquals(asList("Cidade Sombria - S02E01 - O Retorno"), VodSession.texts(app, "tv_episodes"));
    }

    @Test
    public void anEpisodeDownloadShowsInDownloadsWhereItPlaysAndIsDeleted() throws Exception {
        AppDriver app = VodSession.signIn();
        DetailsSeriesActivity details = (DetailsSeriesActivity) VodSession.open(app, DetailsSeriesActivity.class,
                new Intent().putExtra("series_id", "2001").putExtra("series_name", "Cidade Sombria"), "Cidade Sombria - S01E02 - A Pista");
        // Child 1 is the second episode row, S01E02, whose file URL ends in 50012.
        View download = details.rvEpisodes.getChildAt(1).findViewById(R.id.iv_episode_download);
        // Downloads are allowed on Wi-Fi only unless the settings say otherwise (the device is on mobile data).
        download.performClick();
        assertEquals("Download bloqueado nesta rede", ShadowToast.getTextOfLatestToast());
        ConnectivityManager network = (ConnectivityManager) details.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        download.performClick();
        // Robolectric only records the started service, so the test builds and runs it itself.
        Intent start = shadowOf(details).getNextStartedService();
        assertEquals("com.mydownload.action.START", start.getAction());
        assertEquals(app.baseUrl + "/series/demo/demo123/50012.mp4", start.getStringExtra("downloadUrl"));
        // Flags are 0 and the start id is 1.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        // The target file comes from the folder and name that the details screen put in the
        // extras.
        File file = new File(start.getStringExtra("file_path"), start.getStringExtra("file_name"));
        // The download counts as done only when the service's queue is empty and the file is on
        // disk.
        assertTrue(app.settleUntil(() -> DownloadService.downloadItems.isEmpty() && file.exists(), 10000));

        VodSession.open(app, DownloadActivity.class, new Intent(), "Cidade Sombria - S01E02 - A Pista");
        app.click("fd_movie_card");
        Intent play = VodSession.started(app);
        assertEquals(ExoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("download", play.getStringExtra("player_type"));
        assertEquals(file.getAbsolutePath(), play.getStringExtra("video_url"));
        // Downloaded files play from their local path, with player type "download".
        ExoPlayerActivity player = (ExoPlayerActivity) app.start(ExoPlayerActivity.class, play);
        assertTrue(app.settleUntil(() -> player.player.isPlaying(), 10000));
        player.finish();

        // A long press asks for confirmation before deleting.
        app.find("fd_movie_card").performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        app.settle(300);
        app.click("tv_dialog_yes");
        // After confirming, the row goes away, the file is removed from disk and the dialog is
        // closed.
        assertTrue(app.settleUntil(() -> app.withText("Cidade Sombria - S01E02 - A Pista") == null, 10000));
        assertFalse(file.exists());
        assertFalse(confirm.isShowing());
    }
}
