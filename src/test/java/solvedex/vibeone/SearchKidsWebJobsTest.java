/*
 * Robolectric tests that drive the app through AppDriver, covering search, the kids and novelas
 * areas, games of the day, the trailer player, the gallery and the web page. Most tests first call
 * signIn, which points app.baseUrl and ApiConfig.API_URL at a server and signs in. A test that
 * needs its own data builds a StubServer and edits server.data before that sign-in. Screens that
 * load in the background are polled with app.settleUntil for up to 10000 ms before anything is
 * asserted. Shown rows are read back with titles and texts, and clickItem clicks a row and returns
 * the intent of the screen that row started.
 */
package solvedex.vibeone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import app.core.ApiConfig;
import app.core.PrefsStore;
import app.core.PlaybackState;
import app.core.WebPlayerBridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solvedex.vibeone.activity.DetailsMovieActivity;
import solvedex.vibeone.activity.DetailsSeriesActivity;
import solvedex.vibeone.activity.ExoPlayerLiveActivity;
import solvedex.vibeone.activity.GalleryActivity;
import solvedex.vibeone.activity.JogosDoDiaActivity;
import solvedex.vibeone.activity.KidsAreaActivity;
import solvedex.vibeone.activity.KidsLoadingActivity;
import solvedex.vibeone.activity.NovelasAreaActivity;
import solvedex.vibeone.activity.NovelasLoadingActivity;
import solvedex.vibeone.activity.SearchActivity;
import solvedex.vibeone.activity.WebActivity;
import solvedex.vibeone.activity.YouTubePlayerActivity;
import stubserver.StubServer;

/** Search, the kids and novelas areas, games of the day, the trailer, the gallery and the web page. */
@RunWith(RobolectricTestRunner.class)
public class SearchKidsWebJobsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own driver and
     * baseUrl.
     */
    private final AppDriver app = new AppDriver(System.out);
    /**
     * The Robolectric application, used to build intents, read strings and open PrefsStore.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void searchFindsChannelsMoviesAndSeriesAndOpensEach() throws Exception {
        // searchAndOpen expects exactly one result, so each query below must match a single title
        // on its page.
        signIn(app.startServers());
        assertEquals(ExoPlayerLiveActivity.class.getName(), searchAndOpen("Live", "economia", "Canal Economia").getComponent().getClassName());
        Intent movie = searchAndOpen("Movie", "pinguim", "A Aventura do Pinguim");
        assertEquals(DetailsMovieActivity.class.getName(), movie.getComponent().getClassName());
        // Both ids travel as string extras; the kids and novelas tests expect the same ids for the
        // same titles.
        assertEquals("1101", movie.getStringExtra("stream_id"));
        Intent series = searchAndOpen("Series", "verão", "Amor de Verão");
        assertEquals(DetailsSeriesActivity.class.getName(), series.getComponent().getClassName());
        assertEquals("2201", series.getStringExtra("series_id"));
    }

    @Test
    public void searchFiltersEveryMovieThenKeepsTwenty() throws Exception {
        // 20 titles that don't match come before 22 that do: all are filtered, 20 matches are kept.
        StubServer server = new StubServer(0);
        // The edits must come before signIn, because the catalogue is loaded during sign-in.
        JSONArray vod = server.data.getJSONArray("vod");
        // Ids 3001 to 3042 in category 11. Values i = 1 to 20 give "Curta 1" to "Curta 20", and i
        // = 21 to 42 give "Especial 21" to "Especial 42", so 22 titles match the query.
        for (int i = 1; i <= 42; i++) {
            vod.put(new JSONObject().put("stream_id", 3000 + i).put("name", (i <= 20 ? "Curta " : "Especial ") + i).put("category_id", "11"));
        }
        signIn(server.baseUrl);
        search("MoviePlaylist", "especial");
        List<String> titles = titles((RecyclerView) app.find("rv"));
        // Only 20 of the 22 matches show. The first is "Especial 21", so the 20 leading
        // non-matches were filtered out rather than taking up the limit.
        assertEquals(20, titles.size());
        assertEquals("Especial 21", titles.get(0));
        assertTrue(titles.stream().allMatch(t -> t.startsWith("Especial")));
    }

    @Test
    public void kidsAreaListsKidsTitlesOnlyAndOpensThem() throws Exception {
        signIn(app.startServers());
        app.start(KidsLoadingActivity.class, new Intent(context, KidsLoadingActivity.class));
        // follow() is called inside the condition so the loading screen can hand over to
        // KidsAreaActivity. The info text ending in "itens" marks the list as filled.
        assertTrue(app.settleUntil(() -> app.follow() instanceof KidsAreaActivity
                && text("tv_kids_result_info").endsWith("itens"), 10000));
        assertEquals("Todos • 1 itens", text("tv_kids_result_info"));
        // Row texts are read with firstText, since a category row may wrap its label in other
        // views.
        assertEquals(List.of("Todos", "Infantil"), texts((ViewGroup) app.find("rv_kids_categories")));
        assertEquals(List.of("A Aventura do Pinguim"), titles((RecyclerView) app.find("rv_kids_movies")));
        // Row 1 is the Infantil category; the count stays at 1 because the only kids title belongs
        // to it.
        clickItem((RecyclerView) app.find("rv_kids_categories"), 1);
        assertEquals("Infantil • 1 itens", text("tv_kids_result_info"));
        Intent details = clickItem((RecyclerView) app.find("rv_kids_movies"), 0);
        assertEquals(DetailsMovieActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1101", details.getStringExtra("stream_id"));
    }

    @Test
    public void novelasAreaListsNovelasAndOpensThem() throws Exception {
        signIn(app.startServers());
        app.start(NovelasLoadingActivity.class, new Intent(context, NovelasLoadingActivity.class));
        // Same wait as the kids area, with the novelas loading screen handing over to
        // NovelasAreaActivity.
        assertTrue(app.settleUntil(() -> app.follow() instanceof NovelasAreaActivity
                && text("tv_novelas_result_info").endsWith("itens"), 10000));
        assertEquals(List.of("Todos", "Novelas"), texts((ViewGroup) app.find("rv_novelas_categories")));
        assertEquals(List.of("Amor de Verão"), titles((RecyclerView) app.find("rv_novelas_series")));
        Intent details = clickItem((RecyclerView) app.find("rv_novelas_series"), 0);
        assertEquals(DetailsSeriesActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2201", details.getStringExtra("series_id"));
    }

    @Test
    public void kidsAndNovelasByTitleLeaveAdultTitlesOut() throws Exception {
        // No category is named for kids or novelas, so the titles decide; an adult word excludes.
        StubServer server = new StubServer(0);
        // Entry 1 of the vod and series category lists is renamed, so the areas below have to pick
        // titles by their names.
        server.data.getJSONObject("categories").getJSONArray("vod").getJSONObject(1).put("category_name", "Família");
        server.data.getJSONObject("categories").getJSONArray("series").getJSONObject(1).put("category_name", "Romance");
        // Both new movies carry Kids in their name. Only "Kids Festa" may show, because "Kids XXX"
        // carries the adult word.
        server.data.getJSONArray("vod").put(new JSONObject().put("stream_id", 1201).put("name", "Kids Festa").put("category_id", "11"))
                .put(new JSONObject().put("stream_id", 1202).put("name", "Kids XXX").put("category_id", "11"));
        server.data.getJSONObject("categories").getJSONArray("series").put(new JSONObject().put("category_id", "24").put("category_name", "Variedades"));
        // The first novela puts its category among the novela ones; the adult title of that category stays out.
        server.data.getJSONArray("series").put(new JSONObject().put("series_id", 2401).put("name", "Novela das Seis").put("category_id", "24").put("last_modified", "1900000000"))
                .put(new JSONObject().put("series_id", 2402).put("name", "Sexo e Romance").put("category_id", "24"));
        signIn(server.baseUrl);
        // The area is started directly, skipping the loading screen, and uses the catalogue signIn
        // loaded.
        app.start(KidsAreaActivity.class, new Intent(context, KidsAreaActivity.class));
        assertTrue(app.settleUntil(() -> text("tv_kids_result_info").endsWith("itens"), 10000));
        assertEquals(List.of("Kids Festa"), titles((RecyclerView) app.find("rv_kids_movies")));
        app.start(NovelasAreaActivity.class, new Intent(context, NovelasAreaActivity.class));
        assertTrue(app.settleUntil(() -> text("tv_novelas_result_info").endsWith("itens"), 10000));
        assertEquals(List.of("Novela das Seis"), titles((RecyclerView) app.find("rv_novelas_series")));
    }

    @Test
    public void gamesOfTheDayShowsTheStoredPageOrTheEmptyView() throws Exception {
        // No sign-in is needed: the screen only depends on the stored sports_page_url.
        String base = app.startServers();
        app.start(JogosDoDiaActivity.class, new Intent(context, JogosDoDiaActivity.class));
        // With nothing stored the empty view shows and the WebView is hidden.
        assertEquals(View.VISIBLE, app.find("fl_jogos_empty").getVisibility());
        assertEquals(View.GONE, app.find("web_jogos_dia").getVisibility());
        // The address the launcher stores from the panel's config (behind the package check here).
        String page = base + "/panel/jogos.php";
        ((SharedPreferences.Editor) new PrefsStore(context, 18).editor).putString("sports_page_url", page).commit();
        // commit() writes the editor that PrefsStore exposes synchronously, so starting the screen
        // again reads the new address. Its WebView must then load exactly that URL.
        app.start(JogosDoDiaActivity.class, new Intent(context, JogosDoDiaActivity.class));
        assertEquals(View.GONE, app.find("fl_jogos_empty").getVisibility());
        assertEquals(page, shadowOf((WebView) app.find("web_jogos_dia")).getLastLoadedUrl());
    }

    @Test
    public void trailerPlaysTheGivenVideo() {
        // The video id is passed in the stream_id extra.
        Activity player = app.start(YouTubePlayerActivity.class, new Intent(context, YouTubePlayerActivity.class).putExtra("stream_id", "dQw4w9WgXcQ"));
        // The bridge is reached through the activity's playerView fields so its videoId and state
        // can be read directly.
        WebPlayerBridge bridge = ((YouTubePlayerActivity) player).playerView.legacyTubePlayerView.player;
        assertEquals("dQw4w9WgXcQ", bridge.videoId);
        // Playback starts without any click; a click on pausePlay moves the state to PAUSED.
        assertEquals(PlaybackState.PLAYING, bridge.state);
        app.click("pausePlay");
        assertEquals(PlaybackState.PAUSED, bridge.state);
    }

    @Test
    public void galleryShowsTheMovieImagesOrAnError() throws Exception {
        app.startServers();
        // No sign-in here. tmdb id 5001 is expected to give two images, which show up as two
        // attached rows.
        app.start(GalleryActivity.class, new Intent(context, GalleryActivity.class).putExtra("tmdb_id", "5001"));
        assertTrue(app.settleUntil(() -> ((RecyclerView) app.find("rv")).getChildCount() == 2, 10000));
        assertEquals(View.GONE, app.find("fl_empty").getVisibility());
        // With id 999 the screen shows the err_server_not_connected text. The wait ends once
        // fl_empty holds any child.
        app.start(GalleryActivity.class, new Intent(context, GalleryActivity.class).putExtra("tmdb_id", "999"));
        String error = context.getString(R.string.err_server_not_connected);
        assertTrue(app.settleUntil(() -> ((ViewGroup) app.find("fl_empty")).getChildCount() > 0, 10000));
        assertEquals(View.VISIBLE, app.find("fl_empty").getVisibility());
        assertEquals(error, text("tv_empty_msg_title"));
    }

    @Test
    public void webPageShowsTheGivenPageAndTitle() throws Exception {
        String url = app.startServers() + "/panel/suporte";
        app.start(WebActivity.class, new Intent(context, WebActivity.class).putExtra("web_url", url).putExtra("page_title", "Suporte"));
        assertEquals("Suporte", text("tv_page_title"));
        assertEquals(url, shadowOf((WebView) app.find("web")).getLastLoadedUrl());
        // The back key ends the page: afterwards the current activity is finishing.
        app.key(KeyEvent.KEYCODE_BACK);
        assertTrue(app.current().isFinishing());
    }

    // ---- helpers ----

    /** Signs in as demo on the server at base the way a user does; the catalogue is then loaded. */
    private void signIn(String base) {
        // Both must be set before app.signIn. API_URL is a static field, so it stays pointed at
        // this server after the test.
        app.baseUrl = base;
        ApiConfig.API_URL = base + "/panel";
        app.signIn("demo", "demo123");
    }

    /**
     * Opens search on the given page (Live, Movie, Series or MoviePlaylist here), types the query,
     * taps the search icon, then waits until the progress bar pb is gone.
     */
    private void search(String page, String text) {
        app.start(SearchActivity.class, new Intent(context, SearchActivity.class).putExtra("page", page));
        app.type("edt_search", text);
        app.click("iv_search");
        assertTrue(app.settleUntil(() -> app.find("pb").getVisibility() == View.GONE, 10000));
    }

    /** Searches on the page, expects the one result title and clicks it; returns the started screen's intent. */
    private Intent searchAndOpen(String page, String text, String title) {
        search(page, text);
        RecyclerView results = (RecyclerView) app.find("rv");
        assertEquals(List.of(title), titles(results));
        return clickItem(results, 0);
    }

    /**
     * position counts attached child views of the list, not adapter positions, so the row must be
     * laid out. After the click it waits 300 ms and returns the next intent the current activity
     * started, or null if it started none.
     */
    private Intent clickItem(RecyclerView list, int position) {
        View item = clickable(list.getChildAt(position));
        item.performClick();
        app.settle(300);
        return shadowOf(app.current()).getNextStartedActivity();
    }

    /**
     * Depth-first: returns the view itself if it has a click listener, else the first such view
     * among its children in order, else null.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** The movie titles shown in a poster list. */
    private List<String> titles(RecyclerView list) {
        // Reads tv_movie_title from each attached row, so only rows currently laid out are
        // counted, in screen order.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_movie_title)).getText().toString());
        }
        return out;
    }

    /** The texts of a list's rows. */
    private static List<String> texts(ViewGroup list) {
        // A row that is itself a TextView gives its text; any other row gives the first TextView
        // found by firstText, or null if it has none.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.add(row instanceof TextView ? ((TextView) row).getText().toString() : firstText(row));
        }
        return out;
    }

    /**
     * Depth-first search for the first TextView; returns null for a view that is neither a
     * TextView nor a group that contains one.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
