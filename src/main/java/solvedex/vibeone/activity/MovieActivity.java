/*
 * Runs a landscape movie-browsing screen with a category sidebar beside a five-column poster grid,
 * fetching data on background threads. Startup shows a loading state and starts a category task.
 * Choosing a category goes through selectCategory, which puts a child-lock dialog in front of
 * adult-titled entries, then applyCategory and reloadMovies, which resets paging and starts a
 * loader thread. Paged categories are then extended 50 items at a time by loadNextPage when grid
 * focus nears the end. loadToken is a generation counter that every load captures, and pageIndex,
 * hasMorePages, isLoadingPage and isSearching together decide whether another page may be
 * requested.
 */
package solvedex.vibeone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import app.core.StreamDatabase;
import app.core.MovieScrollListener;
import app.core.ActionClickListener;
import app.core.ScrollRunnable;
import app.core.VodCacheHelper;
import app.core.MovieListLoader;
import app.core.DisplayUtils;
import app.core.CategoryLoaderTask;
import app.core.DispatchTask;
import app.core.AppUtils;
import app.core.CallbackHandler;
import app.core.ThemedActivity;
import app.core.ChannelActionDialog;
import app.core.ImageUrlUtils;
import app.core.CategoryAdapter;
import app.core.PlayerUtils;
import app.core.WindowUtils;
import app.core.LocaleHelper;
import app.core.CategoryItem;
import app.core.ClickCallback;
import app.core.CanvasLayout;
import app.core.InsetsListener2;
import app.core.ScrapHeap;
import app.core.HashUtil;
import app.core.PosterAdapter;
import app.core.ColumnSize;
import app.core.CacheStore;
import app.core.CategoryEntry;
import app.core.SearchTextWatcher;
import app.core.ViewHolderBase;

import app.core.gl1;
import app.core.xj2;

public class MovieActivity extends ThemedActivity {

    /**
     * Not read anywhere in this class.
     */
    public static final int DEFAULT_MODE = 0;

    public StreamDatabase database;
    public CacheStore prefs;
    public VodCacheHelper themeHelper;
    public ChannelActionDialog actionDialog;

    public String pageType = "online";
    public String catId = "0";
    public int selectedPosition = 0;
    /**
     * Generation counter. reloadMovies, onCreate and onDestroy increment it, and each worker
     * thread is started with the value current at that moment, so loads started earlier hold an
     * older value than the field.
     */
    public int loadToken = 0;
    /**
     * Item count shown by updateResultInfo; reloadMovies resets it to zero.
     */
    public int itemCount = 0;

    /**
     * Number of pages already requested for the current category; loadNextPage turns it into a
     * start offset of pageIndex * 50.
     */
    public int pageIndex = 0;
    public boolean hasMorePages = false;
    public boolean isLoadingPage = false;

    public boolean isSearching = false;
    public String searchQuery = "";

    public TextView resultInfo;
    public TextView contentTitle;
    public RecyclerView categoryList;
    public EditText searchInput;
    public RecyclerView movieList;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public View initialLoadingView;
    public View loadingMoreView;
    public TextView loadingMessage;
    public CategoryAdapter categoryAdapter;
    public PosterAdapter movieAdapter;
    public GridLayoutManager gridLayoutManager;
    public int screenWidth;
    public int screenHeight;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<CategoryItem> categories = new ArrayList<>();
    public final ArrayList movies = new ArrayList<>();
    /**
     * Not read anywhere in this class.
     */
    public final ArrayList<CategoryEntry> pendingItems = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vod_area_light;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate, so the activity is set to landscape
        // before the layout is built.
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.apply(this);

        xj2.j(findViewById(R.id.theme_bg), new InsetsListener2(8));

        Intent intent = getIntent();
        String p = intent.getStringExtra("pageType");
        // Intent extras override the defaults "online" and "0" only when present and non-empty.
        if (p != null && !p.isEmpty()) pageType = p;
        String c = intent.getStringExtra("cat_id");
        if (c != null && !c.isEmpty()) catId = c;

        WindowUtils.applyWindowFlags(this);
        WindowUtils.applyStatusBar(this);
        WindowUtils.applyNavigationBar(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new ActionClickListener(this, 1));
        if (DeviceUtils.isTvBox(this)) findViewById(R.id.iv_back_page).setVisibility(View.GONE);

        ((TextView) findViewById(R.id.tv_page_title)).setText(getString(R.string.movies_home).toUpperCase(Locale.US));
        ((TextView) findViewById(R.id.tv_page_subtitle)).setText("Escolha uma categoria e assista");

        searchInput = findViewById(R.id.tv_search_label);
        if (searchInput != null) {
            searchInput.setHint("Buscar Filmes");
            searchInput.setText("");
        }

        prefs = new CacheStore(this);
        // Sets the "movie_order" preference to true each time the screen is created.
        prefs.putValue("movie_order", Boolean.TRUE);
        database = new StreamDatabase(this);
        themeHelper = VodCacheHelper.getInstance(this);
        actionDialog = new ChannelActionDialog(this, new CallbackHandler(this, 2), 7);
        ColumnSize sz = DisplayUtils.getScreenSize(this);
        screenWidth = sz.width;
        screenHeight = sz.height;

        categoryList = findViewById(R.id.rv_cat);
        movieList = findViewById(R.id.rv);
        resultInfo = findViewById(R.id.tv_result_info);
        contentTitle = findViewById(R.id.tv_content_title);
        emptyContainer = findViewById(R.id.fl_empty);
        progressBar = findViewById(R.id.pb);
        initialLoadingView = findViewById(R.id.loading_initial_container);
        loadingMoreView = findViewById(R.id.loading_more_container);
        loadingMessage = findViewById(R.id.tv_loading_message);

        CanvasLayout.applyCanvas(this, R.id.vod_area_canvas,
                R.dimen.vod_content_canvas_width, R.dimen.vod_content_canvas_height, true, false);

        categoryList.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
        categoryList.setHasFixedSize(false);
        categoryList.setNestedScrollingEnabled(false);
        categoryList.setItemAnimator(null);
        categoryList.setItemViewCacheSize(18);

        View leftSidebar = findViewById(R.id.ll_sidebar_cat);
        if (leftSidebar != null) {
            ViewGroup.LayoutParams sidebarParams = leftSidebar.getLayoutParams();
            int sidebarWidth = DisplayUtils.dpToPx(this, 330);
            // Forces the sidebar to 330 dp and calls setLayoutParams only when the width differs,
            // which avoids an extra layout pass.
            if (sidebarParams.width != sidebarWidth) {
                sidebarParams.width = sidebarWidth;
                leftSidebar.setLayoutParams(sidebarParams);
            }
        }

        // Five spans, matching the modulo-5 first-column check in dispatchKeyEvent.
        gridLayoutManager = new GridLayoutManager(5);
        gridLayoutManager.C = 12;
        movieList.setLayoutManager(gridLayoutManager);
        movieList.setHasFixedSize(false);
        movieList.setNestedScrollingEnabled(false);
        movieList.setItemAnimator(null);
        movieList.setItemViewCacheSize(20);
        movieList.setPreserveFocusAfterLayout(true);

        // Keep at most 32 recycled views of type 0
        ScrapHeap scrapPool = movieList.getRecycledViewPool().a(0);
        scrapPool.maxScrap = 32;
        // Lowering the limit alone leaves views already held in the pool, so surplus entries are
        // dropped from the tail until 32 remain.
        while (scrapPool.scrapHeap.size() > 32)
            scrapPool.scrapHeap.remove(scrapPool.scrapHeap.size() - 1);

        categoryAdapter = new CategoryAdapter(categories, new CallbackHandler(this, 0));
        categoryList.setAdapter(categoryAdapter);

        movieAdapter = new PosterAdapter(this, movies, new CallbackHandler(this, 1), true);
        movieList.setAdapter(movieAdapter);

        // Installed on the grid; what it triggers lives in MovieScrollListener.
        MovieScrollListener scrollGuard = new MovieScrollListener(1, this);
        movieList.j(scrollGuard);

        View ivSearch = findViewById(R.id.iv_search);
        if (ivSearch != null) ivSearch.setOnClickListener(new ActionClickListener(this, 0));

        if (searchInput != null) {
            searchInput.addTextChangedListener(new SearchTextWatcher(this, 8));
        }

        setLoading("Carregando categorias...", true);
        // Taking a fresh token for the category load gives it a newer value than any load started
        // before it.
        int token = ++loadToken;
        new Thread(new DispatchTask(token, 8, this)).start();
    }

    public final void loadNextPage() {
        // No paging while searching, while a page is in flight, when the last page is reached, or
        // while finishing.
        if (isSearching || isLoadingPage || !hasMorePages || isFinishing()) return;
        // Categories "01", "02" and "03" are loaded whole by reloadMovies (loader mode 2), so they
        // are never paged.
        if ("01".equals(catId) || "02".equals(catId) || "03".equals(catId)) return;
        int token = loadToken;
        String cat = catId;
        // Example: pageIndex 1 requests items from offset 50 and passes 2 as the next page index;
        // pageIndex 3 starts at 150.
        int startIndex = pageIndex * 50;
        int nextPage = pageIndex + 1;
        // Set before the thread starts so a second key press cannot queue a duplicate request for
        // the same page.
        isLoadingPage = true;
        setLoadingMore(true);
        new Thread(new CategoryLoaderTask(this, cat, startIndex, token, nextPage, 0)).start();
    }

    public final void reloadMovies() {
        // A new token makes every page or list load already running hold an older value.
        int token = ++loadToken;
        String cat = catId;
        setLoadingMore(false);
        pageIndex = 0;
        hasMorePages = false;
        isLoadingPage = false;
        itemCount = 0;
        // Focus inside the grid is restricted with this flag value while the list is emptied;
        // showMovies restores FOCUS_AFTER_DESCENDANTS when results arrive.
        if (movieList != null) movieList.setDescendantFocusability(393216);
        setLoading("Carregando conteudos...", true);
        movies.clear();
        setLoadingMore(false);
        movieAdapter.notifyDataSetChanged();
        updateResultInfo();

        // Playlist pages and the three fixed categories are loaded in one pass (mode 2), and
        // hasMorePages stays false for them.
        if ("playlist".equals(pageType) || "01".equals(cat) || "02".equals(cat) || "03".equals(cat)) {
            new Thread(new MovieListLoader(this, cat, token, 2)).start();
        } else {
            // Other categories use paged mode 1: page 1 counts as requested and isLoadingPage
            // stays true until the loader's result resets it, which blocks loadNextPage meanwhile.
            pageIndex = 1;
            isLoadingPage = true;
            new Thread(new MovieListLoader(this, cat, token, 1)).start();
        }
    }

    /**
     * Replaces the grid contents rather than appending; an empty list switches to the empty-state
     * view and skips the scroll and poster preload.
     */
    public final void showMovies(ArrayList newItems) {
        setLoading("Carregando conteudos...", false);
        movies.clear();
        setLoadingMore(false);
        if (!newItems.isEmpty()) movies.addAll(newItems);
        updateResultInfo();
        movieAdapter.notifyDataSetChanged();
        if (movieList != null) movieList.setDescendantFocusability(RecyclerView.FOCUS_AFTER_DESCENDANTS);
        if (movies.isEmpty()) { updateEmptyState(); return; }
        movieList.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.GONE);
        movieList.g0(0);
        // Preloads images for the first 10 posters only, sized with the screen dimensions read in
        // onCreate.
        ImageUrlUtils.preloadPosters(this, movies, 10, screenWidth, screenHeight);
    }

    /**
     * Filters in place and returns nothing; an empty list is left untouched.
     */
    public final void filterCategories(ArrayList list) {
        if (list.isEmpty()) return;
        HashSet<String> hidden = prefs.getStringSet("json_movie_cat");
        // Iterating from the end keeps each removal from shifting entries not yet visited.
        for (int i = list.size() - 1; i >= 0; i--) {
            CategoryEntry cat = (CategoryEntry) list.get(i);
            if (cat == null) { list.remove(i); continue; }
            // An entry is dropped when its title or name is flagged as adult content, or when its
            // id is in the stored "json_movie_cat" set.
            if (PlayerUtils.isAdultContent(cat.getTitle()) || PlayerUtils.isAdultContent(cat.getName()) || hidden.contains(cat.getId()))
                list.remove(i);
        }
    }

    public final void selectCategory(int position) {
        // Out-of-range positions are ignored silently, here and in applyCategory.
        if (position < 0 || position >= categories.size()) return;
        CategoryItem category = categories.get(position);
        if (PlayerUtils.isAdultContent(category.getName())) {
            // Adult-titled categories open the child-lock dialog instead; the ClickCallback built
            // here carries the position.
            AppUtils.showChildLockDialog(this, position, new ClickCallback(position, 4, this));
            return;
        }
        applyCategory(position);
    }

    public final void applyCategory(int position) {
        if (position < 0 || position >= categories.size()) return;
        CategoryItem category = categories.get(position);
        selectedPosition = position;
        catId = category.getId();
        categoryAdapter.setSelectedPosition(position);
        // When the search box holds text it is cleared and the method returns before reloadMovies,
        // leaving isSearching and searchQuery as they were.
        if (searchInput != null && searchInput.getText() != null && searchInput.getText().length() > 0) {
            searchInput.setText("");
            return;
        }
        isSearching = false;
        searchQuery = "";
        reloadMovies();
    }

    public final void updateEmptyState() {
        if (!movies.isEmpty()) {
            movieList.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            return;
        }
        movieList.setVisibility(View.GONE);
        emptyContainer.setVisibility(View.VISIBLE);
        // The empty-row layout is re-inflated each time, so removeAllViews prevents the rows from
        // stacking.
        emptyContainer.removeAllViews();
        emptyContainer.addView(LayoutInflater.from(this).inflate(R.layout.row_empty, null));
    }

    public final void setLoading(String message, boolean loading) {
        // The same visibility is applied to the progress bar and the initial loading container.
        int visible = loading ? View.VISIBLE : View.GONE;
        progressBar.setVisibility(visible);
        // An empty message leaves the previous loading text in place.
        if (loadingMessage != null && !message.isEmpty()) loadingMessage.setText(message);
        if (initialLoadingView != null) initialLoadingView.setVisibility(visible);
        if (loading) {
            emptyContainer.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the empty grid's layout space while loading; a
            // non-empty grid stays visible under the spinner.
            movieList.setVisibility(movies.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        } else if (!movies.isEmpty()) {
            movieList.setVisibility(View.VISIBLE);
        }
    }

    public final void setLoadingMore(boolean loading) {
        if (loadingMoreView != null) loadingMoreView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public final void updateResultInfo() {
        String catName = categories.isEmpty() ? "" : categories.get(
                Math.max(0, Math.min(selectedPosition, categories.size() - 1))).getName();
        // A non-empty query while searching switches the prefix from the category name to "Busca:
        // ".
        String text = isSearching && !searchQuery.isEmpty()
                ? HashUtil.build(itemCount, " itens", new StringBuilder("Busca: ").append(searchQuery).append(" • "))
                : HashUtil.build(itemCount, " itens", new StringBuilder().append(catName).append(" • "));
        // The result label shows only the bare count; the full text goes to the content title.
        resultInfo.setText(String.valueOf(itemCount));
        if (contentTitle != null) contentTitle.setText(text);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int key = event.getKeyCode();

            if (movieList != null && movieList.hasFocus()) {
                int focusedPos = -1;

                if (key == KeyEvent.KEYCODE_DPAD_DOWN || key == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    // Load the next page when focus gets near the end of the grid
                    if (hasMorePages && !isLoadingPage && !isSearching) {
                        View focused = movieList.getFocusedChild();
                        if (focused != null) {
                            ViewHolderBase vh = RecyclerView.M(focused);
                            if (vh != null) focusedPos = vh.getAdapterPosition();
                        }
                        if (focusedPos == -1 && gridLayoutManager != null)
                            focusedPos = gridLayoutManager.P0();
                        // Paging starts once focus is within the last 15 items, e.g. with 100
                        // movies any position from 85 on; when no child holds focus, the position
                        // comes from the grid layout manager.
                        if (focusedPos != -1 && focusedPos >= movies.size() - 15) loadNextPage();
                    }

                } else if (key == KeyEvent.KEYCODE_DPAD_LEFT) {
                    View focused = movieList.getFocusedChild();
                    if (focused != null) {
                        ViewHolderBase vh = RecyclerView.M(focused);
                        if (vh != null) focusedPos = vh.getAdapterPosition();
                    }
                    // From the first column, move focus back to the categories
                    if (focusedPos != -1 && focusedPos % 5 == 0) {
                        categoryList.post(new ScrollRunnable(this, 2));
                        return true;
                    }
                }
            }

            // RIGHT from the sidebar is always consumed, even with an empty grid, so focus cannot
            // leave the sidebar to other views.
            if (categoryList != null && categoryList.hasFocus() && key == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (!movies.isEmpty()) movieList.post(new ScrollRunnable(this, 1));
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Key codes 4 and 3 are handled on key-down and consume the event instead of reaching
            // the default handling.
            if (keyCode == 4) { finish(); return true; }
            if (keyCode == 3) { AppUtils.openHome(this); return true; }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        // Bumping the token gives any running loader an outdated value, and removing handler
        // callbacks drops anything still queued on the main thread.
        loadToken++;
        mainHandler.removeCallbacksAndMessages(null);
        movies.clear();
        setLoadingMore(false);
        setLoading("Carregando conteudos...", false);
        gl1.f().c(this);
        // The database is closed last, after the visible state is reset and before
        // super.onDestroy.
        if (database != null) database.close();
        super.onDestroy();
    }

}
