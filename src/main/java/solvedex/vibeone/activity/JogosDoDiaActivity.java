package solvedex.vibeone.activity;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

import app.core.JogosChromeClient;
import app.core.JogosWebViewClient;
import app.core.LocaleHelper;
import app.core.PrefsStore;
import app.core.TaskDispatcher;
import app.core.ThemedActivity;
import app.core.WindowUtils;

import app.core.xj2;

public class JogosDoDiaActivity extends ThemedActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_jogos_dia;
    }

    public PrefsStore preferenceSource;
    public WebView webView;
    public ProgressBar progressBar;
    public TextView statusText;
    public FrameLayout emptyContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.apply(this);

        xj2.j(findViewById(R.id.theme_bg), new TaskDispatcher(22));

        WindowUtils.setupSystemBars(this);
        WindowUtils.setupWindowFlags(this);
        WindowUtils.setupDisplayCutout(this);

        // Its prefs field is cast to SharedPreferences in resolveSportsPageUrl.
        preferenceSource = new PrefsStore(this, 18);
        webView = findViewById(R.id.web_jogos_dia);
        progressBar = findViewById(R.id.pb_jogos_dia);
        statusText = findViewById(R.id.tv_jogos_status);
        emptyContainer = findViewById(R.id.fl_jogos_empty);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // Media on the page may start playing without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Compatibility mode lets a secure page load some insecure subresources instead of
        // blocking all of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebChromeClient(new JogosChromeClient(this, INITIAL_INDEX));
        webView.setWebViewClient(new JogosWebViewClient(this));

        String sportsPageUrl = resolveSportsPageUrl();
        // An empty address means nothing is configured, so the empty state is shown and no page is
        // loaded.
        if (sportsPageUrl.isEmpty()) {
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            return;
        }

        emptyContainer.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(sportsPageUrl);
    }

    private String resolveSportsPageUrl() {
        SharedPreferences preferences = (SharedPreferences) preferenceSource.prefs;

        String rawUrl = preferences.getString("sports_page_url", "");
        // A null value is handled the same way as an empty one.
        if (rawUrl == null) {
            rawUrl = "";
        }
        rawUrl = rawUrl.trim();
        if (rawUrl.isEmpty()) {
            return "";
        }
        if (!rawUrl.startsWith("http://") && !rawUrl.startsWith("https://")) {
            return "https://" + rawUrl;
        }
        return rawUrl;
    }

    @Override
    public final void onDestroy() {
        // Loading is stopped before destroy, and the WebView must not be used after destroy.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }

    public static final int INITIAL_INDEX = 0;

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // Back returns to the previous page in the WebView history, and finishes the screen
            // only when there is none.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
