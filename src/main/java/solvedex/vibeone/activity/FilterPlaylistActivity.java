/*
 * Landscape screen that shows a paged grid of channel items next to a vertical category list, with
 * the top actions, category search and search icon hidden. onCreate wires the views and posts a
 * FilterPlaylistTask to the main looper, so the first load starts only after creation has
 * returned. selectCategory stores the chosen entry's id in categoryId, highlights it in
 * categoryAdapter, shuts down the held loadTask and posts a CategorySelectRunnable. loadCategories
 * builds a FilterRunner from the current pageNumber and categoryId, with FilterPlaylistCallbacks
 * receiving its result. updateEmptyView switches between the grid and an inflated empty row
 * depending on whether items is empty.
 */
package solvedex.vibeone.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

import app.core.CategoryAdapter2;
import app.core.CategoryItem;
import app.core.CategorySelectRunnable;
import app.core.ChannelScrollListener;
import app.core.FadeItemAnimator;
import app.core.FilterClickListener;
import app.core.FilterPlaylistCallbacks;
import app.core.FilterPlaylistTask;
import app.core.FilterRunner;
import app.core.AppUtils;
import app.core.LocaleHelper;
import app.core.MultiTypeAdapter;
import app.core.ThemedActivity;
import app.core.TaskDispatcher;
import app.core.WindowUtils;

import app.core.xj2;

public class FilterPlaylistActivity extends ThemedActivity {

    public static final int INITIAL_INDEX = 0;

    public ProgressDialog progressDialog;
    public CategoryAdapter2 categoryAdapter;
    public MultiTypeAdapter listAdapter;
    public FrameLayout emptyContainer;
    public RecyclerView recyclerView, categoryList;

    public FilterRunner loadTask;
    public ProgressBar progressBar;
    /**
     * categorySelected becomes true only in selectCategory; filterActive and isBusy start false.
     */
    public Boolean categorySelected = false, filterActive = false, isBusy = false;
    /**
     * Raw lists; every entry of categories must be a CategoryItem, since selectCategory casts
     * entries to that type.
     */
    public ArrayList items, categories;
    /**
     * pageNumber starts at 1 and is handed to each FilterRunner; selectedIndex records the last
     * valid position given to selectCategory.
     */
    public int pageNumber = 1, selectedIndex = 0;
    /**
     * Stays empty until a category is selected, and is passed unchanged to FilterRunner.
     */
    public String categoryId = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Landscape is requested before the base class onCreate runs.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.apply(this);

        xj2.j(findViewById(R.id.theme_bg), new TaskDispatcher(13));

        WindowUtils.setupSystemBars(this);
        WindowUtils.setupWindowFlags(this);
        WindowUtils.setupDisplayCutout(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        View topActions = findViewById(R.id.top_action_group);
        // findViewById returns null when the layout lacks an id, so hiding these optional headers
        // is skipped instead of failing.
        if (topActions != null) {
            topActions.setVisibility(View.GONE);
        }

        View searchCategories = findViewById(R.id.search_categories_container);
        if (searchCategories != null) {
            searchCategories.setVisibility(View.GONE);
        }

        // FilterClickListener is used with 0 here and with 1 on the filter button. On TV boxes the
        // back arrow is hidden, and the remote's Back key handled in onKeyDown becomes the way
        // out.
        findViewById(R.id.iv_back_page).setOnClickListener(new FilterClickListener(this, INITIAL_INDEX));
        if (DeviceUtils.isTvBox(FilterPlaylistActivity.this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        progressDialog = new ProgressDialog(this);
        items = new ArrayList<>();
        categories = new ArrayList<>();

        TextView pageTitle = findViewById(R.id.tv_page_title);
        pageTitle.setText(getString(R.string.live_tv_home));

        progressBar = findViewById(R.id.pb);
        emptyContainer = findViewById(R.id.fl_empty);

        findViewById(R.id.btn_filter).setOnClickListener(new FilterClickListener(this, 1));

        recyclerView = findViewById(R.id.rv);
        GridLayoutManager layoutManager = new GridLayoutManager(1);
        // The grid's layoutManager is given 6 on TV boxes and 5 everywhere else.
        layoutManager.u1(DeviceUtils.isTvBox(this) ? 6 : 5);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new FadeItemAnimator());
        // The scroll listener shares the same layoutManager as the grid.
        recyclerView.j(new ChannelScrollListener(this, layoutManager, 1));

        categoryList = findViewById(R.id.rv_cat);
        LinearLayoutManager catLayoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        categoryList.setLayoutManager(catLayoutManager);
        categoryList.setItemAnimator(new FadeItemAnimator());

        Handler handler = new Handler(Looper.getMainLooper());
        // A zero delay still queues the task behind the current message, so every field assigned
        // above is set before FilterPlaylistTask runs.
        handler.postDelayed(new FilterPlaylistTask(this, INITIAL_INDEX), 0);

        findViewById(R.id.iv_search).setVisibility(View.INVISIBLE);

    }

    @Override
    public final void onDestroy() {
        // The dialog is cancelled only while showing, so its window is not left attached to a
        // destroyed activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        super.onDestroy();
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen and Home goes through AppUtils.openHome; both consume the
        // event by returning true.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_HOME) {
            AppUtils.openHome(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    public final void loadCategories() {
        // Each call overwrites loadTask. The task held there is the one selectCategory shuts down
        // before a new selection is posted.
        loadTask = new FilterRunner(this, pageNumber, categoryId, new FilterPlaylistCallbacks(this, 1));
        loadTask.execute();
    }

    public final void selectCategory(int position) {
        // An empty list or an out-of-range position shows a toast and leaves selectedIndex and
        // categoryId unchanged. For example, with 3 categories, position 3 is rejected.
        if (categories.isEmpty() || position >= categories.size()) {
            Toasty.makeText(this, getString(R.string.err_no_data_found), 0);
            return;
        }
        selectedIndex = position;
        categoryId = ((CategoryItem) categories.get(position)).getId();
        categoryAdapter.setSelected(position);

        // The previous request's executor is shut down before the new selection is posted.
        if (loadTask != null) {
            loadTask.shutdownExecutor();
        }
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        categorySelected = true;

        // The zero-delay post runs CategorySelectRunnable after this method returns, with the
        // chosen position.
        new Handler(Looper.getMainLooper()).postDelayed(new CategorySelectRunnable(this, position, 1), 0);
    }

    public final void updateEmptyView() {
        // A non-empty list shows the grid. An empty one hides the grid and rebuilds the empty
        // container from scratch.
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Old children are removed first, so repeated calls never stack more than one empty
            // row.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View emptyView = inflater.inflate(R.layout.row_empty, null);
            emptyView.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);
            emptyContainer.addView(emptyView);
        }
    }
}
