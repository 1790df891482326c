/*
 * Shows a landscape kids catalog: a vertical list of categories beside a five-column poster grid,
 * narrowed by a search box. onCreate wires the views and adapters, then shows a loading message
 * with both the grid and the empty view hidden. It then starts a background DispatchTask tagged
 * with the current loadGeneration. applyFilters rebuilds filteredMovies from allMovies using
 * selectedCategory and the search text, then updates the grid, the result line and which of the
 * grid or empty view is visible. The static helpers compare text through normalizeText, so
 * matching ignores case, accents and outer spaces.
 */
package solvedex.vibeone.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;

import app.core.AppUtils;
import app.core.CacheStore;
import app.core.CanvasLayout;
import app.core.CategoryAdapter;
import app.core.CategoryEntry;
import app.core.CategoryItem;
import app.core.ClickHandler3;
import app.core.ColumnSize;
import app.core.DispatchTask;
import app.core.DisplayUtils;
import app.core.ImageUrlUtils;
import core.ItemListener;
import app.core.LocaleHelper;
import app.core.PlayerUtils;
import app.core.PosterAdapter;
import app.core.SearchTextWatcher;
import app.core.TaskDispatcher;
import app.core.ThemedActivity;
import app.core.VodCacheHelper;
import app.core.WindowUtils;
import app.core.xj2;

public class KidsAreaActivity extends ThemedActivity {

    public static final int DEFAULT_STATE = 0;

    /**
     * Category rows shown by categoryAdapter; applyFilters also scans it to find the label of
     * selectedCategory.
     */
    public final ArrayList categories = new ArrayList<>();
    /**
     * Backing list handed to movieAdapter in onCreate; applyFilters clears and refills this same
     * final list instead of replacing it.
     */
    public final ArrayList filteredMovies = new ArrayList<>();
    /**
     * Full set of entries that applyFilters filters from; applyFilters reads it and never changes
     * it.
     */
    public final ArrayList allMovies = new ArrayList<>();

    public CacheStore activityHelper;
    public VodCacheHelper dataManager;
    public RecyclerView categoriesRecycler;
    public RecyclerView moviesRecycler;
    public TextView resultInfo;
    public EditText searchInput;
    public FrameLayout emptyContainer;

    public CategoryAdapter categoryAdapter;
    public PosterAdapter movieAdapter;

    public String selectedCategory = "all";
    // Incremented on each load and on destroy so stale background loads can be ignored
    public int loadGeneration = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_kids_area;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate, ahead of the layout being set up.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        LocaleHelper.applyLocale(this);

        xj2.j(findViewById(R.id.theme_bg), new TaskDispatcher(23));
        WindowUtils.applyWindowFlags(this);
        WindowUtils.applyImmersiveMode(this);
        WindowUtils.applyScreenFlags(this);

        findViewById(R.id.theme_bg).setBackgroundResource(R.drawable.bg_kids_area);
        findViewById(R.id.iv_back_page).setOnClickListener(new ClickHandler3(10, this));
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        activityHelper = new CacheStore(this);
        dataManager = VodCacheHelper.getInstance(this);

        categoriesRecycler = findViewById(R.id.rv_kids_categories);
        moviesRecycler = findViewById(R.id.rv_kids_movies);
        searchInput = findViewById(R.id.et_kids_search);
        resultInfo = findViewById(R.id.tv_kids_result_info);
        emptyContainer = findViewById(R.id.fl_kids_empty);
        CanvasLayout.applyContentWidth(this, R.id.kids_area_canvas, R.dimen.kids_content_canvas_width);

        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        categoriesRecycler.setLayoutManager(categoryLayoutManager);
        categoriesRecycler.setHasFixedSize(false);
        categoriesRecycler.setItemAnimator(null);
        // The grid is fixed at five columns here, while applyFilters prefetches posters using the
        // column count computed by DisplayUtils.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(5);
        moviesRecycler.setLayoutManager(gridLayoutManager);
        moviesRecycler.setHasFixedSize(false);
        moviesRecycler.setItemAnimator(null);
        moviesRecycler.setItemViewCacheSize(18);

        categoryAdapter = new CategoryAdapter(categories, new ItemListener(this));
        categoriesRecycler.setAdapter(categoryAdapter);

        movieAdapter = new PosterAdapter(this, filteredMovies, new ItemListener(this), true);
        moviesRecycler.setAdapter(movieAdapter);

        searchInput.addTextChangedListener(new SearchTextWatcher(this, 5));

        loadGeneration++;
        resultInfo.setText("Carregando conteúdos...");
        emptyContainer.setVisibility(View.GONE);
        moviesRecycler.setVisibility(View.GONE);
        // The task receives the generation value captured just above. The grid and empty view stay
        // hidden until applyFilters chooses one of them.
        new Thread(new DispatchTask(loadGeneration, 7, this)).start();
    }

    public final void applyFilters() {
        filteredMovies.clear();
        // A null Editable counts as an empty search, which matches every title. For example,
        // typing " Animação " becomes "animacao" and matches a title "Animação Infantil".
        String search = normalizeText(searchInput.getText() == null ? "" : searchInput.getText().toString().trim());

        for (Object o : allMovies) {
            CategoryEntry movie = (CategoryEntry) o;
            // Category matching is an exact id comparison unless the sentinel "all" is selected.
            boolean categoryMatch = "all".equals(selectedCategory) || selectedCategory.equals(movie.getCategoryId());
            boolean searchMatch = search.isEmpty() || normalizeText(movie.getTitle()).contains(search);
            if (categoryMatch && searchMatch) {
                filteredMovies.add(movie);
            }
        }

        ColumnSize layout = DisplayUtils.computeColumnSize(this);
        // Prefetches posters for the filtered result only, passing 30 along with the computed
        // column count and item width.
        ImageUrlUtils.prefetchPosters(this, filteredMovies, 30, layout.columnCount, layout.itemWidth);
        movieAdapter.notifyDataSetChanged();

        String categoryLabel = "Todos";
        for (Object o : categories) {
            CategoryItem category = (CategoryItem) o;
            if (category.getId().equals(selectedCategory)) {
                categoryLabel = category.getName();
                break;
            }
        }

        resultInfo.setText(categoryLabel + " • " + filteredMovies.size() + " itens");

        // After each call exactly one of the empty view and the grid is visible.
        if (filteredMovies.isEmpty()) {
            emptyContainer.setVisibility(View.VISIBLE);
            moviesRecycler.setVisibility(View.GONE);
        } else {
            emptyContainer.setVisibility(View.GONE);
            moviesRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns a new CategoryItem tagged "kids", copying the id and name of the first source entry
     * with that id, so it never returns an element of source itself. An unknown id such as "42"
     * yields the name "Categoria 42".
     */
    public static CategoryItem findOrCreateCategory(String categoryId, ArrayList source) {
        for (Object o : source) {
            CategoryItem category = (CategoryItem) o;
            if (categoryId.equals(category.getId())) {
                return new CategoryItem(category.getId(), category.getName(), "kids");
            }
        }
        return new CategoryItem(categoryId, "Categoria ".concat(categoryId), "kids");
    }

    /**
     * Matches after normalization, so "Animação" becomes "animacao" and passes. "kid" counts only
     * as the whole value or as a word with a space on both sides, because trimming removes outer
     * spaces. A null value normalizes to "" and returns false.
     */
    public static boolean isKidsCategory(String value) {
        String normalized = normalizeText(value);
        return normalized.contains("infantil")
                || normalized.contains("animacao")
                || normalized.contains("animacoes")
                || normalized.contains("kids")
                || normalized.equals("kid")
                || normalized.contains(" kid ");
    }

    /**
     * Checks run in this order: an adult title rejects the entry first, then its category id in
     * kidsCategoryIds, then its name through isKidsCategory, then the title against the same
     * keywords. A null movie always ends as false, since its title is "" and both movie checks are
     * skipped.
     */
    public static boolean isKidsItem(CategoryEntry movie, LinkedHashSet kidsCategoryIds) {
        String title = normalizeText(movie == null ? "" : movie.getTitle());
        if (PlayerUtils.isAdultContent(title)) {
            return false;
        }
        if (movie != null && kidsCategoryIds.contains(movie.getCategoryId())) {
            return true;
        }
        if (movie != null && isKidsCategory(movie.getName())) {
            return true;
        }
        return title.contains("infantil")
                || title.contains("animacao")
                || title.contains("animacoes")
                || title.contains("kids")
                || title.equals("kid")
                || title.contains(" kid ");
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, which are then
     * stripped. Lowercasing uses Locale.US to avoid locale-specific case rules, then the result is
     * trimmed, so " Ação " becomes "acao".
     */
    public static String normalizeText(String value) {
        if (value == null) {
            return "";
        }
        String normalized = Normalizer.normalize(value, Normalizer.Form.NFD);
        normalized = normalized.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        return normalized.toLowerCase(Locale.US).trim();
    }

    @Override
    public final void onDestroy() {
        // Raised before super.onDestroy, so the value held by a load started in onCreate no longer
        // matches.
        loadGeneration++;
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes only this screen and Home goes through AppUtils.goHome; every other key
        // keeps the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_HOME) {
            AppUtils.goHome(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
