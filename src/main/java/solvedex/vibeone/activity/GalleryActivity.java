/*
 * Landscape screen that lists items for the "tmdb_id" from the launching intent in a staggered
 * grid. onCreate checks connectivity first. When offline it sets emptyMessage and shows the empty
 * view immediately. When online it starts a RequestTask with the id and an AppSessionTracker
 * callback. updateEmptyState chooses between the grid and an empty row titled with emptyMessage,
 * hiding the progress bar in both cases.
 */
package solvedex.vibeone.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

import app.core.AppSessionTracker;
import app.core.AppUtils;
import app.core.ClickHandler3;
import app.core.FadeItemAnimator;
import app.core.LocaleHelper;
import app.core.RequestTask;
import app.core.TaskDispatcher;
import app.core.ThemedActivity;
import app.core.WindowUtils;

import app.core.xj2;

public class GalleryActivity extends ThemedActivity {

    public FrameLayout emptyContainer;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Text shown as the empty row's title. Only the offline branch of onCreate assigns it here.
     */
    public String emptyMessage;
    public ArrayList items;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.apply(this);

        xj2.j(findViewById(R.id.theme_bg), new TaskDispatcher(16));

        WindowUtils.setupSystemBars(this);
        WindowUtils.setupWindowFlags(this);
        WindowUtils.setupDisplayCutout(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        // ClickHandler3 is built with 9 and this activity. On TV boxes the back arrow is hidden
        // and the remote's Back key is used instead.
        findViewById(R.id.iv_back_page).setOnClickListener(new ClickHandler3(9, this));
        if (DeviceUtils.isTvBox(GalleryActivity.this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        items = new ArrayList<>();

        emptyContainer = findViewById(R.id.fl_empty);
        progressBar = findViewById(R.id.pb);

        recyclerView = findViewById(R.id.rv);
        // The column value is 6 on TV boxes and 5 elsewhere.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(DeviceUtils.isTvBox(this) ? 6 : 5);
        layoutManager.c(null);
        // Apply gap strategy 2 and request a new layout only when it changes
        if (2 != layoutManager.C) {
            layoutManager.C = 2;
            layoutManager.q0();
        }
        recyclerView.setItemAnimator(new FadeItemAnimator());
        recyclerView.setLayoutManager(layoutManager);

        // getStringExtra yields null when the extra is absent, and the value is passed to
        // RequestTask as it is.
        String tmdbId = getIntent().getStringExtra("tmdb_id");
        // No request is made while offline; the connection message goes straight into the empty
        // view.
        if (!NetworkUtils.isConnected(this)) {
            emptyMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
        } else {
            RequestTask requestTask = new RequestTask(this, tmdbId, new AppSessionTracker(11, this));
            requestTask.execute();
        }
    }

    public final void updateEmptyState() {
        // In both branches the progress bar becomes INVISIBLE rather than GONE, so it keeps its
        // layout space.
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Clearing first keeps at most one empty row in the container across repeated calls.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View emptyView = inflater.inflate(R.layout.row_empty, null);
            TextView emptyTitle = emptyView.findViewById(R.id.tv_empty_msg_title);
            emptyTitle.setText(emptyMessage);
            emptyContainer.addView(emptyView);
        }
    }
}
