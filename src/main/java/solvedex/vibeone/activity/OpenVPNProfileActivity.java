/*
 * Lists the stored OpenVPN profiles in a vertical RecyclerView with an empty-state label, in
 * landscape. It builds its CallbackHolder with the same arguments as OpenVPNActivity and copies
 * that store's profiles into the adapter's list. The list is reloaded in both onCreate and
 * onResume, so it is refreshed each time the screen returns to the foreground. Row actions go to
 * an ActionDispatcher and the add button to a ClickHandler3.
 */
package solvedex.vibeone.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

import app.core.ActionDispatcher;
import app.core.AppUtils;
import app.core.BackPressCallback;
import app.core.CallbackHolder;
import app.core.ChannelInfo;
import app.core.ClickHandler3;
import app.core.InsetsListener2;
import app.core.LocaleHelper;
import app.core.MultiTypeAdapter;
import app.core.ThemedActivity;
import app.core.WindowUtils;
import app.core.xj2;

public class OpenVPNProfileActivity extends ThemedActivity {

    public String from = "";
    public CallbackHolder profileStore;
    public RecyclerView profilesList;
    public MultiTypeAdapter profilesAdapter;
    public TextView emptyView;
    /**
     * Backing list of profilesAdapter; reloadProfiles refills this same instance rather than
     * replacing it.
     */
    public final ArrayList<ChannelInfo> profiles = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_open_vpn_profiles;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(OpenVPNProfileActivity.this);
        xj2.j(findViewById(R.id.theme_bg), new InsetsListener2(17));

        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
        }

        WindowUtils.prepareStatusBar(this);
        WindowUtils.prepareNavigationBar(this);
        WindowUtils.prepareScreen(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        profileStore = new CallbackHolder(this, 2);
        profilesList = findViewById(R.id.rv_profiles);
        emptyView = findViewById(R.id.tv_empty_state);

        profilesList.setLayoutManager(new LinearLayoutManager(this));
        profilesAdapter = new MultiTypeAdapter(profiles, new ActionDispatcher(9, this), 2);
        profilesList.setAdapter(profilesAdapter);

        BackPressCallback backCallback = new BackPressCallback(this, 13);
        getOnBackPressedDispatcher().a(backCallback, this);

        findViewById(R.id.btn_add_profile).setOnClickListener(new ClickHandler3(16, this));
        // onResume reloads again right after onCreate, so the first start loads the list twice.
        reloadProfiles();
    }

    @Override
    public final void onResume() {
        super.onResume();
        reloadProfiles();
    }

    /**
     * Does nothing until the store exists. Otherwise replaces the list contents with the store's
     * current profiles and shows the empty label only when the count is zero.
     */
    public final void reloadProfiles() {
        if (profileStore == null) {
            return;
        }
        profiles.clear();
        profiles.addAll(profileStore.getProfiles());
        profilesAdapter.notifyDataSetChanged();
        emptyView.setVisibility(profiles.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
