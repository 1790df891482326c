package app.core;

import android.view.View;

import solvedex.vibeone.activity.SearchActivity;

/** Buttons of the search screen: kind 0 the back arrow, kind 1 the search icon. */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int kind;

    public SearchClickListener(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        } else {
            activity.performSearch();
        }
    }
}
