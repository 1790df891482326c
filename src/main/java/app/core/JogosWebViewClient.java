package app.core;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import solvedex.vibeone.activity.JogosDoDiaActivity;

/**
 * Loads of the games-of-the-day page: the spinner shows while a page loads; when the page itself
 * fails, the page is hidden and the empty view ("Nenhum jogo disponível") is shown.
 */
public final class JogosWebViewClient extends WebViewClient {
    public final JogosDoDiaActivity activity;

    public JogosWebViewClient(JogosDoDiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            activity.progressBar.setVisibility(View.GONE);
            activity.webView.setVisibility(View.GONE);
            activity.emptyContainer.setVisibility(View.VISIBLE);
        }
    }
}
