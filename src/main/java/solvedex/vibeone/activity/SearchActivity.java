/*
 * Runs a catalogue search whose kind is fixed by the "page" intent extra, showing results in a
 * grid or an empty-state message. The back arrow, the search icon and the keyboard action of the
 * text field are wired to SearchClickListener and SearchEditorListener objects, and performSearch
 * picks the matching LoadTask2 or RequestTask. Each task reports to a SearchResultCallback tied to
 * this activity, and the tasks reach the progress bar, empty container and list through the alias
 * fields assigned in onCreate.
 */
package solvedex.vibeone.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import app.core.AppUtils;
import app.core.FadeItemAnimator;
import app.core.InsetsListener2;
import app.core.LoadTask2;
import app.core.LocaleHelper;
import app.core.RequestTask;
import app.core.SearchClickListener;
import app.core.SearchEditorListener;
import app.core.SearchResultCallback;
import app.core.ThemedActivity;
import app.core.WindowUtils;
import app.core.xj2;

public class SearchActivity extends ThemedActivity {

    public EditText edt_search;
    public FrameLayout fl_empty;
    public RecyclerView rv_vod;
    public ProgressBar pb;
    /**
     * Read once in onCreate and compared in performSearch against "Live", "LivePlaylist", "Movie",
     * "MoviePlaylist" and "Series".
     */
    public String pageType;
    /** The same views under the names the search tasks use. */
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public RecyclerView resultsList;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.apply(this);
        xj2.j(findViewById(R.id.theme_bg), new InsetsListener2(23));
        WindowUtils.prepareWindow(this);
        WindowUtils.prepareSystemBars(this);
        WindowUtils.prepareDisplay(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getBackgroundRes(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new SearchClickListener(this, 0));
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }
        
        pageType = getIntent().getStringExtra("page");

        pb = findViewById(R.id.pb);
        fl_empty = findViewById(R.id.fl_empty);
        // The aliases must be assigned here, before any search runs, because the tasks read them
        // rather than pb, fl_empty and rv_vod.
        progressBar = pb;
        emptyContainer = fl_empty;

        findViewById(R.id.iv_search).setOnClickListener(new SearchClickListener(this, 1));

        rv_vod = findViewById(R.id.rv);
        resultsList = rv_vod;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(1);
        // Six result columns on TV boxes, five on other devices.
        gridLayoutManager.setSpanCount(DeviceUtils.isTvBox(this) ? 6 : 5);
        rv_vod.setLayoutManager(gridLayoutManager);
        rv_vod.setItemAnimator(new FadeItemAnimator());

        edt_search = findViewById(R.id.edt_search);
        edt_search.setOnEditorActionListener(new SearchEditorListener(this, 7));
        if (DeviceUtils.isTvBox(this)) {
            // On TV boxes focus starts in the search field, so remote input goes straight to the
            // query.
            edt_search.requestFocus();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_HOME) {
            AppUtils.goHome(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The query is read from the field when the search starts; the live and movie pairs differ
     * only in the boolean passed to LoadTask2, the movie cases use the constructor overload with
     * the extra byte argument, and a page type outside the five cases starts no task.
     */
    public final void performSearch() {
        switch (pageType) {
            case "Live":
                new LoadTask2(this, false, edt_search.getText().toString(), new SearchResultCallback(this)).execute();
                break;
            case "LivePlaylist":
                new LoadTask2(this, true, edt_search.getText().toString(), new SearchResultCallback(this)).execute();
                break;
            case "MoviePlaylist":
                new LoadTask2(this, true, edt_search.getText().toString(), new SearchResultCallback(this), (byte) 0).execute();
                break;
            case "Movie":
                new LoadTask2(this, false, edt_search.getText().toString(), new SearchResultCallback(this), (byte) 0).execute();
                break;
            case "Series":
                new RequestTask(this, edt_search.getText().toString(), new SearchResultCallback(this)).execute();
                break;
        }
    }

    public final void showEmptyState(Boolean aBoolean) {
        // Only an explicit Boolean.FALSE shows the list; TRUE and null both show the empty state.
        if (Boolean.FALSE.equals(aBoolean)) {
            rv_vod.setVisibility(View.VISIBLE);
            fl_empty.setVisibility(View.GONE);
        } else {
            rv_vod.setVisibility(View.GONE);
            fl_empty.setVisibility(View.VISIBLE);
            // The empty view is rebuilt on each call, so old children are removed first to keep
            // repeated empty results from stacking rows.
            fl_empty.removeAllViews();
            @SuppressLint("InflateParams") View v = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            TextView tv_empty = v.findViewById(R.id.tv_empty_msg_sub);
            // Only the main empty message stays visible; the secondary line of the row is hidden.
            tv_empty.setVisibility(View.GONE);
            fl_empty.addView(v);
        }
    }

}
