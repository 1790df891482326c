package solvedex.vibeone.vod;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.CacheStore;
import solvedex.vibeone.AppDriver;
import solvedex.vibeone.activity.SignInActivity;

/** Shared steps of the movie, series and player tests: a real sign-in and views found by text. */
final class VodSession {
    private VodSession() {
    }

    /** Starts the stand-ins, signs in as demo with SignInActivity and waits for the catalogue. */
    static AppDriver signIn() throws Exception {
        AppDriver app = new AppDriver(System.out);
        app.startServers();
        app.start(SignInActivity.class, new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        app.type("et_url", app.baseUrl);
        app.type("et_user_name", "demo");
        app.type("et_login_password", "demo123");
        app.click("ll_btn_add");
        CacheStore cache = new CacheStore(RuntimeEnvironment.getApplication());
        // Content loading stores the catalogue, then opens the home screen.
        if (!app.settleUntil(() -> app.follow().getClass().getName().contains(".ui.")
                && !cache.getString("json_series_cat", "").isEmpty(), 20000)) {
            app.print();
            throw new AssertionError("sign-in did not load the catalogue");
        }
        return app;
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The screen the current one just started, taken before the driver opens it. */
    static Intent started(AppDriver app) {
        ShadowActivity screen = shadowOf(app.current());
        screen.getNextStartedActivity();
        return screen.getNextStartedActivityForResult().intent;
    }

    /** Opens the screen and waits until the text shows on it. */
    static Activity open(AppDriver app, Class<? extends Activity> screen, Intent intent, String text) {
        Activity activity = app.start(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen));
        waitFor(app, text);
        return activity;
    }

    static void waitFor(AppDriver app, String text) {
        if (!app.settleUntil(() -> withText(app, text) != null, 10000)) {
            app.print();
            throw new AssertionError("not shown: " + text);
        }
    }

    /** The texts of the views with this id under the current screen, in order. */
    static List<String> texts(AppDriver app, String idName) {
        List<String> out = new ArrayList<>();
        int id = app.current().getResources().getIdentifier(idName, "id", AppDriver.PACKAGE);
        collect(app.current().getWindow().getDecorView(), id, out);
        return out;
    }

    private static void collect(View view, int id, List<String> out) {
        if (view.getId() == id && view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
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
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view holding the text, then lets the app work. */
    static void clickText(AppDriver app, String text) {
        View view = withText(app, text);
        if (view == null) {
            app.print();
            throw new AssertionError("no view with text " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        app.settle(300);
    }
}
