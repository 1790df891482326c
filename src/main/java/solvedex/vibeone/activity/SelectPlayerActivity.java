/*
 * Shows a landscape start screen with a two-column grid of three fixed menu entries: login, users
 * and downloads. Before the grid is built, onCreate reads every row of the local select_page table
 * into pages, in ascending id order. Taps go to a ClickHandler that shares the adapter's item
 * list, so both see the same entries. On a TV box the grid takes focus at once. The back key opens
 * an exit dialog instead of closing the screen, and the home key leaves the app.
 */
package solvedex.vibeone.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

import app.core.AppUtils;
import app.core.BackPressCallback;
import app.core.ClickHandler;
import app.core.ContextInitializer;
import app.core.FadeItemAnimator;
import app.core.InsetsListener2;
import app.core.LocaleHelper;
import app.core.MenuItem2;
import app.core.MultiTypeAdapter;
import app.core.PageItem;
import app.core.StreamDatabase;
import app.core.ThemedActivity;
import app.core.WindowInsetsHelper;
import app.core.WindowUtils;

public class SelectPlayerActivity extends ThemedActivity {

    public static final int INITIAL_INDEX = 0;
    /**
     * Holds the saved page rows read in onCreate, in ascending id order. It stays empty when the
     * table has no rows.
     */
    public ArrayList<PageItem> pages;
    public StreamDatabase db;
    /**
     * Read once in onCreate. It decides whether the grid takes focus at start, so a remote's d-pad
     * can select an entry at once.
     */
    public boolean isTvBox;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_select_player;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.apply(this);

        WindowInsetsHelper.setInsetsListener(findViewById(R.id.theme_bg), new InsetsListener2(24));

        WindowUtils.applyFullScreen(this);
        WindowUtils.applyStatusBar(this);
        WindowUtils.applyNavigationBar(this);
        Context applicationContext = getApplicationContext();
        new ContextInitializer(applicationContext);
        applicationContext.getSharedPreferences("APPLICATION_ID_sp_nemosofts", Context.MODE_PRIVATE).edit();

        db = new StreamDatabase(this);
        isTvBox = DeviceUtils.isTvBox(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));
        findViewById(R.id.tv_terms).setVisibility(View.GONE);

        pages = new ArrayList<>();
        ArrayList<PageItem> savedPages = new ArrayList<>();
        // The try-with-resources closes the cursor even when reading a row throws. Rows read
        // before the failure stay in savedPages and are still added at the step below.
        try (Cursor cursor = db.database.query("select_page", db.selectPageColumns, null, null, null, null, "id ASC")) {
            // On an empty table moveToFirst returns false, so the loop never runs.
            if (cursor.moveToFirst()) {
                do {
                    // getColumnIndex returns -1 for a column the query did not select, and
                    // getString(-1) throws, which ends up in the catch below.
                    String pageId = cursor.getString(cursor.getColumnIndex("select_page_id"));
                    String title = cursor.getString(cursor.getColumnIndex("title"));
                    String redirectType = cursor.getString(cursor.getColumnIndex("redirect_type"));
                    String pageData = cursor.getString(cursor.getColumnIndex("page_data"));
                    savedPages.add(new PageItem(pageId, title, redirectType, pageData));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // an unreadable page table leaves the list empty
        }
        pages.addAll(savedPages);

        RecyclerView recyclerView = findViewById(R.id.rv_list);
        GridLayoutManager mLayoutManager = new GridLayoutManager(2);
        mLayoutManager.u1(2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new FadeItemAnimator());

        // The order of these adds sets the order of the grid: login first, then users, then
        // downloads. The first entry differs from the other two in its boolean argument.
        ArrayList<MenuItem2> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem2(getString(R.string.login_with_xtream_codes), R.drawable.ic_folder_connection, false));
        menuItems.add(new MenuItem2(getString(R.string.list_users), R.drawable.ic_user_octagon, true));
        menuItems.add(new MenuItem2(getString(R.string._downloads), R.drawable.iv_downloading, true));

        // One list is given to both the adapter and the click handler, so a clicked position
        // points to the entry that is on screen.
        ArrayList<MenuItem2> adapterItems = new ArrayList<>(menuItems);
        recyclerView.setAdapter(new MultiTypeAdapter(
                adapterItems,
                new ClickHandler(this, adapterItems, 17),
                3
        ));

        if (isTvBox) {
            recyclerView.requestFocus();
        }

        getOnBackPressedDispatcher().a(new BackPressCallback(this, 16), this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are handled. A back press opens the exit dialog and consumes the
        // key, and keys other than back and home go to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                AppUtils.showExitDialog(this);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_HOME) {
                AppUtils.goHome(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
