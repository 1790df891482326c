package app.core;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import solvedex.vibeone.activity.ExoPlayerLiveActivity;
import solvedex.vibeone.activity.FilterActivity;

/**
 * The filter screen's callbacks, by kind: 0 the live categories loaded (the list is shown and its
 * first own category opened), 1 a page of channels loaded (appended; an empty page ends the
 * paging), 2 a category tapped, 3 a channel tapped (plays it in the live player).
 */
public final class FilterCallback implements CategoryLoadListener, ItemLoadListener, ItemClickListener {
    public final FilterActivity activity;
    public final int kind;

    public FilterCallback(FilterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onStart() {
        FilterActivity host = this.activity;
        if (kind == 0) {
            host.progressDialog.show();
            return;
        }
        // The spinner shows only while no channels are listed yet.
        if (host.items.isEmpty()) {
            host.progressBar.setVisibility(View.VISIBLE);
            host.emptyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEnd(String status, ArrayList data) {
        FilterActivity host = this.activity;
        if (host.isFinishing()) {
            return;
        }
        if (kind == 0) {
            host.progressDialog.dismiss();
            if (!"1".equals(status) || data.isEmpty()) {
                host.updateEmptyView();
                return;
            }
            host.categories.addAll(data);
            host.categoryAdapter = new CategoryAdapter2(host, host.categories, new FilterCallback(host, 2));
            host.categoryList.setAdapter(host.categoryAdapter);
            host.selectCategory(CategoryListRefresher.startIndex(host.categories, host.categoryId));
            return;
        }
        // A page that arrives after another category was picked is dropped.
        if (!Boolean.FALSE.equals(host.selectionChanged)) {
            return;
        }
        host.progressBar.setVisibility(View.GONE);
        if ("1".equals(status) && !data.isEmpty()) {
            host.items.addAll(data);
            host.page++;
            if (Boolean.FALSE.equals(host.isLoaded)) {
                host.listAdapter = new MultiTypeAdapter(host.items, new FilterCallback(host, 3));
                host.itemList.setAdapter(host.listAdapter);
            } else {
                host.listAdapter.notifyItemRangeInserted(host.items.size() - data.size(), data.size());
            }
        } else {
            // The last page (or a failure): later scrolls load nothing more.
            host.selectionChanged = true;
        }
        host.updateEmptyView();
        host.isVisible = false;
    }

    @Override
    public void onItemClick(int position) {
        FilterActivity host = this.activity;
        if (kind == 2) {
            host.selectCategory(position);
            return;
        }
        if (position < 0 || position >= host.items.size()) {
            return;
        }
        // The player zaps through the channels of the shown category.
        ApiConfig.getChannels().clear();
        ApiConfig.addChannels(host.items);
        ApiConfig.setCurrentIndex(position);
        Intent intent = new Intent(host, ExoPlayerLiveActivity.class);
        intent.putExtra("pageType", "online");
        intent.putExtra("cat_id", host.categoryId);
        intent.putExtra("cat_pos", Math.max(0, host.selectedIndex));
        host.startActivity(intent);
    }
}
