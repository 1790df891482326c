/*
 * Tests the player screen end to end: each test signs in through VodSession, takes the intent a
 * details screen starts or builds one by hand, and opens ExoPlayerActivity from it with play. play
 * waits until the player reports playing and, when given a URL, checks the URL of the loaded
 * media. close lets the main looper run for some seconds before ending the screen, so a second
 * play with the same intent can check the resumed position. The app field is set at the start of
 * every test and read by all the helpers, so it must be assigned before any of them is called.
 */
package solvedex.vibeone.vod;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.core.ApiConfig;
import solvedex.vibeone.AppDriver;
import solvedex.vibeone.activity.DetailsMovieActivity;
import solvedex.vibeone.activity.DetailsSeriesActivity;
import solvedex.vibeone.activity.ExoPlayerActivity;
import solvedex.vibeone.activity.MovieActivity;

/** The video player for a movie, an episode, a single stream, a downloaded file and a local file. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    private AppDriver app;

    @Test
    public void aMovieFromItsDetailsPlaysItsUrlIsRecordedAndResumes() throws Exception {
        app = VodSession.signIn();
        VodSession.open(app, DetailsMovieActivity.class, new Intent().putExtra("stream_id", "1001")
                .putExtra("stream_name", "Missão Resgate").putExtra("stream_icon", app.baseUrl + "/images/vod_1001.png")
                .putExtra("stream_rating", "7.8"), "Ana Souza");
        app.click("ll_play_movie");
        Intent intent = VodSession.started(app);
        // The expected URL carries the demo user and password passed to signIn and the stream id
        // 1001 from the details extras.
        ActivityController<ExoPlayerActivity> first = play(intent, app.baseUrl + "/movie/demo/demo123/1001.mp4");
        assertEquals("Missão Resgate", ((TextView) app.find("player_title")).getText().toString());
        close(first, 7);
        // A null URL skips the URL check; only the position matters here, and 7 s played must come
        // back as at least 7000 ms.
        assertTrue(play(intent, null).get().player.getCurrentPosition() >= 7000);
        // The recently watched list now holds exactly the movie that was just played.
        VodSession.open(app, MovieActivity.class, new Intent().putExtra("pageType", "online").putExtra("cat_id", "02"),
                "Vistos recentemente • 1 itens");
        assertEquals(asList("Missão Resgate"), VodSession.texts(app, "tv_movie_title"));
    }

    @Test
    public void aMovieTitledWithAnApostropheResumesToo() throws Exception {
        app = VodSession.signIn();
        // These extras are built by hand instead of coming from a details screen.
        Intent intent = new Intent().putExtra("player_type", "movie").putExtra("movie_id", "1002")
                .putExtra("movie_title", "O Dia D'Ouro").putExtra("movie_container", "mkv");
        close(play(intent, app.baseUrl + "/movie/demo/demo123/1002.mkv"), 4);
        assertTrue(play(intent, null).get().player.getCurrentPosition() >= 4000);
    }

    @Test
    public void anEpisodePlaysGoesToTheNextAndBackAndResumes() throws Exception {
        app = VodSession.signIn();
        VodSession.open(app, DetailsSeriesActivity.class, new Intent().putExtra("series_id", "2001")
                .putExtra("series_name", "Cidade Sombria"), "Cidade Sombria - S01E01 - O Início");
        app.clickText("Cidade Sombria - S01E01 - O Início");
        Intent intent = VodSession.started(app);
        assertEquals("episodes", intent.getStringExtra("player_type"));
        ActivityController<ExoPlayerActivity> player = play(intent, app.baseUrl + "/series/demo/demo123/50011.mp4");
        // The controls hide at once (no time limit is set); a tap shows them with the next-episode button.
        assertEquals(View.GONE, app.find("exo_skip_next").getVisibility());
        tap(player.get().playerView);
        assertEquals(View.VISIBLE, app.find("exo_skip_next").getVisibility());
        app.click("exo_skip_next");
        assertPlaying(player.get(), app.baseUrl + "/series/demo/demo123/50012.mp4");
        assertEquals("Cidade Sombria - S01E02 - A Pista", ((TextView) app.find("player_title")).getText().toString());
        app.click("exo_episodes");
        app.clickText("Cidade Sombria - S01E01 - O Início");
        assertPlaying(player.get(), app.baseUrl + "/series/demo/demo123/50011.mp4");
        close(player, 135);
        // Going back to S01E01 leaves the stored episode index at 0, the first episode of the
        // list.
        assertEquals(0, ApiConfig.getEpisodeIndex());
        // 135 s of the episode's 45 minutes: its row shows 5 % watched.
        VodSession.open(app, DetailsSeriesActivity.class, new Intent().putExtra("series_id", "2001")
                .putExtra("series_name", "Cidade Sombria"), "Cidade Sombria - S01E01 - O Início");
        ProgressBar watched = (ProgressBar) app.find("pr_episodes");
        assertEquals(View.VISIBLE, watched.getVisibility());
        // 45 minutes is 2700 s, and 135 / 2700 = 0.05, hence a progress of 5.
        assertEquals(5, watched.getProgress());
        // This intent is still the one for S01E01, so it resumes at the 135 s stored by close.
        assertTrue(play(intent, null).get().player.getCurrentPosition() >= 135000);
    }

    @Test
    public void singleStreamsDownloadedAndLocalFilesPlayTheirUrl() throws Exception {
        app = VodSession.signIn();
        String url = app.baseUrl + "/live/demo/demo123/101.ts";
        // A single stream plays its video_url unchanged.
        play(new Intent().putExtra("player_type", "single").putExtra("video_name", "Canal").putExtra("video_url", url), url);
        // Four bytes are enough, since the test checks only the path handed to the player and that
        // it plays.
        File file = File.createTempFile("video", ".mp4");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[]{0, 0, 0, 16});
        // Both types pass the file path as video_url and must get the same path back.
        for (String type : new String[]{"download", "local"}) {
            play(new Intent().putExtra("player_type", type).putExtra("video_name", "Arquivo")
                    .putExtra("video_url", file.getAbsolutePath()), file.getAbsolutePath());
            // Casting is offered for network streams only.
            assertEquals(View.GONE, app.find("media_route_button").getVisibility());
        }
    }

    @Test
    public void theControlsResizeLockAndAnswerForInfoAndCast() throws Exception {
        app = VodSession.signIn();
        ExoPlayerActivity player = play(new Intent().putExtra("player_type", "movie").putExtra("movie_id", "1001")
                .putExtra("movie_title", "Missão Resgate").putExtra("movie_container", "mp4"), null).get();
        app.click("exo_resize");
        app.click("exo_resize");
        // The mode reached depends on the player's start mode and its resize cycle; two presses
        // must land on 2.
        assertEquals(2, player.playerView.resizeMode);
        app.click("exo_lock");
        assertEquals(View.VISIBLE, app.find("player_lock_overlay").getVisibility());
        app.key(KeyEvent.KEYCODE_MEDIA_PAUSE);
        // While locked, the media pause key is ignored.
        assertTrue(player.player.isPlaying());
        app.click("btn_unlock_player");
        app.key(KeyEvent.KEYCODE_MEDIA_PAUSE);
        // After unlocking, the same key pauses.
        assertFalse(player.player.isPlaying());
        // The stand-in player decodes nothing, so no video size is known for the media info.
        app.click("exo_media_info");
        assertEquals("Aguarde um momento…", ShadowToast.getTextOfLatestToast());
        // Nothing in the app calls castMedia; the Cast stand-in never has a session.
        player.castMedia();
        assertEquals("Cast device not connected", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the player with the extras its starter passes and waits until it plays the URL. */
    private ActivityController<ExoPlayerActivity> play(Intent intent, String url) {
        // Copying the intent keeps the caller's intent unchanged, so it can be played a second
        // time; setup takes the activity through create, start and resume.
        ActivityController<ExoPlayerActivity> player = Robolectric.buildActivity(ExoPlayerActivity.class,
                new Intent(intent).setClass(RuntimeEnvironment.getApplication(), ExoPlayerActivity.class)).setup();
        app.screens.add(player.get());
        assertPlaying(player.get(), url);
        return player;
    }

    private void assertPlaying(ExoPlayerActivity player, String url) {
        // The timeout goes to the driver's settleUntil.
        assertTrue(app.settleUntil(() -> player.player.isPlaying(), 10000));
        // Callers pass null when only the position or the controls matter.
        if (url != null) {
            assertEquals(url, player.player.mediaSource.uri.toString());
        }
    }

    private void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A press and release at the same point, 50 ms apart, make a short tap, which shows the
        // hidden controls.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** Plays on for the given seconds, then closes the player (its position is stored). */
    private void close(ActivityController<ExoPlayerActivity> player, int seconds) {
        // Moving the main looper clock on runs the tasks posted for those seconds, so the playback
        // position moves forward before the screen closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // Pause, stop and destroy follow the lifecycle order.
        player.pause().stop().destroy();
    }
}
