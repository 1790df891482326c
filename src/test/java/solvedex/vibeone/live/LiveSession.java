package solvedex.vibeone.live;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.core.CacheStore;
import solvedex.vibeone.AppDriver;
import solvedex.vibeone.activity.SignInActivity;

/** Shared steps of the live-area tests: a real sign-in on the stand-in and views found by text. */
final class LiveSession {
    private LiveSession() {
    }

    /** Signs in with SignInActivity and waits until content loading has stored the catalogue. */
    static void signIn(AppDriver app, String user, String password) {
        app.start(SignInActivity.class, new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        app.type("et_url", app.baseUrl);
        app.type("et_user_name", user);
        app.type("et_login_password", password);
        app.click("ll_btn_add");
        CacheStore cache = new CacheStore(RuntimeEnvironment.getApplication());
        if (!app.settleUntil(() -> {
            // Content loading stores the catalogue, then opens the home screen.
            boolean home = app.follow().getClass().getName().contains(".ui.");
            return home && !cache.getString("json_series_cat", "").isEmpty();
        }, 20000)) {
            throw new AssertionError("sign-in did not load the catalogue");
        }
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The first shown view under the current screen whose text is text, or null. */
    static View withText(AppDriver app, String text) {
        return withText(app.current().getWindow().getDecorView(), text);
    }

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

    /** Clicks the nearest clickable view holding the text. */
    static void clickText(AppDriver app, String text) {
        clickText(app.current().getWindow().getDecorView(), text);
    }

    static void clickText(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no view with text " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
