package solvedex.vibeone;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solvedex.vibeone.activity.SignInActivity;

@RunWith(RobolectricTestRunner.class)
public class J14aScratch {
    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver(System.out);
        String base = app.startServers();
        app.start(SignInActivity.class, new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        app.type("et_url", base);
        app.type("et_user_name", "demo");
        app.type("et_login_password", "demo123");
        app.click("ll_btn_add");
        app.settle(8000);
        app.follow();
        app.settle(8000);
        app.follow();
        app.print();
        String scr = System.getProperty("j.screen", "");
        if (!scr.isEmpty()) {
            Intent i = new Intent().setClassName(RuntimeEnvironment.getApplication(), scr);
            for (String extra : System.getProperty("j.extras", "").split(",")) {
                if (extra.contains("=")) i.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
            }
            app.start((Class) Class.forName(scr), i);
            app.settle(3000);
            app.print();
            for (String step : System.getProperty("j.steps", "").split(";")) {
                if (!step.trim().isEmpty()) { app.step(step.trim()); app.print(); }
            }
        }
    }
}
