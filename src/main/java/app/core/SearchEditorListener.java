package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import solvedex.vibeone.activity.SearchActivity;

/**
 * Search key of a search box: kind 7 (the search screen) runs the search; kinds 4 (playlist
 * filter) and 5 (live TV), whose text watchers already filter, only close the keyboard.
 */
public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final Activity activity;
    public final int kind;

    public SearchEditorListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE
                && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        // An Enter key reports down and up; only the down runs the search.
        if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        if (kind == 7) {
            ((SearchActivity) activity).performSearch();
        }
        return true;
    }
}
