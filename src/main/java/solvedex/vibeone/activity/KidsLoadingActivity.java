/*
 * Shows a landscape loading screen with a title and subtitle, then hands control to a
 * MessagesRunnable posted on the main-thread handler 350 ms after creation. setMessages updates
 * both labels. onDestroy clears every pending callback on that handler, so nothing posted here
 * runs after the screen is gone.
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
import core.MessagesRunnable;
import app.core.PrefsStore;
import app.core.TaskDispatcher;
import app.core.ThemedActivity;
import app.core.WindowUtils;
import app.core.LocaleHelper;
import app.core.xj2;

public class KidsLoadingActivity extends ThemedActivity {

    public static final int DEFAULT_STATE = 0;

    /**
     * Bound to the main looper, so runnables posted here run on the UI thread and may update
     * views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PrefsStore preferenceStore;
    public TextView titleView;
    public TextView subtitleView;
    public boolean isNavigating = false;
    public boolean isDismissed = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_kids_loading;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        LocaleHelper.applyLocale(this);

        xj2.j(findViewById(R.id.theme_bg), new TaskDispatcher(24));
        WindowUtils.applyWindowFlags(this);
        WindowUtils.applyImmersiveMode(this);
        WindowUtils.applyScreenFlags(this);

        findViewById(R.id.iv_back_page).setOnClickListener(new ClickHandler3(11, this));
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        preferenceStore = new PrefsStore(this, 18);
        titleView = findViewById(R.id.tv_kids_loading_title);
        subtitleView = findViewById(R.id.tv_kids_loading_subtitle);

        // The runnable receives this activity and is dropped in onDestroy if it has not run yet.
        handler.postDelayed(new MessagesRunnable(this, 0), 350);
    }

    /**
     * Each label is set only when its view was found, so a layout lacking one of them does not
     * throw.
     */
    public final void setMessages(String title, String subtitle) {
        if (titleView != null) {
            titleView.setText(title);
        }
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
    }

    @Override
    public final void onDestroy() {
        // Passing null removes every callback and message on this handler, including the delayed
        // runnable from onCreate.
        handler.removeCallbacksAndMessages(null);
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
}
