package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import solvedex.vibeone.activity.FilterCategoriesActivity;
import solvedex.vibeone.activity.LiveTvActivity;

/**
 * Buttons of the live TV screen, by kind: 0 the order dialog (a new order reloads the channels),
 * 1 search, 2 the category filter screen, 3 the favourites tab, 4 the all-channels tab, 5 back.
 */
public final class ClickListener3 implements View.OnClickListener, FilterListener {
    public final LiveTvActivity activity;
    public final int kind;

    public ClickListener3(LiveTvActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LiveTvActivity host = this.activity;
        switch (kind) {
            case 0:
                AppUtils.showFilterDialog(host, 1, this);
                return;
            case 1:
                if (host.searchInput != null) {
                    host.searchInput.requestFocus();
                    InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(host.searchInput, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            case 2:
                host.resultLauncher.launch(new Intent(host, FilterCategoriesActivity.class).putExtra("pageType", "live"));
                return;
            case 3:
                for (int i = 0; i < host.categories.size(); i++) {
                    if ("01".equals(((CategoryItem) host.categories.get(i)).getId())) {
                        host.selectCategory(i);
                        return;
                    }
                }
                return;
            case 4:
                // Every channel outside the adult categories; no category row stays selected.
                host.selectedIndex = -1;
                host.selectedCategoryId = "0";
                host.categoryType = 0;
                if (host.categoryAdapter != null) {
                    host.categoryAdapter.setSelectedIndex(-1);
                }
                // Clearing a search reloads the channels through the search watcher.
                if (!host.clearSearchIfActive()) {
                    return;
                }
                host.resetChannels();
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(host, 0), 0);
                return;
            default:
                host.finish();
        }
    }

    /** The order dialog was submitted: the shown category loads again in the new order. */
    @Override
    public void onFilter() {
        activity.resetChannels();
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(activity, 0), 0);
    }
}
