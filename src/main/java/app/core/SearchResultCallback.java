/*
 * Updates the search screen's views around a search. onComplete shows the progress bar and hides
 * the empty container and the results list. onResult hides the progress bar, then either fills the
 * list with a ChannelAdapter or shows the empty state with a no-data toast.
 */
package app.core;

import android.view.View;

import androidx.nemosofts.material.Toasty;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.SearchActivity;

import java.util.ArrayList;

public final class SearchResultCallback implements ResultCallback4 {
    public final SearchActivity activity;

    public SearchResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.emptyContainer.setVisibility(View.GONE);
        activity.resultsList.setVisibility(View.GONE);
    }

    @Override
    public void onResult(String status, ArrayList shows) {
        // A finishing activity gets no view updates, so a result that arrives after the screen is
        // closing is ignored.
        if (activity.isFinishing()) return;

        activity.progressBar.setVisibility(View.GONE);
        // Only status "1" counts as success; a null status throws here. An empty list on success
        // also gets the empty state and the toast.
        if (status.equals("1")) {
            if (shows.isEmpty()) {
                activity.showEmptyState(Boolean.TRUE);
                Toasty.makeText(activity, activity.getString(R.string.err_no_data_found), 0);
            } else {
                // The click handler gets the same list that backs the adapter, with 0 as its third
                // argument.
                ChannelAdapter adapter = new ChannelAdapter(shows, new SearchItemClick(activity, shows, 0), null);
                activity.resultsList.setAdapter(adapter);
                activity.showEmptyState(Boolean.FALSE);
            }
        } else {
            Toasty.makeText(activity, activity.getString(R.string.err_no_data_found), 0);
            activity.showEmptyState(Boolean.TRUE);
        }
    }
}
