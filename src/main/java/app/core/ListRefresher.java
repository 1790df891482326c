/*
 * Applies one finished load to a NovelasAreaActivity. It swaps in new categories, series and
 * favorite ids, and fills in missing categories. It then resets the selection to the first row and
 * the "all" filter, and refilters.
 */
package app.core;

import androidx.nemosofts.utils.DeviceUtils;

import solvedex.vibeone.activity.NovelasAreaActivity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ListRefresher implements Runnable {
    public final ArrayList channelTemplates;
    public final NovelasAreaActivity activity;
    public final int requestId;
    public final ArrayList newItems;
    public final ArrayList newCategories;
    public final LinkedHashSet newIds;

    public ListRefresher(NovelasAreaActivity activity, int requestId,
                         ArrayList newItems, ArrayList newCategories, LinkedHashSet newIds, ArrayList channelTemplates) {
        this.activity = activity;
        this.requestId = requestId;
        this.newItems = newItems;
        this.newCategories = newCategories;
        this.newIds = newIds;
        this.channelTemplates = channelTemplates;
    }

    @Override
    public final void run() {
        NovelasAreaActivity activity = this.activity;
        AbstractCollection ids = activity.favoriteIds;
        ArrayList cats = activity.allSeries;
        ArrayList groups = activity.categories;
        // Results of a superseded request are dropped
        if (activity.isFinishing() || requestId != activity.loadToken) {
            return;
        }
        // Each list is cleared and refilled rather than reassigned, so the activity keeps its own
        // list objects.
        groups.clear();
        groups.addAll(newItems);
        cats.clear();
        cats.addAll(newCategories);
        ids.clear();
        ids.addAll(newIds);
        // With one category loaded, each distinct non-empty series category id not yet listed gets
        // a category looked up in channelTemplates. For a listed X plus series in A, B, A, X, the
        // result is X, A, B.
        if (groups.size() == 1 && !cats.isEmpty()) {
            Set seen = new LinkedHashSet<>();
            for (Object o : groups) {
                seen.add(((CategoryItem) o).getId());
            }
            for (Object o : cats) {
                String cid = ((SeriesItem) o).getCategoryId();
                if (cid != null && !cid.isEmpty() && seen.add(cid)) {
                    groups.add(NovelasAreaActivity.findCategory(cid, channelTemplates));
                }
            }
        }
        activity.categoryAdapter.notifyDataSetChanged();
        CategoryAdapter adapter = activity.categoryAdapter;
        int sel = 0;
        // sel is fixed at zero, so the first row is selected after every refresh.
        adapter.selectedPosition = Math.max(0, sel);
        adapter.notifyDataSetChanged();
        activity.selectedCategory = "all";
        activity.applyFilters();
        // On a TV box, a follow-up UI action is posted to the categories list.
        if (DeviceUtils.isTvBox(activity)) {
            activity.categoriesList.post(new UiActionRunner(14, activity));
        }
    }
}
