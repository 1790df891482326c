/*
 * Collects a playlist name and either a URL or a picked .m3u/.m3u8 file, checks them and starts a
 * LoadTask with a Clock callback of kind 10. The radio group decides which input is visible and
 * which source addPlaylist reads; onActivityResult keeps a picked file only when its last path
 * segment has an accepted ending. The back key closes the screen, and onDestroy dismisses the
 * progress dialog if it is still showing.
 */
package solvedex.vibeone.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;

import java.util.Locale;

import app.core.AppUtils;
import app.core.CacheStore;
import app.core.Clock;
import app.core.JsonCodec;
import app.core.LoadTask;
import app.core.LocaleHelper;
import app.core.PrefsStore;
import app.core.TaskRunnable;
import app.core.ThemedActivity;

/**
 * M3U playlist sign-in: a name and the playlist's URL, or a playlist file picked on the device.
 * LoadTask downloads and parses it; Clock (the DataCallback) stores it and opens the playlist home.
 */
public class AddPlaylistActivity extends ThemedActivity implements View.OnClickListener {

    /** Accepted playlist file endings. */
    public static final String[] NAMES = {".m3u", ".m3u8"};
    /**
     * Request code that onActivityResult matches to recognise the file picker's result.
     */
    public static final int PICK_FILE = 101;

    public ProgressDialog progressDialog;
    public CacheStore dbHelper;
    public PrefsStore sharedPref;
    public JsonCodec gson;
    public Boolean isEditMode = Boolean.FALSE;
    public EditText editTitle;
    public EditText editUrl;
    /**
     * Null until a file with an accepted ending is picked, and set back to null when a pick has
     * any other ending.
     */
    public Uri fileUri;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sign_in_playlist;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        progressDialog = new ProgressDialog(this, true);
        dbHelper = new CacheStore(this);
        sharedPref = new PrefsStore(this, 18);
        gson = new JsonCodec();

        editTitle = findViewById(R.id.et_any_name);
        editUrl = findViewById(R.id.et_url);
        ((RadioGroup) findViewById(R.id.rg)).setOnCheckedChangeListener((group, checkedId) -> showUrlInput(isUrlChecked()));
        showUrlInput(isUrlChecked());

        findViewById(R.id.btn_browse).setOnClickListener(this);
        findViewById(R.id.ll_btn_add).setOnClickListener(this);
        findViewById(R.id.btn_list_users).setOnClickListener(this);
        setInputEnabled(true);
    }

    /** The URL choice is the first radio button; nothing checked counts as URL. */
    public final boolean isUrlChecked() {
        RadioGroup group = findViewById(R.id.rg);
        // With nothing checked the id is -1, so the URL input is used; otherwise only the first
        // child's id counts as URL and any other button means file.
        return group.getCheckedRadioButtonId() == -1 || group.getCheckedRadioButtonId() == group.getChildAt(0).getId();
    }

    public final void showUrlInput(boolean url) {
        findViewById(R.id.ll_url).setVisibility(url ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_browse).setVisibility(url ? View.GONE : View.VISIBLE);
    }

    /** Off while the playlist loads: the inputs are locked and the add button shows progress. */
    public final void setInputEnabled(boolean enabled) {
        editTitle.setEnabled(enabled);
        editUrl.setEnabled(enabled);
        findViewById(R.id.ll_btn_add).setEnabled(enabled);
        findViewById(R.id.iv_add).setVisibility(enabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.pb_add).setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_browse) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("*/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            // The picker accepts any type; the playlist ending is checked afterwards in
            // onActivityResult.
            startActivityForResult(pick, PICK_FILE);
        } else if (id == R.id.btn_list_users) {
            Intent intent = new Intent(this, UsersListActivity.class);
            // CLEAR_TOP removes activities above an existing UsersListActivity in the task, and
            // this screen finishes itself after starting it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from", "");
            startActivity(intent);
            finish();
        } else {
            // Any other clicked id, here the add button, starts the add flow.
            addPlaylist();
        }
    }

    /**
     * Checks run in order: empty name, then in URL mode an empty URL and a missing connection,
     * each stopping before a load starts. File mode with no picked file posts TaskRunnable kind 1
     * instead of loading.
     */
    public final void addPlaylist() {
        String name = editTitle.getText().toString().trim();
        if (name.isEmpty()) {
            editTitle.setError("Preencha este campo");
            editTitle.requestFocus();
            return;
        }
        if (isUrlChecked()) {
            String url = editUrl.getText().toString().trim();
            if (url.isEmpty()) {
                editUrl.setError("Preencha este campo");
                editUrl.requestFocus();
                return;
            }
            if (!NetworkUtils.isConnected(this)) {
                Toasty.makeText(this, getString(R.string.err_internet_not_connected), 0);
                return;
            }
            // The URL branch passes Boolean.FALSE and the file branch Boolean.TRUE with the Uri's
            // string, so that flag tells LoadTask which kind of source it gets.
            new LoadTask(this, Boolean.FALSE, url, new Clock(10, this)).execute();
        } else if (fileUri == null) {
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(1, this));
        } else {
            new LoadTask(this, Boolean.TRUE, fileUri.toString(), new Clock(10, this)).execute();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks or a result without a Uri are ignored and leave any
        // earlier pick in place.
        if (requestCode != PICK_FILE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // String.valueOf turns a null segment into a string that matches no ending, and
        // lower-casing lets mixed case match: list.M3U becomes list.m3u and is accepted, list.txt
        // is not.
        String path = String.valueOf(uri.getLastPathSegment()).toLowerCase(Locale.ROOT);
        for (String ending : NAMES) {
            if (path.endsWith(ending)) {
                fileUri = uri;
                ((TextView) findViewById(R.id.tv_browse)).setText(uri.getLastPathSegment());
                return;
            }
        }
        // Any other ending clears an earlier pick and posts the same TaskRunnable kind 1 that
        // addPlaylist posts when no file is set.
        fileUri = null;
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(1, this));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on key down closes the screen directly and consumes the event; other keys get the
        // default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        // The dialog is dismissed before super.onDestroy so a still-showing dialog is not left
        // attached to the window being destroyed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
