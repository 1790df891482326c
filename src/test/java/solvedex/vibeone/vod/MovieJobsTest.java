/*
 * Checks MovieActivity's category list, grid, search, paging and the parental PIN on the adult
 * category, then DetailsMovieActivity's info, favourite and the screens it launches. Each test
 * signs in through VodSession and opens a screen with VodSession.open, giving a text to wait for.
 * It reads view texts by id with VodSession.texts. Screens opened from details or the grid are
 * checked through the intent returned by VodSession.started, with its component class and extras.
 */
package solvedex.vibeone.vod;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.core.CacheStore;
import app.core.VodCacheHelper;
import solvedex.vibeone.AppDriver;
import solvedex.vibeone.activity.DetailsMovieActivity;
import solvedex.vibeone.activity.ExoPlayerActivity;
import solvedex.vibeone.activity.GalleryActivity;
import solvedex.vibeone.activity.MovieActivity;
import solvedex.vibeone.activity.SettingActivity;
import solvedex.vibeone.activity.YouTubePlayerActivity;

/** Movies: the categories and grid of MovieActivity, and the movie details. */
@RunWith(RobolectricTestRunner.class)
public class MovieJobsTest {

    @Test
    public void moviesShowCategoriesGridAndSearchAndAPosterOpensDetails() throws Exception {
        AppDriver app = VodSession.signIn();
        VodSession.open(app, MovieActivity.class, new Intent().putExtra("pageType", "online"), "Missão Resgate");
        // The three fixed lists, Favoritos, Vistos recentemente and Adicionados recentemente, come
        // before the served categories Ação, Infantil and Adultos XXX, in that order.
        assertEquals(asList("Favoritos", "Vistos recentemente", "Adicionados recentemente", "Ação", "Infantil", "Adultos XXX"),
                VodSession.texts(app, "tv_vod_category"));
        assertEquals(asList("Perseguição Final", "Missão Resgate"), VodSession.texts(app, "tv_movie_title"));
        app.clickText("Adicionados recentemente");
        // The grid header reads "<category> • <count> itens". Here it counts 3, because recent
        // additions include A Aventura do Pinguim along with the two titles shown first.
        VodSession.waitFor(app, "Adicionados recentemente • 3 itens");
        assertEquals(asList("A Aventura do Pinguim", "Perseguição Final", "Missão Resgate"), VodSession.texts(app, "tv_movie_title"));
        app.clickText("Infantil");
        VodSession.waitFor(app, "A Aventura do Pinguim");
        assertEquals(asList("A Aventura do Pinguim"), VodSession.texts(app, "tv_movie_title"));
        app.type("tv_search_label", "resgate");
        // A search replaces the header with "Busca: <query> • <count> itens" and matches "Missão
        // Resgate" from the lowercase "resgate".
        VodSession.waitFor(app, "Busca: resgate • 1 itens");
        assertEquals(asList("Missão Resgate"), VodSession.texts(app, "tv_movie_title"));
        app.clickText("Missão Resgate");
        // The details screen is checked through the ids and name passed in its intent.
        Intent details = VodSession.started(app);
        assertEquals(DetailsMovieActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1001", details.getStringExtra("stream_id"));
        assertEquals("Missão Resgate", details.getStringExtra("stream_name"));
    }

    @Test
    public void anAdultCategoryOpensOnlyWithTheParentalPin() throws Exception {
        AppDriver app = VodSession.signIn();
        // The PIN is set in Settings > Controle parental.
        app.start(SettingActivity.class, AppDriver.intent(SettingActivity.class));
        app.clickText("Controle parental");
        // The PIN is typed twice, once in each field, before it is submitted.
        app.type("et_password_2", "1234");
        app.type("et_password_3", "1234");
        app.click("tv_submit_adult");
        VodSession.open(app, MovieActivity.class, new Intent().putExtra("pageType", "online"), "Missão Resgate");
        app.clickText("Adultos XXX");
        // With the wrong PIN 9999, the grid keeps the titles it showed before the adult category
        // was tapped.
        app.type("et_password_adult", "9999");
        app.click("tv_unlock_adult");
        assertEquals("Senha incorreta", ShadowToast.getTextOfLatestToast());
        app.settle(500);
        assertEquals(asList("Perseguição Final", "Missão Resgate"), VodSession.texts(app, "tv_movie_title"));
        app.type("et_password_adult", "1234");
        app.click("tv_unlock_adult");
        // Only the matching PIN 1234 unlocks the category and shows its movie.
        VodSession.waitFor(app, "Filme Adulto");
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    public void aCategoryGridLoadsFiftyAndTheNextPageWhenTheDpadNearsItsEnd() throws Exception {
        AppDriver app = VodSession.signIn();
        // A bigger catalogue, stored and re-imported the way content loading does it.
        CacheStore cache = new CacheStore(app.current());
        // Starts from the movie JSON stored at sign-in and adds 60 movies to category 11, with
        // stream ids 7000 to 7059.
        JSONArray movies = new JSONArray(cache.getString("json_movie", ""));
        for (int i = 0; i < 60; i++) {
            movies.put(new JSONObject().put("name", "Filme " + i).put("stream_id", 7000 + i).put("category_id", "11"));
        }
        cache.putString("json_movie", movies.toString());
        // The helper's imported movies are cleared so the screen imports them again from the
        // extended JSON.
        VodCacheHelper.getInstance(app.current()).clearMovies();
        MovieActivity screen = (MovieActivity) VodSession.open(app, MovieActivity.class,
                new Intent().putExtra("pageType", "online").putExtra("cat_id", "11"), "Ação • 62 itens");
        assertEquals(50, screen.movies.size());
        // D-pad on the 31st poster: more than 15 from the end, no page; on the 41st: the next page.
        RecyclerView grid = (RecyclerView) app.find("rv");
        // Child 30 is the 31st poster, 19 from the end of the 50 loaded, so moving down from it
        // loads no page.
        grid.getChildAt(30).requestFocus();
        app.key(KeyEvent.KEYCODE_DPAD_DOWN);
        app.settle(500);
        assertEquals(50, screen.movies.size());
        // Child 40 is the 41st poster, 9 from the end, which brings in the remaining 12 movies for
        // a total of 62, after which no page is left.
        grid.getChildAt(40).requestFocus();
        app.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(app.settleUntil(() -> screen.movies.size() == 62, 10000));
        assertFalse(screen.hasMorePages);
    }

    @Test
    public void movieDetailsShowInfoKeepTheFavouriteAndOpenPlayerTrailerAndGallery() throws Exception {
        AppDriver app = VodSession.signIn();
        Intent intent = new Intent().putExtra("stream_id", "1001").putExtra("stream_name", "Missão Resgate")
                .putExtra("stream_icon", app.baseUrl + "/images/vod_1001.png").putExtra("stream_rating", "7.8");
        DetailsMovieActivity details = (DetailsMovieActivity) VodSession.open(app, DetailsMovieActivity.class, intent,
                "Uma equipe tenta um resgate impossível.");
        assertEquals(asList("Ana Souza"), VodSession.texts(app, "tv_directed"));
        assertEquals(asList("Ação, Aventura"), VodSession.texts(app, "tv_genre"));
        // With a rating of 7.8, the fifth star shows the ic_star drawable.
        assertEquals(R.drawable.ic_star, shadowOf(((ImageView) app.find("iv_star_5")).getDrawable()).getCreatedFromResId());
        ImageView poster = (ImageView) app.find("iv_poster");
        // The loaded bitmap replaces the placeholder (a drawable made from no resource).
        assertTrue(app.settleUntil(() -> shadowOf(poster.getDrawable()).getCreatedFromResId() == -1, 10000));

        app.click("iv_fav");
        assertEquals("Adicionado aos favoritos", ShadowToast.getTextOfLatestToast());
        // The screen is finished and opened again, so the favourite icon must come from saved
        // state rather than from the old view.
        details.finish();
        VodSession.open(app, DetailsMovieActivity.class, intent, "Uma equipe tenta um resgate impossível.");
        assertEquals(R.drawable.ic_favorite, shadowOf(((ImageView) app.find("iv_fav")).getDrawable()).getCreatedFromResId());

        app.click("ll_play_movie");
        Intent player = VodSession.started(app);
        assertEquals(ExoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The play button sends the movie id and its container as extras, with player type
        // "movie".
        assertEquals("movie", player.getStringExtra("player_type"));
        assertEquals("1001", player.getStringExtra("movie_id"));
        assertEquals("mp4", player.getStringExtra("movie_container"));
        app.click("ll_play_trailer");
        Intent trailer = VodSession.started(app);
        assertEquals(YouTubePlayerActivity.class.getName(), trailer.getComponent().getClassName());
        assertEquals("dQw4w9WgXcQ", trailer.getStringExtra("stream_id"));
        app.clickText("Galeria");
        Intent gallery = VodSession.started(app);
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals("5001", gallery.getStringExtra("tmdb_id"));

        // cat_id "01" opens the Favoritos list, which now holds the one movie marked from the
        // details screen.
        VodSession.open(app, MovieActivity.class, new Intent().putExtra("pageType", "online").putExtra("cat_id", "01"),
                "Favoritos • 1 itens");
        assertTrue(VodSession.texts(app, "tv_movie_title").contains("Missão Resgate"));
    }
}
