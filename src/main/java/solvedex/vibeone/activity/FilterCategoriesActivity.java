/*
 * Sets up a landscape check list of categories and starts ActivityTask kind 6 with this activity.
 * The "pageType" extra selects the filter table through getFilterTable, and updateEmptyState swaps
 * between the list and an empty message based on items. changed starts false and is not set
 * anywhere in this class, so handleBack returns RESULT_OK only if something else sets it. The back
 * key goes through handleBack, so leaving with back always sets a result code.
 */
package solvedex.vibeone.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

import app.core.ActivityTask;
import app.core.AppUtils;
import app.core.CacheStore;
import app.core.ClickHandler3;
import app.core.FadeItemAnimator;
import app.core.LocaleHelper;
import app.core.StreamDatabase;
import app.core.TaskDispatcher;
import app.core.ThemedActivity;
import app.core.WindowUtils;
import app.core.xj2;

/**
 * Category filter screen: the live, movie or series categories (extra "pageType": "movie",
 * "series", anything else is live) as a check list. Unticking a category hides it from the
 * category lists. Leaving the screen returns RESULT_OK when something changed.
 */
public class FilterCategoriesActivity extends ThemedActivity {

    public CacheStore sessionHelper;
    public StreamDatabase dbHelper;
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public FrameLayout emptyContainer;
    public ArrayList items;
    // Comma-joined ids of the hidden categories
    public String filters = "";
    public String pageType = "live";
    public boolean changed = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_filter_categories;
    }

    /** The filter table of this screen's catalogue. */
    public final String getFilterTable() {
        // Any pageType other than "movie" or "series", including the default "live", maps to the
        // live filter table.
        switch (pageType) {
            case "movie":
                return "filter_movie";
            case "series":
                return "filter_series";
            default:
                return "filter_live";
        }
    }

    public final void updateEmptyState() {
        // With items present the list is shown, and on TV boxes it takes focus for D-pad
        // navigation.
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            if (DeviceUtils.isTvBox(this)) {
                recyclerView.requestFocus();
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // The holder is cleared first so repeated calls never stack empty rows. The subtitle
            // is hidden, leaving only the main message.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View layoutView = inflater.inflate(R.layout.row_empty, null);
            TextView textView = layoutView.findViewById(R.id.tv_empty_msg_sub);
            textView.setVisibility(View.GONE);
            emptyContainer.addView(layoutView);
        }
    }

    /** Back: closes the screen, telling the caller whether the filters changed. */
    public final void handleBack() {
        // The caller gets RESULT_OK only when changed is true; otherwise it gets RESULT_CANCELED,
        // so it can skip reloading its categories.
        setResult(changed ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        LocaleHelper.apply(this);
        xj2.j(findViewById(R.id.theme_bg), new TaskDispatcher(12));
        WindowUtils.setupWindowFlags(this);
        WindowUtils.applyStatusBar(this);
        WindowUtils.applyNavigationBar(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new ClickHandler3(8, this));
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        // A missing or empty extra keeps the default "live".
        String type = getIntent().getStringExtra("pageType");
        if (type != null && !type.isEmpty()) {
            pageType = type;
        }

        progressDialog = new ProgressDialog(this);
        sessionHelper = new CacheStore(this);
        dbHelper = new StreamDatabase(this);
        // Created before the task starts, since updateEmptyState reads it.
        items = new ArrayList<>();

        emptyContainer = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new FadeItemAnimator());

        // Started after all views and helpers exist.
        new ActivityTask(this, 6).execute();
    }

    @Override
    public final void onDestroy() {
        // A dialog still showing is cancelled so its window does not outlive the activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Back goes through handleBack instead of a plain finish, so the caller always
                    // receives a result code.
                    handleBack();
                    return true;
                case KeyEvent.KEYCODE_HOME:
                    AppUtils.goHome(this);
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
