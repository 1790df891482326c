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

import solvedex.vibeone.AppDriver;

/** Shared steps of the movie, series and player tests: a real sign-in and views found by text. */
final class VodSession {
    private VodSession() {
    }

    /** Starts the stand-ins and signs in as demo with SignInActivity. */
    static AppDriver signIn() throws Exception {
        AppDriver app = new AppDriver(System.out);
        app.startServers();
        app.signIn("demo", "demo123");
        return app;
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
        if (!app.settleUntil(() -> app.withText(text) != null, 10000)) {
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
}
