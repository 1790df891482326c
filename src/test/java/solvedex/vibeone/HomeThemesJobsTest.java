/*
 * Signs in as demo through the real sign-in screen against the local servers for each home theme,
 * then checks that theme's texts, rows, ads box, every menu entry's label and target screen, and
 * for some themes refresh and logout. The theme is chosen by values written into the app's shared
 * preferences before sign-in, and AppDriver opens the screens the app starts. Two further tests
 * call AppUtils.openStartScreen for pairs of login type and theme number, and build theme screens
 * directly to check what they reload on start and on resume. Each test gets its own driver and
 * servers from setUp.
 */
package solvedex.vibeone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import app.core.ApiConfig;
import app.core.AppUtils;
import app.core.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import solvedex.vibeone.activity.*;
import solvedex.vibeone.activity.ui.*;

/**
 * The home themes: each one opened by the real sign-in and content loading (is_theme picks it),
 * its sections filled from the downloaded catalogue, its menu entries (label and screen), refresh
 * and logout; then the routing rule and the reload rules the themes run when they start or resume.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeThemesJobsTest {
    /**
     * Stored as home_title before sign-in; themes that show it in iv_app_name prove the stored
     * title reaches the screen, while movieUi expects its own text instead.
     */
    static final String TITLE = "Bem-vindo ao Cine Teste";
    AppDriver app;
    Context context;

    @Before
    public void setUp() throws Exception {
        // A new driver per test, so screens, followed intents and starters never carry over
        // between tests.
        app = new AppDriver(System.out);
        app.startServers();
        context = RuntimeEnvironment.getApplication();
        ApiConfig.reset();
    }

    /**
     * Stores what the launcher's panel-config step stores (theme, home title, ads settings; the
     * launcher itself stops at the package check), then signs in as demo; the content loading
     * opens the theme's home.
     */
    Activity signInTo(int theme, String adsMode, Class<? extends Activity> home) {
        // commit writes synchronously, so the theme, title and ads addresses are stored before the
        // sign-in screen reads them.
        sp().edit().putInt("is_theme", theme).putString("home_title", TITLE)
                .putString("home_ads_image_url", app.baseUrl + "/images/ads_home.png")
                .putString("tmdb_ads_endpoint_url", app.baseUrl + "/panel/ads.php").commit();
        new PrefsStore(context, 18).setHomeAdsMode(adsMode);
        // The extra from=xtream is passed the way the launcher opens sign-in.
        app.start(SignInActivity.class, new Intent(context, SignInActivity.class).putExtra("from", "xtream"));
        app.type("et_url", app.baseUrl);
        app.type("et_user_name", "demo");
        app.type("et_login_password", "demo123");
        app.click("ll_btn_add");
        // Each poll runs follow so the screens opened by content loading are launched; the test
        // fails if the expected home is not in front within 30 s.
        assertTrue(app.settleUntil(() -> home.isInstance(app.follow()), 30000));
        // Extra settling after the home appears lets its rows and ads finish loading before the
        // checks.
        app.settle(1500);
        return app.current();
    }

    SharedPreferences sp() {
        // The same preferences file the app keeps is_theme and islogged in, so writes here steer
        // the app and reads here observe it.
        return context.getSharedPreferences("APPLICATION_ID_sp_nemosofts", Context.MODE_PRIVATE);
    }

    String text(String id) {
        // Fails with IllegalArgumentException for an unknown id and with a ClassCastException when
        // the view shows no text.
        return ((TextView) app.find(id)).getText().toString();
    }

    /** Each entry: view id, its label (text inside it or its description), the screen it opens. */
    void assertMenu(Activity home, Object... entries) {
        // Entries come in triples, for example ("select_live", "TV ao vivo",
        // LiveTvActivity.class): find the view, check its label, click it, and compare the started
        // intent's class. getNextStartedActivity removes the intent from the queue, so each click
        // is checked against its own launch only; a click that starts nothing gives null and fails
        // with the id as the message.
        for (int i = 0; i < entries.length; i += 3) {
            View view = app.find((String) entries[i]);
            assertTrue(entries[i] + " label", hasLabel(view, (String) entries[i + 1]));
            view.performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals((String) entries[i], ((Class<?>) entries[i + 2]).getName(),
                    next == null ? null : next.getComponent().getClassName());
        }
    }

    static boolean hasLabel(View view, String label) {
        // Matches the content description or the TextView text exactly, then recurses depth-first
        // into children; unlike AppDriver.withText it also looks inside hidden views.
        if (label.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())
                || view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasLabel(((ViewGroup) view).getChildAt(i), label)) {
                return true;
            }
        }
        return false;
    }

    /** A row shows one card per item of its list, and the list is not empty. */
    void assertRow(String id, int items) {
        assertTrue(id, items > 0);
        // getChildCount counts attached item views only, so every item must be laid out at once;
        // an empty list already fails on the check above.
        assertEquals(id, items, ((RecyclerView) app.find(id)).getChildCount());
    }

    /** Logout asks first; yes signs out and opens sign-in. */
    void assertLogout(Activity home, String id) {
        app.click(id);
        // find prefers a showing dialog, so tv_dialog_yes is found in the confirmation dialog.
        app.click("tv_dialog_yes");
        // The default of true makes a missing islogged key fail the check as well.
        assertFalse(sp().getBoolean("islogged", true));
        assertEquals(SignInActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneUi() {
        Activity home = signInTo(0, "manual", OneUIActivity.class);
        assertEquals(TITLE, text("iv_app_name"));
        assertEquals("Usuário: demo", text("tv_user_name"));
        // The live-row shimmer is shown while the multi-screen panel stays gone in this theme.
        assertEquals(View.VISIBLE, app.find("shimmer_view_live").getVisibility());
        assertEquals(View.GONE, app.find("vw_multiple_screen").getVisibility());
        assertMenu(home, "select_live", "TV ao vivo", LiveTvActivity.class, "select_movie", "Filmes", MovieActivity.class,
                "select_multiple_screen", "Multitela", MultipleScreenActivity.class, "iv_file_download", "Downloads", DownloadActivity.class,
                "iv_profile_re", "Usuários", UsersListActivity.class, "iv_settings", "Configurações", SettingActivity.class);
        // Clearing the movies date first means the refresh must store a new one for the final
        // check to pass.
        new PrefsStore(context, 18).clearDate("date_movies");
        app.click("iv_wifi");
        assertTrue(app.settleUntil(() -> "Conteúdos atualizados...".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertFalse(new PrefsStore(context, 18).getDate("date_movies").isEmpty());
    }

    @Test
    public void glossy() {
        Activity home = signInTo(2, "tmdb", GlossyActivity.class);
        assertEquals(TITLE, text("iv_app_name"));
        // The movies tile reports a date because sign-in just loaded the catalogue.
        assertTrue(text("tv_movie_auto_renew").startsWith("Atualizado"));
        // The ads title comes from the server's TMDB data, which can arrive after the home is
        // shown, hence the wait.
        assertTrue(app.settleUntil(() -> "Missão Resgate".equals(text("tv_home_ads_title")), 10000));
        assertEquals("Novo no catálogo", text("tv_home_ads_meta"));
        assertMenu(home, "select_live", "TV ao vivo", LiveTvActivity.class, "select_movie", "Filmes", MovieActivity.class,
                "select_serials", "Séries", SeriesActivity.class, "select_epg", "Kids", KidsLoadingActivity.class,
                "select_multiple_screen", "Novelas", NovelasLoadingActivity.class, "select_catch_up", "Jogos do dia", JogosDoDiaActivity.class,
                "iv_file_download", "Downloads", DownloadActivity.class, "iv_multiscreen", "Multitela", MultipleScreenActivity.class,
                "iv_profile", "Perfil", ProfileActivity.class, "iv_profile_re", "Usuários", UsersListActivity.class,
                "iv_settings", "Configurações", SettingActivity.class);
    }

    @Test
    public void blackPanther() {
        Activity home = signInTo(3, "manual", BlackPantherActivity.class);
        assertEquals(TITLE, text("iv_app_name"));
        assertRow("rv_recent_movies", ((BlackPantherActivity) home).recentMovies.size());
        // The ads progress bar going away marks the end of the ads load; only then is the ads box
        // checked.
        assertTrue(app.settleUntil(() -> app.find("pb_home_ads").getVisibility() == View.GONE, 10000));
        assertEquals(View.VISIBLE, app.find("movie_tmdb_ads_box").getVisibility());
        assertMenu(home, "select_live", "TV ao vivo", LiveTvActivity.class, "select_movie", "Filmes", MovieActivity.class,
                "select_serials", "Séries", SeriesActivity.class, "select_epg", "Kids", KidsLoadingActivity.class,
                "select_multiple_screen", "Novelas", NovelasLoadingActivity.class, "select_catch_up", "Jogos do dia", JogosDoDiaActivity.class,
                "iv_file_download", "Downloads", DownloadActivity.class, "iv_multiscreen", "Multitela", MultipleScreenActivity.class,
                "iv_profile", "Perfil", ProfileActivity.class, "iv_profile_re", "Usuários", UsersListActivity.class,
                "iv_settings", "Configurações", SettingActivity.class, "iv_radio", "Rádio", RadioActivity.class);
    }

    @Test
    public void movieUi() {
        Activity home = signInTo(4, "tmdb", MovieUiActivity.class);
        // This theme shows its own name rather than the stored home title.
        assertEquals("Star Cinema", text("iv_app_name"));
        assertTrue(app.settleUntil(() -> "Missão Resgate".equals(text("tv_home_ads_title")), 10000));
        assertEquals(2, ((MovieUiActivity) home).slides.size());
        assertMenu(home, "select_live", "TV ao vivo", LiveTvActivity.class, "select_movie", "Filmes", MovieActivity.class,
                "select_serials", "Séries", SeriesActivity.class, "select_epg", "Kids", KidsLoadingActivity.class,
                "select_multiple_screen", "Novelas", NovelasLoadingActivity.class, "select_catch_up", "Jogos do dia", JogosDoDiaActivity.class,
                "iv_file_download", "Downloads", DownloadActivity.class, "iv_radio", "Rádio", RadioActivity.class,
                "iv_multiscreen", "Multitela", MultipleScreenActivity.class, "iv_profile", "Perfil", ProfileActivity.class,
                "iv_settings", "Configurações", SettingActivity.class);
        // In this theme the iv_profile_re entry logs out instead of opening the users list.
        assertLogout(home, "iv_profile_re");
    }

    @Test
    public void vui() {
        Activity home = signInTo(5, "manual", VUIActivity.class);
        assertEquals("Usuário: demo", text("tv_user_name"));
        // Each counter must be a number above zero; text that is not a number fails with
        // NumberFormatException.
        assertTrue(Integer.parseInt(text("tv_total_live")) > 0);
        assertTrue(Integer.parseInt(text("tv_total_movies")) > 0);
        assertTrue(Integer.parseInt(text("tv_total_serials")) > 0);
        assertMenu(home, "select_live", "TV ao vivo", LiveTvActivity.class, "select_movie", "Filmes", MovieActivity.class,
                "select_serials", "Séries", SeriesActivity.class, "select_epg", "Guia (EPG)", EPGOneActivity.class,
                "select_catch_up", "Catch-up", CatchUpActivity.class, "select_multiple_screen", "Multitela", MultipleScreenActivity.class,
                "iv_file_download", "Downloads", DownloadActivity.class, "iv_multiscreen", "Multitela", MultipleScreenActivity.class,
                "iv_profile", "Perfil", ProfileActivity.class, "iv_profile_re", "Usuários", UsersListActivity.class,
                "iv_settings", "Configurações", SettingActivity.class, "iv_radio", "Rádio", RadioActivity.class);
    }

    @Test
    public void vibeUi() {
        Activity home = signInTo(10, "manual", VibeUIActivity.class);
        assertEquals(TITLE, text("iv_app_name"));
        VibeUIActivity vibe = (VibeUIActivity) home;
        // The hero banner shows the first of the top movies.
        assertEquals(vibe.topMovies.get(0).getName(), text("tv_hero_title"));
        assertRow("rv_top_movies", vibe.topMovies.size());
        assertRow("rv_top_series", vibe.topSeries.size());
        assertRow("rv_latest_movies", vibe.latestMovies.size());
        assertRow("rv_latest_series", vibe.latestSeries.size());
        assertEquals("demo", text("tv_username_card"));
        assertMenu(home, "btn_menu_live", "Ao vivo", LiveTvActivity.class, "btn_menu_movies", "Filmes", MovieActivity.class,
                "btn_menu_series", "Séries", SeriesActivity.class, "btn_menu_novelas", "Novelas", NovelasLoadingActivity.class,
                "btn_menu_agenda", "Agenda", JogosDoDiaActivity.class, "btn_menu_my_list", "Minha lista", MovieActivity.class,
                "iv_btn_multiscreen", "Multitela", MultipleScreenActivity.class, "iv_profile", "Perfil", ProfileActivity.class,
                "iv_btn_profile", "Usuários", UsersListActivity.class, "btn_hero_details", "Detalhes", DetailsMovieActivity.class,
                "iv_search", "Buscar", SearchActivity.class);
        // assertMenu already drained the intents of these clicks, so clicking again yields fresh
        // intents for their extras to be checked.
        app.click("iv_search");
        assertEquals("Movie", shadowOf(home).getNextStartedActivity().getStringExtra("page"));
        app.click("btn_menu_my_list");
        assertEquals("01", shadowOf(home).getNextStartedActivity().getStringExtra("cat_id"));
        app.click("iv_wifi");
        // The refresh message is read from the screen's dialogMessage field and spelled without
        // the accent, unlike the toast in oneUi, so this match is exact.
        assertTrue(app.settleUntil(() -> vibe.dialogMessage != null
                && "Conteudos atualizados...".contentEquals(vibe.dialogMessage.getText()), 15000));
        assertLogout(home, "iv_btn_signout");
    }

    /** is_theme picks the home of an IPTV login (6 to 9 and unknown ids: One UI); other logins their screens. */
    @Test
    public void startScreenRouting() {
        // Triples of login type, is_theme and expected screen; for example ("one_ui", 7) expects
        // OneUIActivity and ("none", 3) expects SignInActivity.
        Object[] cases = {"one_ui", 0, OneUIActivity.class, "one_ui", 1, OneUIActivity.class, "one_ui", 2, GlossyActivity.class,
                "stream", 3, BlackPantherActivity.class, "one_ui", 4, MovieUiActivity.class, "one_ui", 5, VUIActivity.class,
                "one_ui", 7, OneUIActivity.class, "one_ui", 10, VibeUIActivity.class, "one_ui", 11, OneUIActivity.class,
                "playlist", 3, PlaylistActivity.class, "single_stream", 3, SingleStreamActivity.class, "none", 3, SignInActivity.class};
        for (int i = 0; i < cases.length; i += 3) {
            // A new PrefsStore is built for each case, after the previous case's values were
            // written.
            new PrefsStore(context, 18).setLoginType((String) cases[i]);
            sp().edit().putInt("is_theme", (Integer) cases[i + 1]).commit();
            // A bare activity is made for each case, so its started-activity queue holds only this
            // case's launch.
            Activity from = Robolectric.setupActivity(Activity.class);
            AppUtils.openStartScreen(from);
            assertEquals(cases[i] + " " + cases[i + 1], ((Class<?>) cases[i + 2]).getName(),
                    shadowOf(from).getNextStartedActivity().getComponent().getClassName());
            // openStartScreen also finishes the screen it starts from.
            assertTrue(from.isFinishing());
        }
    }

    /**
     * On start a theme logs in again silently and loads a section the panel flagged; a section
     * without a date is loaded by its tile instead of opened; on resume changed data refreshes
     * the section labels.
     */
    @Test
    public void reloadRules() {
        // Signing in first leaves a loaded catalogue and a session, which the clears below then
        // partly undo.
        signInTo(0, "manual", OneUIActivity.class);
        PrefsStore prefs = new PrefsStore(context, 18);
        prefs.clearActiveUser();
        prefs.clearDate("date_tv");
        prefs.clearDate("date_movies");
        // Raising the live reload flag before building the screen makes the screen's start load
        // the live section.
        ApiConfig.liveReload = "1";
        BlackPantherActivity panther = Robolectric.buildActivity(BlackPantherActivity.class).setup().get();
        // The flag is already back to "0" once setup returns, so it is consumed during creation.
        assertEquals("0", ApiConfig.liveReload);
        // Waits for the live date to be stored again and for the session to be restored by the
        // silent login.
        assertTrue(app.settleUntil(() -> !prefs.getDate("date_tv").isEmpty() && prefs.isLogged(), 15000));
        app.settle(1000);
        // After another second the movies date is still empty, so only the flagged section loads
        // on start.
        assertTrue(prefs.getDate("date_movies").isEmpty());
        panther.findViewById(R.id.select_movie).performClick();
        // With no movies date, the tile starts no screen; the wait below shows that it loads the
        // section instead.
        assertEquals(null, shadowOf(panther).getNextStartedActivity());
        assertTrue(app.settleUntil(() -> !prefs.getDate("date_movies").isEmpty(), 15000));

        ActivityController<GlossyActivity> glossy = Robolectric.buildActivity(GlossyActivity.class).setup();
        TextView seriesLabel = glossy.get().findViewById(R.id.tv_series_auto_renew);
        // Sign-in stored a series date, so the label starts with "Atualizado" when the screen is
        // built.
        assertTrue(seriesLabel.getText().toString().startsWith("Atualizado"));
        prefs.clearDate("date_series");
        ApiConfig.onSeriesDataChanged();
        // Clearing the date and signalling the change has no visible effect until resume, which
        // then empties the label and keeps the serials tile shown.
        glossy.pause().resume();
        assertEquals("", seriesLabel.getText().toString());
        assertEquals(View.VISIBLE, glossy.get().findViewById(R.id.vw_serials).getVisibility());
    }
}
