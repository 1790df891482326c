/*
 * Shows a landscape loading screen with a title and subtitle, then schedules a
 * NovelasLoadingAction on the main thread 350 ms after onCreate. onDestroy clears every pending
 * callback and message of uiHandler, so an action that has not run yet is dropped when the screen
 * closes. setLoadingText lets other code update both labels once onCreate has bound them.
 */
package solvedex.vibeone.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.utils.DeviceUtils;

import com.devappsplay.starcinema.R;

import app.core.ClickHandler3;
import app.core.InsetsListener2;
import app.core.LocaleHelper;
import app.core.NovelasLoadingAction;
import app.core.PrefsStore;
import app.core.ThemedActivity;
import app.core.WindowUtils;
import app.core.xj2;

public class NovelasLoadingActivity extends ThemedActivity {

    /**
     * Bound to the main looper so the delayed action runs on the UI thread, where it is allowed to
     * touch views.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public PrefsStore navigator;
    public TextView titleView;
    public TextView subtitleView;
    public boolean isLoaded = false;
    public boolean launchPending = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_novelas_loading;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(NovelasLoadingActivity.this);
        xj2.j(findViewById(R.id.theme_bg), new InsetsListener2(14));

        WindowUtils.prepareStatusBar(this);
        WindowUtils.prepareNavigationBar(this);
        WindowUtils.prepareScreen(this);

        View backButton = findViewById(R.id.iv_back_page);
        backButton.setOnClickListener(new ClickHandler3(15, this));
        // TV boxes hide the on-screen back arrow, and onKeyDown handles the remote's back key
        // instead.
        if (DeviceUtils.isTvBox(this)) {
            backButton.setVisibility(View.GONE);
        }

        navigator = new PrefsStore(this, 18);
        titleView = findViewById(R.id.tv_novelas_loading_title);
        subtitleView = findViewById(R.id.tv_novelas_loading_subtitle);

        NovelasLoadingAction openNovelas = new NovelasLoadingAction(this, 0);
        uiHandler.postDelayed(openNovelas, 350);
    }

    @Override
    public final void onDestroy() {
        // Passing null removes every callback and message of this handler, including the delayed
        // action if it is still waiting.
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each label is set only if its view is already bound, so a call made before onCreate finds
     * the views is ignored instead of failing.
     */
    public final void setLoadingText(String title, String subtitle) {
        if (titleView != null) {
            titleView.setText(title);
        }
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
    }
}
