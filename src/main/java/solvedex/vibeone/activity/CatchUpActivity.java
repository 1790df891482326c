/*
 * Sets up a landscape, themed screen with a grid list and an empty holder, then starts
 * ActivityTask kind 0 with this activity. items starts empty in onCreate, and updateEmptyState
 * decides from its contents alone whether the grid or the empty message is shown. The progress
 * dialog is created here and is cancelled on destroy if it is still showing. Back closes the
 * screen and home goes through AppUtils.goHome.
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

import app.core.ActivityTask;
import app.core.AppUtils;
import app.core.CacheStore;
import app.core.CategoryAdapter;
import app.core.ClickHandler3;
import app.core.EventWrapper;
import app.core.FadeItemAnimator;
import app.core.LocaleHelper;
import app.core.ThemedActivity;
import app.core.WindowUtils;
import app.core.xj2;

/**
 * Catch-up home: the live categories that hold channels with an archive (ActivityTask kind 0). A
 * category opens its catch-up channels (CatchUpLiveActivity).
 */
public class CatchUpActivity extends ThemedActivity {

    public CacheStore sessionHelper;
    public RecyclerView recyclerView;
    public CategoryAdapter adapter;
    public ArrayList items;
    public FrameLayout emptyContainer;
    public ProgressDialog progressDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_catch_up;
    }

    /**
     * With items present the grid is shown, and on TV boxes it takes focus so the remote's D-pad
     * lands on a category.
     */
    public final void updateEmptyState() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            if (DeviceUtils.isTvBox(this)) {
                recyclerView.requestFocus();
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated without a parent, so its root layout params are not applied; the
            // lint warning is suppressed for that.
            @SuppressLint("InflateParams") View layoutView = inflater.inflate(R.layout.row_empty, null);
            TextView textView = layoutView.findViewById(R.id.tv_empty_msg_sub);
            textView.setVisibility(View.GONE);
            emptyContainer.addView(layoutView);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The orientation is requested before super.onCreate, so the layout is created in
        // landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        LocaleHelper.apply(this);
        xj2.j(findViewById(R.id.theme_bg), new EventWrapper(12));
        WindowUtils.setupWindowFlags(this);
        WindowUtils.applyStatusBar(this);
        WindowUtils.applyNavigationBar(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new ClickHandler3(0, this));
        // On TV boxes the back icon is hidden, because the remote's back key is handled in
        // onKeyDown instead.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.tv_page_title)).setText(getString(R.string.catch_up_home));

        progressDialog = new ProgressDialog(this);
        sessionHelper = new CacheStore(this);
        // The list must exist before the task starts, since updateEmptyState reads it and would
        // fail on null.
        items = new ArrayList<>();

        emptyContainer = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
        gridLayoutManager.u1(2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new FadeItemAnimator());

        // Started last, after every view and helper it may use has been set up.
        new ActivityTask(this, 0).execute();
    }

    @Override
    public final void onDestroy() {
        // Cancelling a dialog that is still showing avoids leaking its window once the activity is
        // gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Only key-down events are handled. Back finishes this screen, home goes to
        // AppUtils.goHome, and every other key gets the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    return true;
                case KeyEvent.KEYCODE_HOME:
                    AppUtils.goHome(this);
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
