/*
 * Displays the catch-up grid in landscape for one category, taken from the cat_id and cat_name
 * extras. onCreate sets up the window, theme background, title, helpers, an empty items list and
 * the RecyclerView, and then starts an ActivityTask. After that, updateEmptyState shows the grid
 * when items has entries and an inflated empty row when it has none. Back and home keys are
 * handled here, and a progress dialog that is still showing is cancelled on destroy.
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

import app.core.CatchUpListener;
import app.core.VideoAdapter;
import app.core.AppUtils;
import app.core.ThemedActivity;
import app.core.ChannelActionDialog;
import app.core.LocaleHelper;
import app.core.FadeItemAnimator;
import app.core.ClickHandler3;
import app.core.CacheStore;
import app.core.ActivityTask;
import app.core.EventWrapper;
import app.core.WindowUtils;

import app.core.xj2;

public class CatchUpLiveActivity extends ThemedActivity {

    public static final int DEFAULT_FLAG = 0;

    public ChannelActionDialog catchUpLoader;
    public CacheStore sessionHelper;

    public RecyclerView recyclerView;
    public VideoAdapter emptyMessage;
    public ArrayList items;
    public FrameLayout emptyContainer;
    public ProgressDialog progressDialog;
    /**
     * Overwritten in onCreate by the cat_id extra, which makes it null if that extra is absent.
     */
    public String categoryId= "0";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_catch_up;
    }

    /**
     * Dereferences items, recyclerView and emptyContainer, so it works only after onCreate has
     * assigned them.
     */
    public final void updateEmptyState() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            // On a TV box the grid takes focus so the remote's D-pad starts inside it.
            if (DeviceUtils.isTvBox(this)) {
                recyclerView.requestFocus();
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Clearing first stops repeated empty results from stacking several empty rows.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the layout attributes on the row's root are ignored; the
            // sub-message line is then hidden, leaving only the main text.
            @SuppressLint("InflateParams") View layoutView = inflater.inflate(R.layout.row_empty, null);
            TextView textView = layoutView.findViewById(R.id.tv_empty_msg_sub);
            textView.setVisibility(View.GONE);
            emptyContainer.addView(layoutView);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Requested before super.onCreate so the activity starts in landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        LocaleHelper.apply(this);
        xj2.j(
                findViewById(R.id.theme_bg),
                new EventWrapper(12)
        );
        WindowUtils.setupWindowFlags(this);
        WindowUtils.applyStatusBar(this);
        WindowUtils.applyNavigationBar(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new ClickHandler3(2,this));
        // On TV boxes the remote's back key, handled in onKeyDown, replaces the on-screen arrow.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        categoryId = getIntent().getStringExtra("cat_id");
        String categoryName = getIntent().getStringExtra("cat_name");
        TextView textView = findViewById(R.id.tv_page_title);
        // A missing cat_name extra is appended as the text null.
        textView.setText(getString(R.string.catch_up_home) + " | " + categoryName);

        progressDialog = new ProgressDialog(this);

        sessionHelper = new CacheStore(this);
        catchUpLoader = new ChannelActionDialog(this, new CatchUpListener(this), 7);
        items = new ArrayList<>();

        emptyContainer = findViewById(R.id.fl_empty);

        recyclerView = findViewById(R.id.rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
        gridLayoutManager.u1(2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new FadeItemAnimator());

        // Started only once every field above is assigned.
        new ActivityTask(this,2).execute();
    }

    @Override
    public final void onDestroy() {
        // Cancelling before super.onDestroy keeps the dialog from outliving the activity window.
        if (progressDialog!=null && progressDialog.isShowing()){
            progressDialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Only key-down events are handled: back finishes and home calls AppUtils.goHome, and both
        // return true to consume the key; other keys and actions go to the base class.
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
