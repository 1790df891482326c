// Stand-in for android-youtube-player WebViewYouTubePlayer's JavaScript bridge (shrunk API as called here).
package app.core;

import android.webkit.WebView;

public class WebViewPlayerApi implements PlayerApi {
    public WebView webView;

    // Calls the page's JavaScript function with the arguments, strings quoted.
    public void invokeFunction(WebView webView, String function, Object... args) {
        StringBuilder call = new StringBuilder("javascript:").append(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                call.append(',');
            }
            Object arg = args[i];
            call.append(arg instanceof String ? "'" + arg + "'" : String.valueOf(arg));
        }
        webView.loadUrl(call.append(')').toString());
    }
}
