/*
 * Shows a landscape EPG screen: one channel's logo section followed by its programme listings.
 * onCreate sets up the theme, window, views and stores, then starts a BackgroundTask. loadEpgData
 * appends a "logo" section for the channel at currentIndex to the shared sections list and, when
 * online, requests that channel's data table by stream id. addListings then appends a "listings"
 * section to the same list and either creates the EPG adapter over it or refreshes the existing
 * one.
 */
package solvedex.vibeone.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.EncrypterUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.core.ApiConfig;
import app.core.AppSessionTracker;
import app.core.AppUtils;
import app.core.BackgroundTask;
import app.core.CacheStore;
import app.core.ClickHandler3;
import app.core.DnsAdapter;
import core.EpgEntry;
import app.core.EpgItem;
import app.core.EpgPreviewAdapter;
import app.core.FadeItemAnimator;
import app.core.LocaleHelper;
import app.core.PlayerUtils;
import app.core.PrefsStore;
import app.core.RequestTask;
import core.Section;
import app.core.TaskDispatcher;
import app.core.ThemedActivity;
import app.core.WindowUtils;
import app.core.fk2;
import app.core.xj2;

public class EPGOneActivity extends ThemedActivity {

    /**
     * Read for the EPG option flag when the adapter is built, and for the username and password
     * sent with each data request.
     */
    public PrefsStore sessionManager;
    public static final int DEFAULT_INDEX = 0;
    public CacheStore dataHelper;
    /**
     * The EPG adapter is built over this same list, so later additions show after
     * notifyDataSetChanged; the shown code only ever appends to it.
     */
    public final ArrayList<Section> sections = new ArrayList<>();
    /**
     * Index into channelList; it must be in range when loadEpgData runs, or the get calls throw
     * IndexOutOfBoundsException.
     */
    public int currentIndex = DEFAULT_INDEX;
    public ProgressBar progressBar;
    public RecyclerView liveRecyclerView, epgRecyclerView;
    public DnsAdapter listAdapter;
    public EpgPreviewAdapter epgAdapter = null;
    /**
     * Raw list whose elements loadEpgData casts to EpgItem.
     */
    public ArrayList channelList;
    public String categoryId = "0";

    // Appends the listings section for the current channel, or a placeholder entry when there is none
    public static void addListings(EPGOneActivity activity, ArrayList list) {
        ArrayList<Section> sections = activity.sections;
        Section sectionListings = new Section("listings");
        if (list != null && !list.isEmpty()) {
            sectionListings.setEpgEntries(list);
        } else {
            ArrayList<EpgEntry> emptyList = new ArrayList<>();
            emptyList.add(new EpgEntry("", "", EncrypterUtils.toBase64("Nenhum dado encontrado"), "", ""));
            sectionListings.setEpgEntries(emptyList);
        }
        sections.add(sectionListings);
        // The adapter is created once, on the first call, and the option flag is read only then;
        // later calls just notify because the adapter already holds this list.
        if (activity.epgAdapter == null) {
            activity.epgAdapter = new EpgPreviewAdapter(activity, Boolean.valueOf(activity.sessionManager.isEpgOptionEnabled()), sections);
            activity.epgRecyclerView.setAdapter(activity.epgAdapter);
        } else {
            activity.epgAdapter.notifyDataSetChanged();
        }
        // The position passed is the index of the listings section just added.
        activity.epgRecyclerView.g0(sections.size() - 1);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_epg_one;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.apply(this);

        TaskDispatcher callback = new TaskDispatcher(4);
        WeakHashMap tags = fk2.a;
        xj2.j(findViewById(R.id.theme_bg), callback);
        WindowUtils.applyWindowSettings(this);
        WindowUtils.applyScreenSettings(this);
        WindowUtils.applyDisplaySettings(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new ClickHandler3(7, this));

        // On TV boxes the on-screen back icon is hidden; the back key is handled in onKeyDown.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        // Get Category
        Intent intent = getIntent();
        // Without a cat_id extra the default "0" is kept.
        if (intent.hasExtra("cat_id")) {
            categoryId = intent.getStringExtra("cat_id");
        }

        dataHelper = new CacheStore(this);
        sessionManager = new PrefsStore(this, 18);
        channelList = new ArrayList<>();

        progressBar = findViewById(R.id.pb);
        liveRecyclerView = findViewById(R.id.rv_live);
        liveRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        liveRecyclerView.setNestedScrollingEnabled(false);
        epgRecyclerView = findViewById(R.id.rv_epg);
        epgRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        epgRecyclerView.setItemAnimator(new FadeItemAnimator());

        // All fields above are assigned before this task is started.
        new BackgroundTask(this).execute();

        // ads
        LinearLayout adView = findViewById(R.id.ll_adView);
        String apiUrl = ApiConfig.API_URL;
    }

    /**
     * Each call adds another logo section; nothing here clears sections, so repeated calls
     * accumulate sections.
     */
    public final void loadEpgData() {
        Section sectionLogos = new Section("logo");
        ArrayList<EpgItem> array  = new ArrayList<>();
        array.add((EpgItem) channelList.get(currentIndex));

        sectionLogos.setEpgItems(array);
        sections.add(sectionLogos);

        // The request below reads the channel through this local copy of the index.
        int index = currentIndex; // save index
        if (NetworkUtils.isConnected(EPGOneActivity.this)) {
            // Sends action get_simple_data_table with the selected channel's stream_id and the
            // stored credentials; the response is handled by the AppSessionTracker callback passed
            // in.
            RequestTask executor = new RequestTask(this, new AppSessionTracker(3, this), PlayerUtils.buildActionForm("get_simple_data_table", "stream_id", ((EpgItem) channelList.get(index)).getStreamId(), sessionManager.getUserName(), sessionManager.getPassword()));
            executor.execute();
        } else {
            Toasty.makeText(this, getString(R.string.err_internet_not_connected), 0);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly and consumes the key; Home goes through
        // AppUtils.goHome; all other keys fall through to the superclass.
        if (event.getAction()==KeyEvent.ACTION_DOWN && keyCode== KeyEvent.KEYCODE_BACK){
            this.finish();
            return true;
        }
        if (event.getAction()==KeyEvent.ACTION_DOWN && keyCode==KeyEvent.KEYCODE_HOME){
            AppUtils.goHome(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
