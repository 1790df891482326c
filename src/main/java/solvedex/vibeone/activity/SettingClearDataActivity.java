/*
 * Shows a landscape settings screen that lists data-clearing actions in a RecyclerView. onCreate
 * adds up the sizes of the app's internal and external cache directories with calculateDirSize and
 * formats the total into cacheSize. It then calls refreshItems to build the list, whose first
 * entry carries that size text. Item clicks go to a DispatchAdapter bound to this activity.
 * clearAfterDelay shows the shared progress dialog and posts a ClearRunnable half a second later,
 * and onDestroy closes the StreamDatabase opened here.
 */
package solvedex.vibeone.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.FormatUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

import app.core.AppUtils;
import app.core.ClearMenuItem;
import app.core.ClearRunnable;
import app.core.ClickHandler3;
import app.core.DispatchAdapter;
import app.core.InsetsListener2;
import app.core.LocaleHelper;
import app.core.MultiTypeAdapter;
import app.core.PrefsStore;
import app.core.StreamDatabase;
import app.core.ThemedActivity;
import app.core.WindowUtils;
import app.core.fk2;
import app.core.xj2;

public class SettingClearDataActivity extends ThemedActivity {

    public static final int DEFAULT_INDEX = 0;
    public Boolean isTvBox;
    public RecyclerView recyclerView;
    public MultiTypeAdapter adapter;
    public ArrayList<ClearMenuItem> adapterList;
    public PrefsStore prefs;
    public StreamDatabase cacheManager;
    public String cacheSize;
    public ProgressDialog progressDialog;

    public Boolean isSelected = false;
    public Boolean isFocused = false;
    public Boolean isChecked = false;
    public Boolean isVisible = false;
    public Boolean isEnabled = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting_clear_data;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.apply(this);

        View themeBg = findViewById(R.id.theme_bg);
        InsetsListener2 insetsListener = new InsetsListener2(27);
        WeakHashMap viewMap = fk2.a;
        xj2.j(themeBg, insetsListener);

        WindowUtils.applyTheme(this);
        WindowUtils.setupWindow(this);
        WindowUtils.applyOrientation(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));
        // Kept as a field because refreshItems reads it to decide whether the list should take
        // focus for remote navigation.
        isTvBox = DeviceUtils.isTvBox(SettingClearDataActivity.this);

        findViewById(R.id.iv_back_page).setOnClickListener(new ClickHandler3(25, this));

        // On a TV box the on-screen back arrow is removed from the layout.
        if (Boolean.TRUE.equals(isTvBox)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        prefs = new PrefsStore(SettingClearDataActivity.this, 18);
        cacheManager = new StreamDatabase(SettingClearDataActivity.this);
        progressDialog = new ProgressDialog(SettingClearDataActivity.this);

        adapterList = new ArrayList<>();
        recyclerView = findViewById(R.id.rv);
        GridLayoutManager glm = new GridLayoutManager(2);
        glm.u1(2);

        recyclerView.setLayoutManager(glm);

        // calculateDirSize returns 0 for a null or unreadable directory, so a device with no
        // external cache just adds 0. The fallback text is used only if this block still throws.
        try {
            long internalSize = calculateDirSize(getCacheDir());
            long externalSize = calculateDirSize(getExternalCacheDir());
            cacheSize = FormatUtils.formatFileSize(internalSize + externalSize);
        } catch (Exception ignored) {
            cacheSize = "0 MB";
        }

        refreshItems();
    }

    /**
     * Rebuilds adapterList in place with one clear-cache entry labelled with cacheSize. It adds
     * five more entries when the stored style is "one_ui" or "stream", so the list holds six items
     * for those styles and one otherwise.
     */
    public final void refreshItems() {
        if (!adapterList.isEmpty()) {
            adapterList.clear();
        }
        adapterList.add(new ClearMenuItem(R.drawable.ic_clean_code, getResources().getString(R.string.clear_cache) +" "+ cacheSize));

        if (prefs.getStyle().equals("one_ui") || prefs.getStyle().equals("stream")) {
            adapterList.add(new ClearMenuItem(R.drawable.ic_trash, getResources().getString(R.string.clear_channels)));
            adapterList.add(new ClearMenuItem(R.drawable.ic_trash, getResources().getString(R.string.clear_movies)));
            adapterList.add(new ClearMenuItem(R.drawable.ic_trash, getResources().getString(R.string.clear_series)));
            // Clear History
            adapterList.add(new ClearMenuItem(R.drawable.ic_trash, getResources().getString(R.string.clear_playback_movies)));
            adapterList.add(new ClearMenuItem(R.drawable.ic_trash, getResources().getString(R.string.clear_playback_episodes)));
        }

        // The adapter is created once around this same list instance, so later calls only mutate
        // the list and notify. Assigning a new list object to adapterList would leave the adapter
        // showing the old one.
        if (adapter == null) {
            adapter = new MultiTypeAdapter(adapterList, new DispatchAdapter(14, this), 1);
            recyclerView.setAdapter(adapter);
            if (Boolean.TRUE.equals(isTvBox)) {
                recyclerView.requestFocus();
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Does nothing for an empty channel, so no dialog appears. Otherwise the dialog shows at once
     * and the ClearRunnable runs 500 ms later on the main looper.
     */
    public final void clearAfterDelay(String channel, String message) {
        if(channel.isEmpty()){
            return;
        }
        progressDialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new ClearRunnable(this, channel, message, 17), 500);
    }

    /**
     * Recursively adds up file lengths below dir: files of 100 and 200 bytes plus a subfolder
     * holding a 50-byte file give 350. A null dir or a null listFiles result throws inside the try
     * and yields 0. Any failure part-way returns the total counted so far.
     */
    public static long calculateDirSize(File dir) {
        long size = 0L;
        try {
            for (File file : Objects.requireNonNull(dir.listFiles())) {
                if (file != null && file.isDirectory()) {
                    size += calculateDirSize(file);
                } else if (file != null && file.isFile()) {
                    size += file.length();
                }
            }
        } catch (Exception ignored) {
        }
        return size;
    }

    @Override
    public final void onDestroy() {
        // The close call is guarded so that a failure here cannot stop super.onDestroy from
        // running.
        try {
            cacheManager.close();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

}
