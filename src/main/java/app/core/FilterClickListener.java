package app.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import solvedex.vibeone.activity.FilterActivity;
import solvedex.vibeone.activity.FilterPlaylistActivity;

/**
 * Buttons of the filter screens and of AppUtils' order dialog. On a screen: kind 0 closes it, 1
 * opens the order dialog for the live list, and the chosen order reloads the shown category. In the
 * dialog: kind 0 cancels, 1 stores the chosen order (live_order, movie_order, series_order or
 * episodes_order by filter type) and tells the listener.
 */
public final class FilterClickListener implements View.OnClickListener, FilterListener {
    public final Activity activity;
    public final int filterType;
    public final SortPreferences prefs;
    public final FilterListener listener;
    public final int kind;

    public FilterClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.filterType = 1;
        this.prefs = null;
        this.listener = null;
        this.kind = kind;
    }

    public FilterClickListener(int filterType, SortPreferences prefs, FilterListener listener, int kind) {
        this.activity = null;
        this.filterType = filterType;
        this.prefs = prefs;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (activity != null) {
            if (kind == 0) {
                activity.finish();
            } else {
                AppUtils.showFilterDialog(activity, filterType, this);
            }
            return;
        }
        if (kind == 0) {
            AppUtils.dismissDialog();
            return;
        }
        String key;
        switch (filterType) {
            case 1:
                key = "live_order";
                break;
            case 2:
                key = "movie_order";
                break;
            case 3:
                key = "series_order";
                break;
            default:
                key = "episodes_order";
        }
        prefs.setBoolean(key, AppUtils.sortOrder);
        AppUtils.dismissDialog();
        listener.onFilter();
    }

    /** The order changed: the shown category loads again in the new order. */
    @Override
    public void onFilter() {
        if (activity instanceof FilterPlaylistActivity) {
            new Handler(Looper.getMainLooper()).post(new FilterPlaylistTask((FilterPlaylistActivity) activity, 1));
        } else {
            FilterActivity screen = (FilterActivity) activity;
            screen.selectCategory(screen.selectedIndex);
        }
    }
}
