/*
 * Landscape screen that works out a trial user name from the device ID, shows it and, when online,
 * sends a "get_trial" request whose reply goes to TrialAccountCallback. Offline, a toast is shown
 * and nothing is sent. The public view fields are looked up in onCreate so that code holding the
 * activity can update them. The static updateTrialButton is one such user: it labels the trial
 * button for creating or logging in, shows it, and wires its click.
 */
package solvedex.vibeone.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;

import app.core.AppUtils;
import app.core.ButtonClickListener;
import app.core.ChannelActionDialog;
import app.core.InsetsHelper;
import app.core.LocaleHelper;
import app.core.PrefsStore;
import app.core.RequestTask;
import app.core.StreamDatabase;
import app.core.SwitchFunction;
import app.core.ThemedActivity;
import app.core.TrialAccountCallback;
import app.core.WindowUtils;

public class TrialAccountActivity extends ThemedActivity {

    public static final int DEFAULT_STATE = 0;

    public TextView messageView;
    public TextView loginTextView;
    public LinearLayout addButtonContainer;
    public TextView noteView;
    /**
     * Holds "N/A" only until onCreate replaces it with the prefixed device ID.
     */
    public String userName = "N/A";

    public ProgressDialog progressDialog;
    public ChannelActionDialog apiClient;
    public PrefsStore accountListener;

    public StreamDatabase session;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in_trial;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(this);

        InsetsHelper.setInsetsListener(findViewById(R.id.theme_bg), new SwitchFunction(17));

        WindowUtils.enableEdgeToEdge(this);
        WindowUtils.keepScreenOn(this);
        WindowUtils.setupSystemBars(this);
        WindowUtils.hideNavigationBar(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(TrialAccountActivity.this));

        progressDialog = new ProgressDialog(TrialAccountActivity.this);
        apiClient = new ChannelActionDialog(7, TrialAccountActivity.this, false);
        accountListener = new PrefsStore(TrialAccountActivity.this, 18);
        session = new StreamDatabase(TrialAccountActivity.this);

        findViewById(R.id.btn_list_users).setOnClickListener(new ButtonClickListener(this, 0));

        // Fixed prefix plus the upper-cased device ID; for example an ID "ab12" gives "WIXOSAB12".
        // The same value is shown and sent in the request.
        userName = "WIXOS" + DeviceUtils.getDeviceID(this).toUpperCase();
        ((TextView) findViewById(R.id.tv_user_name)).setText(userName);

        // These are assigned before the request starts, so updateTrialButton finds loginTextView
        // and addButtonContainer set whenever it is called after onCreate.
        messageView = findViewById(R.id.tv_msg);
        loginTextView = findViewById(R.id.tv_login_text);
        addButtonContainer = findViewById(R.id.ll_btn_add);
        noteView = findViewById(R.id.tv_msg_note);

        if (NetworkUtils.isConnected(TrialAccountActivity.this)) {
            // The request carries the action "get_trial", the user name and three empty strings,
            // and RequestTask hands the reply to TrialAccountCallback.
            new RequestTask(new TrialAccountCallback(this), apiClient.buildRequest("get_trial", userName, "", "", "")).execute();
        } else {
            Toasty.makeText(TrialAccountActivity.this, getString(R.string.err_internet_not_connected), 0);
        }

    }

    /**
     * createState true selects the create-account label and false the login label. Either way the
     * container is made visible and gets a fresh ButtonClickListener 1, so a second call replaces
     * the earlier listener.
     */
    public static void updateTrialButton(TrialAccountActivity activity, boolean createState) {
        if (createState) {
            activity.loginTextView.setText(activity.getString(R.string.create_trial_account));
        } else {
            activity.loginTextView.setText(activity.getString(R.string.login_trial_account));
        }
        activity.addButtonContainer.setVisibility(View.VISIBLE);
        activity.addButtonContainer.setOnClickListener(new ButtonClickListener(activity, 1));
    }
}
