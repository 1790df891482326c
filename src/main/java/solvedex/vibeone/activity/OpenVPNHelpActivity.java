/*
 * Shows a landscape OpenVPN help screen with a title, two buttons wired to OpenVpnHelpClickHandler
 * and a BackPressCallback, and reads the optional "from" extra into sourceTag, which stays empty
 * when the extra is absent.
 */
package solvedex.vibeone.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

import app.core.AppUtils;
import app.core.BackPressCallback;
import app.core.InsetsListener2;
import app.core.LocaleHelper;
import app.core.OpenVpnHelpClickHandler;
import app.core.ThemedActivity;
import app.core.WindowUtils;
import app.core.xj2;

public class OpenVPNHelpActivity extends ThemedActivity {

    public String sourceTag = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_open_vpn_help;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(OpenVPNHelpActivity.this);
        xj2.j(findViewById(R.id.theme_bg), new InsetsListener2(16));

        if (getIntent().hasExtra("from")) {
            sourceTag = getIntent().getStringExtra("from");
        }

        WindowUtils.prepareStatusBar(this);
        WindowUtils.prepareNavigationBar(this);
        WindowUtils.prepareScreen(this);
        // The background resource is chosen by AppUtils.getThemeBackground for this context rather
        // than fixed in the layout.
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));
        ((TextView) findViewById(R.id.tv_help_title)).setText(R.string.openvpn_help_title);
        // The two handler instances differ only in their second argument, 0 here and 1 on the next
        // button.
        findViewById(R.id.btn_openvpn_help_open_setup).setOnClickListener(new OpenVpnHelpClickHandler(this, 0));
        findViewById(R.id.btn_openvpn_help_get_app).setOnClickListener(new OpenVpnHelpClickHandler(this, 1));
        BackPressCallback backCallback = new BackPressCallback(this, 12);
        getOnBackPressedDispatcher().a(backCallback, this);
    }
}
