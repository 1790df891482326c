package solvedex.vibeone.j15;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.CacheStore;
import solvedex.vibeone.AppDriver;
import solvedex.vibeone.activity.SignInActivity;

@RunWith(RobolectricTestRunner.class)
public class ScratchJ15Test {
    @Test
    public void probe() throws Exception {
        AppDriver app = new AppDriver(System.out);
        String base = app.startServers();
        if (!Boolean.getBoolean("nologin")) {
        app.start(SignInActivity.class, new Intent());
        app.type("et_url", base);
        app.type("et_user_name", "demo");
        app.type("et_login_password", "demo123");
        app.click("ll_btn_add");
        CacheStore cache = new CacheStore(RuntimeEnvironment.getApplication());
        boolean ok = app.settleUntil(() -> { app.follow(); return !cache.getString("json_live_cat", "").isEmpty(); }, 20000);
        System.out.println("LOADED " + ok);
        app.settle(1000);
        app.follow();
        }
        if (Boolean.getBoolean("playlist")) {
            app.start(solvedex.vibeone.activity.AddPlaylistActivity.class, new Intent());
            app.type("et_any_name", "Lista");
            app.type("et_url", base + "/get.php?username=demo&password=demo123&type=m3u_plus&output=ts");
            app.click("ll_btn_add");
            app.settle(3000);
            app.follow();
        }
        System.out.println("=========== START");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), System.getProperty("s.screen"));
        for (String extra : System.getProperty("s.extras", "").split(",")) {
            if (extra.contains("=")) {
                intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1).replace("BASE", base));
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        app.start(cls, intent);
        app.settle(2000);
        app.follow();
        app.print();
        for (String step : System.getProperty("s.steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                app.step(step.trim().replace("BASE", base));
                app.print();
            }
        }
    }
}
