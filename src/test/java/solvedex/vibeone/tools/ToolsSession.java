package solvedex.vibeone.tools;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import app.core.CacheStore;
import solvedex.vibeone.AppDriver;
import solvedex.vibeone.activity.InitialContentLoadingActivity;
import solvedex.vibeone.activity.SignInActivity;

/** Shared steps of the tools-area tests: a real sign-in (demo) and looking up views by text. */
final class ToolsSession {
    private ToolsSession() {
    }

    /** Signs in as demo/demo123 on the stand-in and waits for the catalogue and the home screen. */
    static void signIn(AppDriver app) {
        app.start(SignInActivity.class, new Intent());
        app.type("et_url", app.baseUrl);
        app.type("et_user_name", "demo");
        app.type("et_login_password", "demo123");
        app.click("ll_btn_add");
        CacheStore cache = new CacheStore(RuntimeEnvironment.getApplication());
        if (!app.settleUntil(() -> {
            Activity screen = app.follow();
            return !cache.getString("json_series_cat", "").isEmpty()
                    && !(screen instanceof SignInActivity) && !(screen instanceof InitialContentLoadingActivity);
        }, 20000)) {
            throw new AssertionError("sign-in did not load the catalogue");
        }
    }

    /** The first shown view under root whose text is text, or null. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view holding the text, or the clickable part of its list row. */
    static void clickText(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no view with text " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View
                && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        if (!view.hasOnClickListeners()) {
            view = clickable(view);
        }
        view.performClick();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
