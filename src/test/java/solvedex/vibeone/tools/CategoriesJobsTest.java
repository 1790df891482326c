/*
 * Checks that hiding a category on the filter screen removes it from the live TV and movie browse
 * screens, and that the categories grid can be searched and opens live TV on the tapped category.
 * Before each test, the servers are started and the user signs in as demo. Each test starts a
 * screen, waits with settleUntil until server data is on screen, acts by clicking text or view
 * ids, and then either follows the screen that was launched or hands a result back by hand.
 */
package solvedex.vibeone.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import solvedex.vibeone.AppDriver;
import solvedex.vibeone.activity.CategoriesActivity;
import solvedex.vibeone.activity.FilterCategoriesActivity;
import solvedex.vibeone.activity.LiveTvActivity;
import solvedex.vibeone.activity.MovieActivity;

/** Categories hidden and shown per kind on the filter screen, and the browse screens that read them. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesJobsTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver(System.out);

    @Before
    public void signIn() throws Exception {
        app.startServers();
        app.signIn("demo", "demo123");
    }

    /**
     * Reads app.current() on every call, so after follow() it returns the newest screen, including
     * when called inside a settleUntil lambda.
     */
    private View root() {
        return app.current().getWindow().getDecorView();
    }

    @Test
    public void liveCategoryHiddenOnFilterScreenLeavesLiveTv() {
        Activity live = app.start(LiveTvActivity.class, new Intent().putExtra("pageType", "online"));
        // The category names come from the server, so the test waits for them before opening the
        // filter.
        assertTrue(app.settleUntil(() -> AppDriver.withText(root(), "Esportes") != null, 10000));
        app.click("btn_cat_filter");
        app.settle(300);
        // follow() returns the activity that the filter button launched.
        Activity filter = app.follow();
        assertTrue(filter instanceof FilterCategoriesActivity);
        assertTrue(app.settleUntil(() -> AppDriver.withText(root(), "Esportes") != null, 10000));
        AppDriver.clickText(root(), "Esportes");
        // Pressing Back on the filter screen is what sets the RESULT_OK result asserted below.
        app.key(KeyEvent.KEYCODE_BACK);
        ShadowActivity shadow = shadowOf(filter);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Robolectric does not deliver the filter's result to the live screen by itself, so the
        // code and intent are passed on by hand, and that makes the live screen reload its
        // categories.
        shadowOf(live).receiveResult(filter.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        // Looks up views on the live screen directly rather than through root(), because the
        // current screen may not be the live one at this point.
        assertTrue(app.settleUntil(() -> AppDriver.withText(live.getWindow().getDecorView(), "Esportes") == null, 10000));
        // Notícias is still shown, so only the tapped category was hidden.
        assertNotNull(AppDriver.withText(live.getWindow().getDecorView(), "Notícias"));
    }

    @Test
    public void movieCategoryTappedTwiceIsShownAgainAndHiddenOneLeavesMovieLists() {
        Activity filter = app.start(FilterCategoriesActivity.class, new Intent().putExtra("pageType", "movie"));
        assertTrue(app.settleUntil(() -> AppDriver.withText(root(), "Infantil") != null, 10000));
        // Tapping Ação twice hides it and then shows it again, while Infantil, tapped once, stays
        // hidden.
        AppDriver.clickText(root(), "Ação");
        AppDriver.clickText(root(), "Ação");
        AppDriver.clickText(root(), "Infantil");
        app.key(KeyEvent.KEYCODE_BACK);
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());

        // MovieActivity is started fresh and gets no result, so it must read the hidden set that
        // the filter screen saved.
        app.start(MovieActivity.class, new Intent().putExtra("pageType", "online"));
        assertTrue(app.settleUntil(() -> AppDriver.withText(root(), "Missão Resgate") != null, 10000));
        assertNotNull(AppDriver.withText(root(), "Ação"));
        assertNull(AppDriver.withText(root(), "Infantil"));
        // Adicionados recentemente lists movies from every category, yet A Aventura do Pinguim,
        // the Infantil movie, must be left out.
        AppDriver.clickText(root(), "Adicionados recentemente");
        assertTrue(app.settleUntil(() -> AppDriver.withText(root(), "Perseguição Final") != null, 10000));
        assertNull(AppDriver.withText(root(), "A Aventura do Pinguim"));
    }

    @Test
    public void categoriesGridIsSearchedAndOpensLiveTvOnTheTappedCategory() {
        app.start(CategoriesActivity.class, new Intent());
        assertTrue(app.settleUntil(() -> AppDriver.withText(root(), "Rádios") != null, 10000));
        // Typing "esp" narrows the grid, and Notícias dropping out shows the filter has been
        // applied.
        app.type("edt_search", "esp");
        assertTrue(app.settleUntil(() -> AppDriver.withText(root(), "Notícias") == null, 10000));
        AppDriver.clickText(root(), "Esportes");
        assertTrue(app.settleUntil(() -> app.follow() instanceof LiveTvActivity, 10000));
        // The tapped category reaches live TV as the cat_id extra, and "2" is the id the server
        // gives Esportes.
        assertEquals("2", app.current().getIntent().getStringExtra("cat_id"));
        assertTrue(app.settleUntil(() -> AppDriver.withText(root(), "Esporte Total") != null, 10000));
        // Canal Economia is in another category, so its absence shows the list is limited to the
        // tapped category.
        assertNull(AppDriver.withText(root(), "Canal Economia"));
    }
}
