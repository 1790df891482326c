/*
 * Takes a name and a stream URL, saves them as a SingleUrl in StreamDatabase, stores
 * "single_stream" as the login type and switches to SingleStreamActivity. The add button checks
 * both fields before saving. The list button skips the save but takes the same switch, so either
 * button ends this screen.
 */
package solvedex.vibeone.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.devappsplay.starcinema.R;

import app.core.AppUtils;
import app.core.LocaleHelper;
import app.core.PrefsStore;
import app.core.SingleUrl;
import app.core.StreamDatabase;
import app.core.ThemedActivity;

/**
 * Single-stream sign-in: a name and a stream URL are saved to the single-stream list, and the
 * single-stream home opens; "Lista de streams" opens it without adding.
 */
public class AddSingleURLActivity extends ThemedActivity implements View.OnClickListener {

    public EditText editName;
    public EditText editUrl;
    public StreamDatabase database;
    public PrefsStore prefs;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sign_in_single_url;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        database = new StreamDatabase(this);
        // The same argument 18 is passed to PrefsStore by the other screens here that read the
        // server login.
        prefs = new PrefsStore(this, 18);
        editName = findViewById(R.id.et_any_name);
        editUrl = findViewById(R.id.et_url);
        // The insert below runs directly inside the click, so the progress bar is hidden from the
        // start and never shown.
        findViewById(R.id.pb_add).setVisibility(View.GONE);
        findViewById(R.id.ll_btn_add).setOnClickListener(this);
        findViewById(R.id.btn_list_single).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // Only the add button saves. Any other click, the list button here, falls through to the
        // switch below. Both fields are trimmed, so "   " counts as empty. The name is checked
        // first, so when both are blank only the name field shows the error.
        if (view.getId() == R.id.ll_btn_add) {
            String name = editName.getText().toString().trim();
            String url = editUrl.getText().toString().trim();
            if (name.isEmpty()) {
                editName.setError("Preencha este campo");
                editName.requestFocus();
                return;
            }
            if (url.isEmpty()) {
                editUrl.setError("Preencha este campo");
                editUrl.requestFocus();
                return;
            }
            database.insertSingle(new SingleUrl("", name, url));
            Toast.makeText(this, getString(R.string.added_success), Toast.LENGTH_SHORT).show();
        }
        // This runs for both buttons. FLAG_ACTIVITY_CLEAR_TOP reuses a SingleStreamActivity
        // already in the task and drops the screens above it. finish() then removes this screen,
        // so back does not return to the form.
        prefs.setLoginType("single_stream");
        Intent intent = new Intent(this, SingleStreamActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from", "");
        startActivity(intent);
        finish();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        // Closes the database opened in onCreate. It stays open for every click until the screen
        // is destroyed.
        database.close();
        super.onDestroy();
    }
}
