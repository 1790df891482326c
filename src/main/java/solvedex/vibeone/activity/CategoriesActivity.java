/*
 * Displays a grid of categories in landscape and switches between it and an empty-message row.
 * onCreate prepares the window, theme background, back arrow, helper objects including a
 * PrefsStore, an empty items list and the RecyclerView. Its last step starts an ActivityTask.
 * updateEmptyState relies on those fields and shows the grid when items has entries, or the
 * row_empty layout when it has none. Back and home keys are consumed here, and a progress dialog
 * that is still showing is cancelled when the activity is destroyed.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

import app.core.CategoryListener;
import app.core.AppUtils;
import app.core.ThemedActivity;
import app.core.ChannelActionDialog;
import app.core.PrefsStore;
import app.core.WindowUtils;
import app.core.FadeItemAnimator;
import app.core.CategoryAdapter;
import app.core.ClickHandler3;
import app.core.CacheStore;
import app.core.ActivityTask;
import app.core.EventWrapper;
import app.core.LocaleHelper;

import app.core.xj2;

public class CategoriesActivity extends ThemedActivity {

    public static final int DEFAULT_FLAG = 0;

    public ChannelActionDialog categoryLoader;
    public CacheStore sessionHelper;

    public RecyclerView recyclerView;
    public CategoryAdapter emptyMessage;
    public ArrayList items;
    public FrameLayout emptyContainer;
    public ProgressDialog progressDialog;

    public PrefsStore categoryAdapterHelper;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_categories;
    }

    /**
     * Needs onCreate to have run, since items, recyclerView and emptyContainer are null before it.
     */
    public final void updateEmptyState() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            // Moves focus into the grid on TV boxes so remote navigation starts there.
            if (DeviceUtils.isTvBox(this)) {
                recyclerView.requestFocus();
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Old children are removed, so calling this again with an empty list leaves one empty
            // row, not several.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating without a parent drops the root's layout attributes; the sub-message text
            // is hidden so only the main message shows.
            @SuppressLint("InflateParams") View layoutView = inflater.inflate(R.layout.row_empty, null);
            TextView textView = layoutView.findViewById(R.id.tv_empty_msg_sub);
            textView.setVisibility(View.GONE);
            emptyContainer.addView(layoutView);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Set ahead of super.onCreate so the screen opens in landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        LocaleHelper.apply(this);
        xj2.j(
                findViewById(R.id.theme_bg),
                new EventWrapper(13)
        );
        WindowUtils.setupWindowFlags(this);
        WindowUtils.applyStatusBar(this);
        WindowUtils.applyNavigationBar(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new ClickHandler3(3,this));
        // TV boxes lose the on-screen arrow; their back key is handled by onKeyDown.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        progressDialog = new ProgressDialog(this);

        sessionHelper = new CacheStore(this);
        categoryAdapterHelper = new PrefsStore(this, 18);
        categoryLoader = new ChannelActionDialog(this, new CategoryListener(this), 7);
        items = new ArrayList<>();

        emptyContainer = findViewById(R.id.fl_empty);

        recyclerView = findViewById(R.id.rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
        gridLayoutManager.u1(2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new FadeItemAnimator());

        // Kicked off after all fields and views above are assigned.
        new ActivityTask(this,3).execute();
    }

    @Override
    public final void onDestroy() {
        // A dialog left showing past super.onDestroy would outlive its window, so it is cancelled
        // first.
        if (progressDialog!=null && progressDialog.isShowing()){
            progressDialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back finishes and home calls AppUtils.goHome, each consuming the key-down event;
        // anything else, including key-up, is passed to the base class.
        if (event.getAction() == KeyEvent.ACTION_DOWN){
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK: // Back button
                    finish();
                    return true;

                case KeyEvent.KEYCODE_HOME: // Home button
                    AppUtils.goHome(this);
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
