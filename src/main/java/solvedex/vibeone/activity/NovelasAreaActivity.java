/*
 * Shows a landscape catalogue screen with a category list beside a five-column poster grid. The
 * grid is filled from a background thread and narrowed by category and search text. onCreate wires
 * the lists, adapters and search watcher, shows a loading message, then starts a DispatchTask on a
 * new Thread with a fresh load token. applyFilters rebuilds filteredSeries from allSeries using
 * selectedCategory and the normalized query, then refreshes the grid, the result count and the
 * empty view. The static helpers normalize text so matching ignores accents and case, decide by
 * name keywords or category membership whether an item qualifies, and build a CategoryItem for an
 * id.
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
import app.core.CategoryItem;
import app.core.ClickHandler3;
import app.core.DispatchTask;
import app.core.DisplayUtils;
import app.core.EpisodeItem;
import app.core.ImageUrlUtils;
import app.core.InsetsListener2;
import app.core.LocaleHelper;
import app.core.NovelasClickHandler;
import app.core.PlayerUtils;
import app.core.PosterAdapter;
import app.core.PosterSize;
import app.core.SearchTextWatcher;
import app.core.ThemedActivity;
import app.core.VodCacheHelper;
import app.core.WindowUtils;
import app.core.xj2;

public class NovelasAreaActivity extends ThemedActivity {

    private static final int PAGE_SIZE = 30;
    private static final String ALL_CATEGORY_ID = "all";

    /**
     * Incremented when a load starts and again in onDestroy, so a value captured for one load
     * stops equalling this field as soon as it is incremented again.
     */
    public int loadToken = 0;
    public static int defaultZero;

    public VodCacheHelper sessionManager;
    public PosterAdapter seriesAdapter;

    public CacheStore settingsStore;
    public RecyclerView categoriesList;
    public RecyclerView seriesList;
    public EditText searchInput;
    public TextView resultInfo;
    public FrameLayout emptyView;

    public final ArrayList<CategoryItem> categories = new ArrayList<>();
    /**
     * The same instance is handed to seriesAdapter; applyFilters clears and refills it in place
     * rather than assigning a new list.
     */
    public final ArrayList<EpisodeItem> filteredSeries = new ArrayList<>();
    /**
     * Unfiltered source read by applyFilters; after a filter pass, filteredSeries holds the
     * matching items of this list in the same order.
     */
    public final ArrayList<EpisodeItem> allSeries = new ArrayList<>();
    public final LinkedHashSet<String> favoriteIds = new LinkedHashSet<>();

    public CategoryAdapter categoryAdapter;
    /**
     * Starts at the "all" id, which applyFilters treats as matching every category.
     */
    public String selectedCategory = ALL_CATEGORY_ID;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_novelas_area;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(NovelasAreaActivity.this);
        xj2.j(findViewById(R.id.theme_bg), new InsetsListener2(13));

        WindowUtils.prepareStatusBar(this);
        WindowUtils.prepareNavigationBar(this);
        WindowUtils.prepareScreen(this);
        findViewById(R.id.theme_bg).setBackgroundResource(R.drawable.bg_novelas_area);

        // Botão voltar
        findViewById(R.id.iv_back_page).setOnClickListener(new ClickHandler3(14, this));
        // On TV boxes the on-screen back arrow is hidden, and back comes from the remote key
        // handled in onKeyDown.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        settingsStore = new CacheStore(this);
        sessionManager = VodCacheHelper.getInstance(this);

        categoriesList = findViewById(R.id.rv_novelas_categories);
        seriesList = findViewById(R.id.rv_novelas_series);
        searchInput = findViewById(R.id.et_novelas_search);
        resultInfo = findViewById(R.id.tv_novelas_result_info);
        emptyView = findViewById(R.id.fl_novelas_empty);

        CanvasLayout.applyCanvasWidth(this, R.id.novelas_area_canvas, R.dimen.novelas_content_canvas_width);

        // Layout das categorias (lista vertical)
        categoriesList.setLayoutManager(new LinearLayoutManager(this));
        categoriesList.setHasFixedSize(false);
        categoriesList.setItemAnimator(null);

        // Layout das séries (grid)
        GridLayoutManager seriesLayoutManager = new GridLayoutManager(this, 5);
        seriesList.setLayoutManager(seriesLayoutManager);
        seriesList.setHasFixedSize(false);
        seriesList.setItemAnimator(null);
        // Keeps up to 18 off-screen poster views ready, which is a little over three rows of the
        // five-column grid.
        seriesList.setItemViewCacheSize(18);

        // Adapter de categorias
        categoryAdapter = new CategoryAdapter(categories, new NovelasClickHandler(this));
        categoriesList.setAdapter(categoryAdapter);

        // Adapter de séries
        seriesAdapter = new PosterAdapter(this, filteredSeries, new NovelasClickHandler(this), true);
        seriesList.setAdapter(seriesAdapter);

        // Listener de busca
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 9));

        // Each load gets a new token, and onDestroy bumps the counter again, so a token captured
        // here no longer matches loadToken afterwards.
        int token = ++loadToken;
        // Both the grid and the empty view stay hidden until applyFilters decides which one to
        // show.
        resultInfo.setText("Carregando conteúdos...");
        emptyView.setVisibility(View.GONE);
        seriesList.setVisibility(View.GONE);

        DispatchTask task = new DispatchTask(token, 10, this);
        // The load runs off the main thread, so any view updates from its result have to go back
        // to the UI thread.
        new Thread(task).start();
    }

    /**
     * Adult-content names are rejected first, even when their category is in the set. Otherwise an
     * item passes if its category id is in favoriteSeries or its normalized name contains one of
     * the keywords. For example, "  Telenovela Mexicana" becomes "telenovela mexicana" and matches
     * on "novela". A null series is treated as an empty name.
     */
    public static boolean matchesNovelaFilter(EpisodeItem series, LinkedHashSet<String> favoriteSeries) {
        String safeName = normalizeText(series == null ? "" : series.getName());
        
        if (PlayerUtils.isAdultContent(safeName)) {
            return false;
        }
        
        // Categoria presente no conjunto informado
        if (series != null && favoriteSeries.contains(series.getCategoryId())) {
            return true;
        }
        
        // Verificar palavras-chave de novelas
        return safeName.contains("novela") || 
               safeName.contains("novelas") ||
               safeName.contains("turca") || 
               safeName.contains("turcas") ||
               safeName.contains("mexicana") || 
               safeName.contains("mexicanas");
    }

    /**
     * NFD splits each accented letter into a base letter plus combining marks, and the regex then
     * strips those marks. Lower-casing with Locale.US keeps the result independent of the device
     * language. Example: " Ação Turca " gives "acao turca". Null gives an empty string.
     */
    public static String normalizeText(String value) {
        if (value == null) {
            return "";
        }
        return Normalizer.normalize(value, Normalizer.Form.NFD)
            .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
            .toLowerCase(Locale.US)
            .trim();
    }

    /**
     * Touches views, so it must run on the main thread. An item is kept when selectedCategory is
     * "all" or equals the item's category id, and when the query is empty or is contained in the
     * item's normalized name. For example, the query "Força" becomes "forca" and matches "A Força
     * do Querer".
     */
    public final void applyFilters() {
        filteredSeries.clear();
        String query = normalizeText(searchInput.getText() == null ? "" : searchInput.getText().toString().trim());

        for (EpisodeItem series : allSeries) {
            boolean matchesCategory = ALL_CATEGORY_ID.equals(selectedCategory) || selectedCategory.equals(series.getCategoryId());
            boolean matchesSearch = query.isEmpty() || normalizeText(series.getName()).contains(query);
            if (!matchesCategory || !matchesSearch) {
                continue;
            }
            filteredSeries.add(series);
        }

        // Poster dimensions for the current display are passed to the preloader together with the
        // filtered list and PAGE_SIZE.
        PosterSize viewConfig = DisplayUtils.getPosterSize(this);
        ImageUrlUtils.preloadImages(this, filteredSeries, PAGE_SIZE, viewConfig.width, viewConfig.height);
        seriesAdapter.notifyDataSetChanged();

        String categoryName = "Todos";
        for (CategoryItem category : categories) {
            if (category.getId().equals(selectedCategory)) {
                categoryName = category.getName();
                break;
            }
        }
        resultInfo.setText(categoryName + " • " + filteredSeries.size() + " itens");

        // After filtering, exactly one of the empty view and the grid is visible.
        if (filteredSeries.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            seriesList.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            seriesList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        // Invalida carregamentos pendentes
        ++loadToken;
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen directly and Home calls AppUtils.goHome. Both consume the
        // event; other keys fall through to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_HOME) {
            AppUtils.goHome(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns a new CategoryItem tagged "novelas" with the id and name of the first match, never
     * an object held in the list. An unknown id such as "7" yields the name "Categoria 7".
     */
    public static CategoryItem findCategory(String categoryId, ArrayList<CategoryItem> categories) {
        for (CategoryItem category : categories) {
            if (categoryId.equals(category.getId())) {
                return new CategoryItem(category.getId(), category.getName(), "novelas");
            }
        }
        return new CategoryItem(categoryId, "Categoria ".concat(categoryId), "novelas");
    }
}
