package app.core;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import solvedex.vibeone.activity.JogosDoDiaActivity;

/** Page progress of the games-of-the-day page: the spinner shows until the page is loaded. */
public final class JogosChromeClient extends WebChromeClient {
    public final JogosDoDiaActivity activity;
    public final int kind;

    public JogosChromeClient(JogosDoDiaActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }
}
