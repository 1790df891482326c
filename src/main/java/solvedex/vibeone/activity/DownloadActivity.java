/*
 * Shows how much device storage is used, then starts ActivityTask kind 5 with this activity to
 * list downloads in a five-column grid. updateEmptyState swaps between the grid and an empty
 * message based only on items. The storage figures are computed once in onCreate and are not
 * refreshed later on this screen. Back closes the screen, home goes through AppUtils.goHome, and a
 * still-showing progress dialog is dismissed on destroy.
 */
package solvedex.vibeone.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.io.File;
import java.util.ArrayList;

import app.core.ActivityTask;
import app.core.AppUtils;
import app.core.ClickHandler3;
import app.core.DownloadItem;
import app.core.LocaleHelper;
import app.core.StreamDatabase;
import app.core.TaskDispatcher;
import app.core.ThemedActivity;
import app.core.WindowUtils;
import app.core.xj2;

/**
 * The downloaded movies and episodes (ActivityTask kind 5 lists the finished files), with the
 * device storage in use. A tap plays a download, a long press deletes it.
 */
public class DownloadActivity extends ThemedActivity {

    public StreamDatabase dbHelper;
    public final ArrayList<DownloadItem> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public FrameLayout emptyView;
    public ProgressDialog progressDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_download;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(this);
        xj2.j(findViewById(R.id.theme_bg), new TaskDispatcher(2));
        WindowUtils.applyWindowFlags(this);
        WindowUtils.applyStatusBar(this);
        WindowUtils.applyNavigationBar(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new ClickHandler3(5, this));
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        dbHelper = new StreamDatabase(this);
        progressDialog = new ProgressDialog(this, true);
        emptyView = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));

        // Storage is read before the task starts, so the usage bar appears even while the list is
        // still loading.
        showStorage();
        new ActivityTask(this, 5).execute();
    }

    /** Used and total space of the storage that holds the downloads. */
    public final void showStorage() {
        // Uses the app's external files directory, falling back to internal storage when external
        // storage returns null. Used space is total minus available. For example, total
        // 32,000,000,000 and available 8,000,000,000 give used 24,000,000,000 and progress
        // 2,400,000,000,000 / 32,000,000,000 = 75. The multiply happens in long before the int
        // cast, so it cannot overflow. A total of 0 gives 0 instead of dividing by zero.
        try {
            File dir = getExternalFilesDir("");
            StatFs stat = new StatFs((dir != null ? dir : getFilesDir()).getAbsolutePath());
            long total = stat.getTotalBytes();
            long used = total - stat.getAvailableBytes();
            ((TextView) findViewById(R.id.tv_used_data)).setText(Formatter.formatFileSize(this, used));
            ((TextView) findViewById(R.id.tv_total_data)).setText(Formatter.formatFileSize(this, total));
            ((ProgressBar) findViewById(R.id.pb_data)).setProgress(total > 0 ? (int) (used * 100 / total) : 0);
        } catch (Exception e) {
            // Any failure reading the storage hides the whole storage row rather than showing
            // partial numbers.
            findViewById(R.id.ll_storage).setVisibility(View.GONE);
        }
    }

    /** The list, or the empty message when there is no download. */
    @SuppressLint("InflateParams")
    public final void updateEmptyState() {
        // Unlike the category screens, this one returns without moving focus to the grid on TV
        // boxes.
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // The holder is cleared first, so calling this twice with no downloads shows a single
        // empty row. Its subtitle is hidden.
        emptyView.removeAllViews();
        View empty = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
        empty.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);
        emptyView.addView(empty);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events count. Back finishes, home goes to AppUtils.goHome, and other keys
        // use the default handling.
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

    @Override
    public final void onDestroy() {
        // Dismissing a dialog that is still showing keeps its window from outliving the activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
