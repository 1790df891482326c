/*
 * Goes through SettingActivity's pages and checks each saved choice where it is used. These places
 * are the hardware_decoding flag in shared preferences, MultipleScreenActivity's dialog and
 * layout, and the stream format in the live player's URL. It also checks that clear data empties
 * only the store its entry names and toasts "Já está limpo" when nothing is left, and that the
 * player-choice screen opens the Xtream sign-in. Pages are opened by clicking their title text and
 * then following the activity that starts.
 */
package solvedex.vibeone.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import app.core.CategoryEntry;
import app.core.EpgItem;
import app.core.StreamDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import solvedex.vibeone.AppDriver;
import solvedex.vibeone.activity.ExoPlayerLiveActivity;
import solvedex.vibeone.activity.LiveTvActivity;
import solvedex.vibeone.activity.MultipleScreenActivity;
import solvedex.vibeone.activity.SelectPlayerActivity;
import solvedex.vibeone.activity.SettingActivity;
import solvedex.vibeone.activity.SettingClearDataActivity;
import solvedex.vibeone.activity.SignInActivity;

/** Settings pages store each option where the screens that use it read it; clear data clears what it names. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private final AppDriver app = new AppDriver(System.out);

    @Before
    public void servers() throws Exception {
        app.startServers();
    }

    private View root() {
        return app.current().getWindow().getDecorView();
    }

    /** Opens a settings entry by its title and returns the page. */
    private Activity open(String title) {
        AppDriver.clickText(root(), title);
        return app.follow();
    }

    @Test
    public void formatPlayerAndMultiScreenChoicesReachTheirScreens() {
        app.signIn("demo", "demo123");
        app.click("iv_settings");
        assertTrue(app.follow() instanceof SettingActivity);
        open("Formato do stream");
        // On the stream-format page, rd_3 is the choice that later gives the .m3u8 ending checked
        // at the end of the test.
        app.click("rd_3");
        app.click("ll_btn_save");
        app.key(KeyEvent.KEYCODE_BACK);
        open("Configurações do player");
        // On the player page, rd_2 turns off the hardware_decoding flag that is read back from
        // preferences below.
        app.click("rd_2");
        app.click("ll_btn_save");
        app.key(KeyEvent.KEYCODE_BACK);
        open("Multitela");
        ((CheckBox) app.find("cbox_screen")).setChecked(false);
        app.click("ll_btn_save");
        app.click("btn_select");
        app.click("iv_screen_two");
        app.settle(1000);
        app.key(KeyEvent.KEYCODE_BACK);

        // Opens the same preferences file that the settings pages write to.
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("APPLICATION_ID_sp_nemosofts", 0);
        // The default passed is true, so only a stored false makes this pass.
        assertFalse(sp.getBoolean("hardware_decoding", true));
        app.start(MultipleScreenActivity.class, new Intent());
        // Either no dialog was ever created or the latest one is not showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, app.find("rl_player_two").getVisibility());
        assertEquals(View.GONE, app.find("ll_screen_three_four").getVisibility());

        app.start(LiveTvActivity.class, new Intent().putExtra("pageType", "online"));
        assertTrue(app.settleUntil(() -> AppDriver.withText(root(), "Canal Economia") != null, 10000));
        AppDriver.clickText(root(), "Canal Economia");
        assertTrue(app.settleUntil(() -> app.follow() instanceof ExoPlayerLiveActivity, 10000));
        ExoPlayerLiveActivity player = (ExoPlayerLiveActivity) app.current();
        assertTrue(app.settleUntil(() -> player.player != null && player.player.mediaSource != null, 10000));
        // Stream 102 is Canal Economia, and the .m3u8 ending comes from the format chosen earlier.
        assertTrue(player.player.mediaSource.uri.toString().endsWith("/live/demo/demo123/102.m3u8"));
    }

    @Test
    public void clearDataClearsOnlyWhatEachEntryNames() throws Exception {
        app.signIn("demo", "demo123");
        // A separate StreamDatabase on the application context seeds the rows and is closed at the
        // end of the test.
        StreamDatabase db = new StreamDatabase(RuntimeEnvironment.getApplication());
        db.insertRecentLive("recent_live", new EpgItem("Canal Economia", "102", "", "1"), 10);
        db.insertRecentMovie("recent_movie", new CategoryEntry("Missão Resgate", "1001", "", "7.8", "", "11"), 10);
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster.jpg");
        // Putts a file in the cache so that the cache entry's title does not read 0 MB.
        Files.write(cached.toPath(), new byte[4096]);

        app.start(SettingActivity.class, new Intent());
        open("Limpar dados");
        AppDriver.clickText(root(), "Limpar canais recentes");
        app.settle(1000);
        // Clearing recent channels empties recent_live and leaves the single recent_movie row
        // untouched.
        assertEquals(0, db.getLiveStreams("recent_live", true).size());
        assertEquals(1, db.getMovies("recent_movie").size());
        AppDriver.clickText(root(), "Limpar canais recentes");
        // A second tap, with nothing left to clear, gives the already-clean toast.
        assertEquals("Já está limpo", ShadowToast.getTextOfLatestToast());

        // The cache entry is first in adapterList, and its title contains the size, so the test
        // reads the title instead of writing it out.
        String cacheEntry = ((SettingClearDataActivity) app.current()).adapterList.get(0).getTitle();
        assertTrue(cacheEntry.startsWith("Limpar cache") && !cacheEntry.endsWith(" 0 MB"));
        AppDriver.clickText(root(), cacheEntry);
        assertTrue(app.settleUntil(() -> !cached.exists(), 10000));
        // Opened again on the empty cache, its entry says so.
        app.start(SettingClearDataActivity.class, new Intent());
        // The toast is reset so the assertion below sees only the toast from this tap.
        ShadowToast.reset();
        AppDriver.clickText(root(), ((SettingClearDataActivity) app.current()).adapterList.get(0).getTitle());
        assertEquals("Já está limpo", ShadowToast.getTextOfLatestToast());
        db.close();
    }

    @Test
    public void playerChoiceOpensTheXtreamSignIn() {
        Activity select = app.start(SelectPlayerActivity.class, new Intent());
        AppDriver.clickText(root(), "Entrar com Xtream Codes");
        Activity next = app.follow();
        assertTrue(next instanceof SignInActivity);
        assertEquals("xtream", next.getIntent().getStringExtra("from"));
        // The player-choice screen finishes itself after starting the sign-in.
        assertTrue(select.isFinishing());
    }
}
