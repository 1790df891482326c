/*
 * Drives the series browser: a category sidebar on the left and a five-column poster grid on the
 * right. onCreate starts a background category load, and choosing a category, after an
 * adult-content check, clears the grid and starts a PageLoader thread. Categories "01", "02" and
 * "03" load in one go; others load page by page, 50 items per step, through CategoryLoaderTask
 * when d-pad focus nears the end of the grid. Each background task gets the requestId current at
 * launch, and resetAndLoad and onDestroy advance that counter. The flags isLoading, hasMore and
 * isSearching decide when another page may be requested.
 */
package solvedex.vibeone.activity;

import android.content.pm.ActivityInfo;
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
import java.util.Locale;

import app.core.AppSessionTracker;
import app.core.AppUtils;
import app.core.CacheStore;
import app.core.CanvasLayout;
import app.core.CategoryAdapter;
import app.core.CategoryItem;
import app.core.ChannelActionDialog;
import app.core.ClickAction;
import app.core.ClickCallback;
import app.core.ColumnSize;
import app.core.DeferredAction;
import app.core.DispatchTask;
import app.core.DisplayUtils;
import app.core.EventHub;
import app.core.HashUtil;
import app.core.ImageUrlUtils;
import app.core.InsetsListener2;
import app.core.LocaleHelper;
import app.core.MovieScrollListener;
import app.core.PageLoader;
import app.core.CategoryLoaderTask;
import app.core.PlayerUtils;
import app.core.PosterAdapter;
import app.core.ScrapHeap;
import app.core.SearchTextWatcher;
import app.core.SeriesActivityListener;
import app.core.StreamDatabase;
import app.core.ThemedActivity;
import app.core.ViewHolderBase;
import app.core.VodItem;
import app.core.WindowInsetsHelper;
import app.core.WindowUtils;

public class SeriesActivity extends ThemedActivity {

    public static final int INITIAL_INDEX = 0;

    /**
     * Defaults to "0" when the intent carries no cat_id or an empty one. After that, loadCategory
     * replaces it with the chosen category's id.
     */
    public String catId = "0";
    public int screenWidth;
    public int screenHeight;
    /**
     * Index of the highlighted category. updateResultInfo clamps it into range before use.
     */
    public int selectedCatIndex = 0;
    /**
     * Advanced before each new load and in onDestroy. Each thread receives the value current when
     * it starts.
     */
    public int requestId = 0;
    public int loadedCount = 0;
    /**
     * Page number of the next load. The item offset is pageIndex * 50. resetAndLoad sets it to 1
     * for paged categories, so the first loadNextPage asks for offset 50 and passes page 2.
     */
    public int pageIndex = 0;

    /**
     * Paging only happens while hasMore is true, no load is running and no search is active.
     * loadNextPage checks all three.
     */
    public boolean hasMore = false;
    public boolean isLoading = false;
    public boolean isSearching = false;

    public String searchQuery = "";

    public StreamDatabase db;
    public AppSessionTracker userSession;
    public GridLayoutManager contentLayoutManager;

    public EditText searchInput;
    public RecyclerView catList;
    public RecyclerView contentList;
    public TextView resultInfo;
    public TextView contentTitle;
    public FrameLayout emptyContainer;
    public ProgressBar progressBar;
    public View initialLoadingView;
    public View moreLoadingView;
    public TextView loadingMessage;
    public CategoryAdapter categoryAdapter;
    public PosterAdapter contentAdapter;

    /**
     * Bound to the main looper. onDestroy drops any callbacks still queued on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<CategoryItem> categories = new ArrayList<>();

    public final ArrayList<VodItem> contents = new ArrayList<>();
    public ChannelActionDialog resultPager;
    public CacheStore prefs;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vod_area_light;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.apply(this);

        WindowInsetsHelper.setInsetsListener(findViewById(R.id.theme_bg), new InsetsListener2(25));
        String extra = getIntent().getStringExtra("cat_id");
        if (extra != null && !extra.isEmpty()) {
            catId = extra;
        }

        WindowUtils.applyFullScreen(this);
        WindowUtils.applyStatusBar(this);
        WindowUtils.applyNavigationBar(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));
        findViewById(R.id.iv_back_page).setOnClickListener(new ClickAction(this, 1));
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.tv_page_title)).setText(getString(R.string.series_home).toUpperCase(Locale.US));
        ((TextView) findViewById(R.id.tv_page_subtitle)).setText("Escolha uma categoria e assista");
        searchInput = findViewById(R.id.tv_search_label);
        if (searchInput != null) {
            searchInput.setHint("Buscar Series");
            searchInput.setText("");
        }

        prefs = new CacheStore(this);
        // The series_order flag is written as true every time this screen opens.
        prefs.put("series_order", true);
        db = new StreamDatabase(this);
        userSession = AppSessionTracker.getInstance(this);
        resultPager = new ChannelActionDialog(this, new SeriesActivityListener(this, 0), 7);

        ColumnSize size = DisplayUtils.getScreenSize(this);
        screenWidth = size.width;
        screenHeight = size.height;

        catList = findViewById(R.id.rv_cat);
        contentList = findViewById(R.id.rv);
        resultInfo = findViewById(R.id.tv_result_info);
        contentTitle = findViewById(R.id.tv_content_title);
        emptyContainer = findViewById(R.id.fl_empty);
        progressBar = findViewById(R.id.pb);
        initialLoadingView = findViewById(R.id.loading_initial_container);
        moreLoadingView = findViewById(R.id.loading_more_container);
        loadingMessage = findViewById(R.id.tv_loading_message);
        CanvasLayout.setupCanvas(this, R.id.vod_area_canvas, R.dimen.vod_content_canvas_width, R.dimen.vod_content_canvas_height, true, false);

        catList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        catList.setHasFixedSize(false);
        catList.setNestedScrollingEnabled(false);
        catList.setItemAnimator(null);
        catList.setItemViewCacheSize(18);
        View sidebar = findViewById(R.id.ll_sidebar_cat);
        // The sidebar is forced to 330dp converted to pixels. The layout params are only set again
        // when the width differs, which avoids a needless relayout.
        if (sidebar != null) {
            ViewGroup.LayoutParams p = sidebar.getLayoutParams();
            int sw = DisplayUtils.dpToPx(this, 330);
            if (p.width != sw) {
                p.width = sw;
                sidebar.setLayoutParams(p);
            }
        }

        // The five columns here match the pos % 5 == 0 check in dispatchKeyEvent, which treats
        // those positions as the grid's left edge.
        contentLayoutManager = new GridLayoutManager(5);
        contentLayoutManager.C = 12;
        contentList.setLayoutManager(contentLayoutManager);
        contentList.setHasFixedSize(false);
        contentList.setNestedScrollingEnabled(false);
        contentList.setItemAnimator(null);
        contentList.setItemViewCacheSize(20);
        contentList.setPreserveFocusAfterLayout(true);
        {
            // keep at most 32 recycled holders of view type 0
            ScrapHeap pool0 = contentList.getRecycledViewPool().a(0);
            pool0.maxScrap = 32;

            // Holders already stored beyond 32 are removed from the end, so the stored list obeys
            // the cap set on the line above.
            ArrayList<ViewHolderBase> trimmed = pool0.heap;
            while (trimmed.size() > 32) trimmed.remove(trimmed.size() - 1);
        }

        categoryAdapter = new CategoryAdapter(categories, new SeriesActivityListener(this, 1));
        catList.setAdapter(categoryAdapter);
        contentAdapter = new PosterAdapter(this, contents, new SeriesActivityListener(this, 0), true);
        contentList.setAdapter(contentAdapter);
        contentList.j(new MovieScrollListener(2, this));

        View iv_search = findViewById(R.id.iv_search);
        if (iv_search != null) iv_search.setOnClickListener(new ClickAction(this, 0));
        if (searchInput != null) searchInput.addTextChangedListener(new SearchTextWatcher(this, 10));

        // The spinner is shown before the thread starts, so progress is visible while categories
        // load. The increment makes the first task's id 1.
        showLoading("Carregando categorias...", true);
        int rid = ++requestId;
        new Thread(new DispatchTask(rid, 13, this)).start();
    }

    @Override
    public final void onDestroy() {
        // Advancing the id means any task still running holds an older id. Clearing the handler
        // stops queued callbacks from touching views after destroy.
        requestId++;
        mainHandler.removeCallbacksAndMessages(null);
        contents.clear();
        showMoreLoading(false);
        showLoading("Carregando conteudos...", false);
        EventHub.getInstance().unregister(this);
        // The database is only closed if onCreate got far enough to open it.
        if (db != null) db.close();
        super.onDestroy();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            if (contentList != null && contentList.hasFocus()) {
                // Down or right inside the grid may request the next page, but only when paging is
                // allowed and focus is within 15 items of the end.
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    if (hasMore && !isLoading && !isSearching) {
                        View cur = contentList.getFocusedChild();
                        int pos = -1;
                        if (cur != null) {
                            ViewHolderBase h = RecyclerView.M(cur);
                            pos = h != null ? h.getAdapterPosition() : -1;
                        }
                        // When the focused child has no holder, the position the layout manager
                        // reports is used instead.
                        if (pos == -1 && contentLayoutManager != null) {
                            pos = contentLayoutManager.P0();
                        }
                        // With 100 items loaded, positions 85 to 99 trigger loadNextPage and
                        // position 84 does not.
                        if (pos != -1 && pos >= contents.size() - 15) {
                            loadNextPage();
                        }
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    View cur = contentList.getFocusedChild();
                    int pos = -1;
                    if (cur != null) {
                        ViewHolderBase h = RecyclerView.M(cur);
                        pos = h != null ? h.getAdapterPosition() : -1;
                    }
                    // Positions 0, 5, 10 and so on form the first column. Pressing left there
                    // hands focus to the category list and consumes the key.
                    if (pos != -1 && pos % 5 == 0) {
                        catList.post(new DeferredAction(this, 2));
                        return true;
                    }
                }
            }
            // Pressing right in the category list always consumes the key. Focus moves to the grid
            // only when it has items, so with an empty grid focus stays put.
            if (catList != null && catList.hasFocus() && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (!contents.isEmpty()) contentList.post(new DeferredAction(this, 0));
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Replaces the grid's contents with items and hides both loading indicators. An empty result
     * shows the empty view and returns before scrolling and preloading.
     */
    public final void setContents(ArrayList<VodItem> items) {
        showLoading("Carregando conteudos...", false);
        contents.clear();
        showMoreLoading(false);
        if (!items.isEmpty()) contents.addAll(items);
        updateResultInfo();
        contentAdapter.notifyDataSetChanged();
        if (contentList != null) {
            // Re-allows focus into the grid, which resetAndLoad blocked while the list was empty.
            contentList.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
        if (contents.isEmpty()) {
            updateEmptyState();
            return;
        }
        contentList.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.GONE);
        contentList.g0(0);
        ImageUrlUtils.preload(this, contents, 10, screenWidth, screenHeight);
    }

    public final void loadNextPage() {
        // Returns at once while a search is active, a load is running, no more pages exist or the
        // activity is finishing.
        if (isSearching || isLoading || !hasMore || isFinishing()) return;
        // The special categories load fully in resetAndLoad and never page.
        if ("01".equals(catId) || "02".equals(catId) || "03".equals(catId)) return;
        // The id, category and page are copied into locals so the thread gets the values current
        // at launch.
        int rid = requestId;
        String stateCatId = catId;
        int page = pageIndex;
        isLoading = true;
        showMoreLoading(true);
        new Thread(new CategoryLoaderTask(this, stateCatId, page * 50, rid, page + 1, 1)).start();
    }

    /**
     * Clears the grid and paging state, then starts a fresh load for catId.
     */
    public final void resetAndLoad() {
        // The new id is taken before the local copy, so tasks from the earlier load hold an older
        // id.
        requestId++;
        int rid = requestId;
        String stateCatId = catId;
        showMoreLoading(false);
        pageIndex = 0;
        hasMore = false;
        isLoading = false;
        loadedCount = 0;
        if (contentList != null) {
            // Blocks focus from entering the grid while it is emptied. setContents allows it
            // again.
            contentList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
        showLoading("Carregando conteudos...", true);
        contents.clear();
        showMoreLoading(false);
        contentAdapter.notifyDataSetChanged();
        updateResultInfo();

        // categories 01, 02 and 03 load in one go, the others page by page
        if ("01".equals(stateCatId) || "02".equals(stateCatId) || "03".equals(stateCatId)) {
            new Thread(new PageLoader(this, stateCatId, rid, 2)).start();
        } else {
            // isLoading stays true after this, so loadNextPage does nothing while the first page
            // is loading.
            pageIndex = 1;
            isLoading = true;
            new Thread(new PageLoader(this, stateCatId, rid, 1)).start();
        }
    }

    /**
     * Out-of-range indexes are ignored. Names that PlayerUtils flags as adult go through the child
     * lock dialog, which gets a callback carrying the index. Other names load at once.
     */
    public final void selectCategory(int index) {
        if (index < 0 || index >= categories.size()) return;
        String catName = categories.get(index).getName();
        if (PlayerUtils.isAdultContent(catName)) {
            AppUtils.showChildLockDialog(this, index, new ClickCallback(index, 5, this));
        } else {
            loadCategory(index);
        }
    }

    public final void loadCategory(int index) {
        if (index < 0 || index >= categories.size()) return;
        selectedCatIndex = index;
        catId = categories.get(index).getId();
        categoryAdapter.setSelectedPosition(index);
        // If the search field has text, it is cleared and the method returns. catId and the
        // highlight are already updated, but this call starts no load itself.
        if (searchInput != null && searchInput.getText() != null && searchInput.getText().length() > 0) {
            searchInput.setText("");
            return;
        }
        isSearching = false;
        searchQuery = "";
        resetAndLoad();
    }

    public final void updateEmptyState() {
        if (!contents.isEmpty()) {
            contentList.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            return;
        }
        contentList.setVisibility(View.GONE);
        emptyContainer.setVisibility(View.VISIBLE);
        // Old children are removed first, so repeated calls never stack more than one empty view.
        emptyContainer.removeAllViews();
        View emptyView = LayoutInflater.from(this).inflate(R.layout.row_empty, null);
        emptyContainer.addView(emptyView);
    }

    /**
     * With initialLoading true, the empty view is hidden and an empty grid is made invisible
     * rather than gone. With false, an empty grid keeps its visibility. An empty text leaves the
     * previous message shown.
     */
    public final void showLoading(String text, boolean initialLoading) {
        progressBar.setVisibility(initialLoading ? View.VISIBLE : View.GONE);
        if (loadingMessage != null && !text.isEmpty()) loadingMessage.setText(text);
        if (initialLoadingView != null) {
            initialLoadingView.setVisibility(initialLoading ? View.VISIBLE : View.GONE);
        }
        if (initialLoading) {
            emptyContainer.setVisibility(View.GONE);
            contentList.setVisibility(contents.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        } else if (!contents.isEmpty()) {
            contentList.setVisibility(View.VISIBLE);
        }
    }

    public final void showMoreLoading(boolean show) {
        if (moreLoadingView != null) {
            moreLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public final void updateResultInfo() {
        // The index is clamped; for example, with 3 categories and selectedCatIndex 7, index 2 is
        // used. With no categories the name is empty.
        String categoryName = categories.isEmpty() ? "" : categories.get(Math.max(0, Math.min(selectedCatIndex, categories.size() - 1))).getName();
        String title;
        // The search wording is used only when a search is active and the query is not empty.
        // Otherwise the title uses the category name.
        if (isSearching && !searchQuery.isEmpty()) {
            title = HashUtil.appendAndBuild(loadedCount, " itens", new StringBuilder("Busca: ").append(searchQuery).append(" \u2022 "));
        } else {
            title = HashUtil.appendAndBuild(loadedCount, " itens", new StringBuilder().append(categoryName).append(" \u2022 "));
        }
        resultInfo.setText(String.valueOf(loadedCount));
        if (contentTitle != null) contentTitle.setText(title);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back closes this screen directly, with no dialog, and home leaves the app.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_HOME) {
                AppUtils.goHome(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
