package solvedex.vibeone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The start command (README): runs the app from its launcher, or from a given screen, against the
 * stand-in servers, walks the given steps and prints every screen. Not picked up by a plain
 * `mvn test` (its name doesn't end in Test). Properties: app.screen (an activity class),
 * app.device (the ANDROID_ID to use), app.network (wifi or mobile), app.videos (files put in the
 * media store), app.extras (key=value,...), app.steps (click:id;tap:text;hold:id-or-text;type:id=text;
 * key:DPAD_DOWN;wait:2000;pick:file;start:activity.Class,key=value ...; {base} stands for the
 * stand-in servers' address).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver(System.out);
        System.out.println("Stand-in servers at " + app.startServers());
        if (!System.getProperty("app.device", "").isEmpty()) {
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID, System.getProperty("app.device"));
        }
        String network = System.getProperty("app.network", "");
        if (!network.isEmpty()) {
            ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    "wifi".equals(network) ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true,
                    NetworkInfo.State.CONNECTED));
        }
        if (!System.getProperty("app.videos", "").isEmpty()) {
            AppDriver.addVideos(System.getProperty("app.videos").split(","));
        }
        Intent intent;
        String screen = System.getProperty("app.screen", "");
        if (screen.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), screen);
        }
        for (String extra : System.getProperty("app.extras", "").split(",")) {
            if (extra.contains("=")) {
                intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1).replace("{base}", app.baseUrl));
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        app.start(cls, intent);
        app.settle(2000);
        app.follow();
        app.print();
        for (String step : System.getProperty("app.steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                app.step(step.trim());
                app.print();
            }
        }
    }
}
