/*
 * Landscape screen that lists stored users in a horizontal row. onCreate wires the add and
 * optional sync buttons, configures the RecyclerView, starts ActivityTask 10 and registers back
 * handling. initUsersAdapter binds a DnsAdapter over users, updates visibility and, when online,
 * calls fetchStreams, which starts one RequestTask per eligible user. onResume repeats that fetch
 * only once the adapter exists. Both the back key and exitOrGoHome decide between finishing and
 * going home from the "from_home" extra.
 */
package solvedex.vibeone.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

import app.core.AppUtils;
import app.core.BackPressCallback;
import app.core.DispatchAdapter;
import app.core.DnsAdapter;
import app.core.FadeItemAnimator;
import app.core.InsetsHelper;
import app.core.ItemRunnable;
import app.core.LoginRequest;
import app.core.LocaleHelper;
import app.core.PrefsStore;
import app.core.RequestTask;
import app.core.StreamDatabase;
import app.core.SwitchFunction;
import app.core.ThemedActivity;
import app.core.UsersListClickListener;
import app.core.ActivityTask;
import app.core.WindowUtils;

public class UsersListActivity extends ThemedActivity {

    public static final int DEFAULT_STATE = 0;

    /**
     * Raw list that starts empty; fetchStreams casts its elements, and updateListVisibility and
     * onResume check whether it is empty.
     */
    public ArrayList users;

    public RecyclerView recyclerView;
    public DnsAdapter adapter;

    public StreamDatabase session;
    public PrefsStore listener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_users_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(this);

        InsetsHelper.setInsetsListener(findViewById(R.id.theme_bg), new SwitchFunction(18));

        WindowUtils.enableEdgeToEdge(this);
        WindowUtils.keepScreenOn(this);
        WindowUtils.setupSystemBars(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(UsersListActivity.this));

        listener = new PrefsStore(UsersListActivity.this, 18);
        session = new StreamDatabase(UsersListActivity.this);

        users = new ArrayList<>();

        findViewById(R.id.btn_user_add).setOnClickListener(new UsersListClickListener(this, 0));
        // The sync button is optional in the layout, so it is wired only when present.
        View syncButton = findViewById(R.id.btn_user_sync);
        if (syncButton != null) {
            syncButton.setOnClickListener(new UsersListClickListener(this, 1));
        }

        recyclerView = findViewById(R.id.rv);
        // A single horizontal row, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new FadeItemAnimator());

        new ActivityTask(this, 10).execute();

        BackPressCallback backPressedCallback = new BackPressCallback(this, 21);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

    }

    /**
     * A true "from_home" extra finishes back to the caller; a missing intent or extra sends the
     * user home instead. The fade transition follows both branches, because it must come right
     * after finish or the start of the next activity.
     */
    public void exitOrGoHome() {
        if (getIntent() != null && getIntent().getBooleanExtra("from_home", false)) {
            finish();
        } else {
            AppUtils.goHome(UsersListActivity.this);
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Needs recyclerView from onCreate. It assigns the adapter field that onResume checks, and it
     * updates visibility before any network call, so the list shows even when offline.
     */
    public void initUsersAdapter() {
        adapter = new DnsAdapter(UsersListActivity.this, this.users, new DispatchAdapter(27, this));
        recyclerView.setAdapter(adapter);
        updateListVisibility();
        if (NetworkUtils.isConnected(UsersListActivity.this)) {
            fetchStreams(adapter);
        }
    }

    public void updateListVisibility() {
        if (!users.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            // On TV boxes the list takes focus so the D-pad lands on the first user.
            if (DeviceUtils.isTvBox(UsersListActivity.this)) {
                recyclerView.requestFocus();
            }
        } else {
            // An empty list is only hidden; no placeholder is shown here.
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Only "xui" and "stream" entries are fetched, and a null type matches neither. A null or
     * blank URL is skipped. Each remaining user gets one request with the trimmed URL, and its
     * callback carries the adapter and user id (RequestTask matches rows and stored data by id).
     * Every element of users must be a LoginRequest.
     */
    public void fetchStreams(DnsAdapter adapter) {
        for (int i = 0; i < users.size(); i++) {
            LoginRequest loginRequest = (LoginRequest) users.get(i);
            if ("xui".equals(loginRequest.getType()) || "stream".equals(loginRequest.getType())) {
                String url = loginRequest.getUrl();
                if (url == null || url.trim().isEmpty()) {
                    continue;
                }
                String userId = loginRequest.getId();
                String baseUrl = url.trim();
                ItemRunnable callback = new ItemRunnable(UsersListActivity.this, adapter, userId, 10);
                new RequestTask(UsersListActivity.this, baseUrl, userId, callback).execute();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            exitOrGoHome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        // adapter stays null until initUsersAdapter runs, so a resume before then fetches nothing;
        // an empty list or no connection also skips it.
        super.onResume();
        // Fetch again for the listed users each time the screen resumes
        if (adapter != null && !users.isEmpty() && NetworkUtils.isConnected(UsersListActivity.this)) {
            fetchStreams(adapter);
        }
    }

    public static String stripTrailingSlashes(UsersListActivity activity, String str) {
        if (str == null) {
            return "";
        }
        String result = str.trim();
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

}
