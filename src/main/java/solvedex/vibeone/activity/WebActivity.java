/*
 * Landscape in-app browser that loads the URL from the "web_url" extra, shows the "page_title"
 * extra as its heading and shows load progress through ProgressChromeClient. On TV boxes the
 * on-screen back icon is hidden and the WebView takes focus, so the remote's back key does that
 * job. The back key walks the page history first and finishes the activity only when there is no
 * page to go back to.
 */
package solvedex.vibeone.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.nemosofts.utils.DeviceUtils;

import com.devappsplay.starcinema.R;

import app.core.ActionClickListener;
import app.core.AppUtils;
import app.core.BackPressCallback;
import app.core.WindowInsetsHelper;
import app.core.LocaleHelper;
import app.core.ProgressChromeClient;
import app.core.SwitchFunction;
import app.core.ThemedActivity;
import app.core.WebClient;
import app.core.WindowUtils;

public class WebActivity extends ThemedActivity {

    public static final int DEFAULT_STATE = 0;

    public WebView webView;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(this);

        WindowInsetsHelper.setInsetsListener(findViewById(R.id.theme_bg), new SwitchFunction(21));

        WindowUtils.enableEdgeToEdge(this);
        WindowUtils.keepScreenOn(this);
        WindowUtils.setupSystemBars(this);
    
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(WebActivity.this));

        Intent intent = getIntent();
        // Either extra may be missing: a null URL leaves the WebView blank, and a null title makes
        // the TextView show empty text.
        String url = intent.getStringExtra("web_url");
        String title = intent.getStringExtra("page_title");

        findViewById(R.id.iv_back_page).setOnClickListener(new ActionClickListener(27, this));
        
        // The TV check runs twice, once here to hide the icon and once after loading to move focus
        // to the WebView.
        if (DeviceUtils.isTvBox(WebActivity.this)){
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        ((TextView) findViewById(R.id.tv_page_title)).setText(title);

        ProgressBar progressBar = findViewById(R.id.pb_web);
        webView = findViewById(R.id.web);
        WebClient webViewClient = new WebClient();
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new ProgressChromeClient(progressBar, 1));
        WebSettings webSettings = webView.getSettings();
        // WebView starts with JavaScript turned off, so pages that need scripts rely on this line.
        webSettings.setJavaScriptEnabled(true);

        if (url != null) {
            webView.loadUrl(url);
        }

        if (DeviceUtils.isTvBox(WebActivity.this)){
            webView.requestFocus();
        }

        BackPressCallback backPressedCallback = new BackPressCallback(this, 24);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // A null check guards the case where onCreate hasn't assigned the view; otherwise
            // history comes first and finish() follows only when canGoBack is false.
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
