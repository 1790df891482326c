/*
 * Shows a grid of videos on a landscape screen, with a placeholder when the list is empty. The
 * constructor registers two result launchers. onCreate wires the views and a back-press callback,
 * posts a UI action after 600 ms and starts an ActivityTask. updateEmptyState switches between the
 * grid and the placeholder based on the videos list. onResume recreates the activity when
 * ApiConfig reports an active session, clearing that flag first.
 */
package solvedex.vibeone.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

import app.core.AppSessionTracker;
import app.core.PickVideoCallback;
import app.core.ClickListenerLocal;
import app.core.VideoAdapter;
import app.core.UiActionRunner;
import app.core.AppUtils;
import app.core.ThemedActivity;
import app.core.WindowUtils;
import app.core.FadeItemAnimator;
import app.core.TaskDispatcher;
import app.core.ApiConfig;
import app.core.ActivityTask;
import app.core.BackPressCallback;
import app.core.LocaleHelper;
import app.core.PickerContract;
import app.core.ResultLauncher;
import app.core.xj2;

public class LocalStorageActivity extends ThemedActivity {

    public static final int INITIAL_VALUE = 0;
    public VideoAdapter videoAdapter;
    public ArrayList videos;
    public ProgressDialog progressDialog;
    public final ResultLauncher resultLauncher;
    public FrameLayout emptyContainer;
    public RecyclerView videoList;

    /**
     * Both launchers are registered during construction, before the activity is created, as the
     * activity result API requires.
     */
    public LocalStorageActivity() {
        registerForActivityResult(new PickerContract(1), new PickVideoCallback(this));
        resultLauncher = registerForActivityResult(new PickerContract(2), new AppSessionTracker(19, this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_themes_local_storage;
    }

    /**
     * Shows the grid when videos has items, and on TV box devices also gives it focus. Otherwise
     * it replaces the container's content with one fresh placeholder.
     */
    public final void updateEmptyState() {
        if (!videos.isEmpty()) {
            videoList.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            if (DeviceUtils.isTvBox(this)) {
                videoList.requestFocus();
            }
        } else {
            videoList.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View emptyView = inflater.inflate(R.layout.row_empty, null);
            // The placeholder's secondary message line is hidden on this screen.
            emptyView.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);
            emptyContainer.addView(emptyView);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.apply(this);

        xj2.j(findViewById(R.id.theme_bg), new TaskDispatcher(27));
        WindowUtils.setupWindow(this);
        WindowUtils.setupSystemBars(this);
        WindowUtils.setupScreen(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));
        progressDialog = new ProgressDialog(this);
        // Created before the ActivityTask starts and before the delayed UI action runs.
        videos = new ArrayList();
        findViewById(R.id.iv_picker_video).setOnClickListener(new ClickListenerLocal(this, 0));
        findViewById(R.id.iv_exit).setOnClickListener(new ClickListenerLocal(this, 1));

        emptyContainer = findViewById(R.id.fl_empty);
        videoList = findViewById(R.id.rv);
        GridLayoutManager manager = new GridLayoutManager(2);
        manager.u1(2);
        videoList.setLayoutManager(manager);
        videoList.setItemAnimator(new FadeItemAnimator());

        BackPressCallback callback = new BackPressCallback(this, 8);
        getOnBackPressedDispatcher().a(callback,this);

        // Runs on the main thread 600 ms after onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunner(5, this), 600);
        new ActivityTask(this, 7).execute();
    }

    @Override
    public final boolean onKeyDown(final int keyCode, KeyEvent event) {
        // The back key is routed to AppUtils.handleBackPressed and always consumed here.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            AppUtils.handleBackPressed(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        // The flag is cleared before recreate, so the recreated activity's onResume sees false and
        // does not recreate again.
        if (Boolean.TRUE.equals(ApiConfig.isSessionActive())) {
            ApiConfig.setSessionActive(false);
            recreate();
        }
        super.onResume();
    }
}
