package app.core;

import android.webkit.WebViewClient;

/** Keeps the pages of the web screen (and their links) inside its WebView. */
public final class WebClient extends WebViewClient {
}
