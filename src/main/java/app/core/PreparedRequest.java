package app.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * R8-merged: the HTTP request built from a request builder, and the login listener of the trial
 * account (LoadTask), which logs the trial user in like a saved user of the users list.
 */
public final class PreparedRequest implements LoginListener {
    public final String url;
    public final String method;
    public final List<String> headers;
    public final Object body;

    /** Trial-account login; null for an HTTP request. */
    public final CallbackAdapter login;

    public PreparedRequest(ApiHttpClient builder) {
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        this.url = builder.url;
        this.method = builder.method;
        this.headers = new ArrayList<>(builder.headers);
        this.body = builder.body;
        this.login = null;
    }

    public PreparedRequest(Activity activity, WelcomeDialog dialog, String userName, String password, String url, String userType) {
        this.url = null;
        this.method = null;
        this.headers = null;
        this.body = null;
        this.login = new CallbackAdapter(activity, dialog, new LoginRequest(userName, userName, password, url, userType), 7);
    }

    @Override
    public void onDismiss() {
        login.onDismiss();
    }

    @Override
    public void onLoginResult(String status, Credentials credentials, ServerAddress server, String allowedFormats, String baseUrl) {
        login.onLoginResult(status, credentials, server, allowedFormats, baseUrl);
    }
}
