/*
 * Serves two loaders for FilterPlaylistActivity, chosen by kind: kind 0 loads the category list
 * behind a progress dialog, and any other kind loads item pages behind a progress bar. onStart
 * shows the indicator, and onEnd fills the activity's lists, adapters and flags. Only status "1"
 * is treated as a result carrying data, and onEnd does nothing once the activity is finishing.
 */
package app.core;

import android.view.View;
import android.widget.EditText;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.FilterPlaylistActivity;

import java.util.ArrayList;

public final class FilterPlaylistCallbacks implements CategoryLoadListener, ItemLoadListener {
    public final FilterPlaylistActivity activity;
    public final int kind;

    public FilterPlaylistCallbacks(FilterPlaylistActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onStart() {
        switch (this.kind) {
            case 0:
                this.activity.progressDialog.show();
                break;
            default:
                FilterPlaylistActivity host = this.activity;
                // The progress bar appears only while the list is empty, so later pages load
                // without it.
                if (host.items.isEmpty()) {
                    host.progressBar.setVisibility(View.VISIBLE);
                    host.emptyContainer.setVisibility(View.GONE);
                }
        }
    }

    @Override
    public void onEnd(final String status, final ArrayList data) {
        switch (this.kind) {
            case 0:
                FilterPlaylistActivity host = this.activity;
                if (!host.isFinishing()) {
                    host.progressDialog.dismiss();
                    // status must not be null; any value other than "1" goes to the empty view.
                    if (status.equals("1")) {
                        if (data.isEmpty()) {
                            host.updateEmptyView();
                        } else {
                            host.categories.addAll(data);
                            host.categoryId = ((CategoryItem) data.get(0)).getName();
                            host.categoryAdapter = new CategoryAdapter2(host, host.categories, new ActivityActionHandler(host, 3));
                            host.categoryList.setAdapter(host.categoryAdapter);
                            host.categoryAdapter.setSelected(0);
                            // Read from host.categories rather than data, so it names the first
                            // category already held when the list was not empty before addAll.
                            host.categoryId = ((CategoryItem) host.categories.get(0)).getName();
                            host.selectedIndex = 0;
                            // When the first category is flagged as adult, the child lock dialog
                            // runs with handler kind 4 instead of loading at once.
                            if (PlayerUtils.isAdultContent(((CategoryItem) host.categories.get(0)).getName())) {
                                AppUtils.showChildLockDialog(host, host.selectedIndex, new ActivityActionHandler(host, 4));
                            } else {
                                host.loadCategories();
                            }

                            // Search listeners are attached only after a non-empty category load.
                            EditText searchView = host.findViewById(R.id.edt_search);
                            searchView.setOnEditorActionListener(new SearchEditorListener(host, 4));
                            searchView.addTextChangedListener(new SearchTextWatcher(host, 4));
                        }
                    } else {
                        host.updateEmptyView();
                    }
                }
                break;
            default:
                FilterPlaylistActivity owner = this.activity;
                if (!owner.isFinishing()) {
                    // Results are applied only while categorySelected is Boolean.FALSE; a null or
                    // true value drops them and leaves isBusy unchanged.
                    if (Boolean.FALSE.equals(owner.categorySelected)) {
                        owner.progressBar.setVisibility(View.GONE);
                        if (status.equals("1")) {
                            if (data.isEmpty()) {
                                // An empty page sets categorySelected, so any later result is
                                // dropped by the check above.
                                owner.categorySelected = true;
                                owner.updateEmptyView();
                            } else {
                                owner.items.addAll(data);
                                // pageNumber advances only after a non-empty page.
                                ++owner.pageNumber;
                                // While filterActive is FALSE, a new adapter is built over items;
                                // otherwise the existing one is notified.
                                if (Boolean.FALSE.equals(owner.filterActive)) {
                                    owner.listAdapter = new MultiTypeAdapter(owner.items, new ActivityActionHandler(owner, 2));
                                    owner.recyclerView.setAdapter(owner.listAdapter);
                                    owner.updateEmptyView();
                                } else {
                                    // Only the new tail is announced: with 20 items before and 10
                                    // arrived, size 30 minus 10 gives start 20 and count 10.
                                    owner.listAdapter.notifyItemRangeInserted(owner.items.size() - data.size(), data.size());
                                }
                            }
                        } else {
                            owner.updateEmptyView();
                        }

                        owner.isBusy = false;
                    }
                }
        }
    }
}
