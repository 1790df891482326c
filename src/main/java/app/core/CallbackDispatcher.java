package app.core;

import solvedex.vibeone.activity.FilterCategoriesActivity;

/**
 * Row callback of the category filter list (kind 23): a tap hides a shown category or shows a
 * hidden one, in the screen's filter table (filter_live, filter_movie or filter_series).
 */
public final class CallbackDispatcher implements ItemClickListener {
    public final int kind;
    public final FilterCategoriesActivity activity;

    public CallbackDispatcher(int kind, FilterCategoriesActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        FilterCategoriesActivity host = this.activity;
        if (position < 0 || position >= host.items.size()) {
            return;
        }
        String id = ((CategoryItem) host.items.get(position)).getId();
        String table = host.getFilterTable();
        if (host.dbHelper.hasFilter(table, id)) {
            host.dbHelper.removeFilter(table, id);
        } else {
            host.dbHelper.insertFilter(table, id);
        }
        host.filters = host.dbHelper.getFilterIds(table);
        ChannelAdapter adapter = (ChannelAdapter) host.recyclerView.getAdapter();
        adapter.filters = host.filters;
        adapter.notifyItemChanged(position);
        host.changed = true;
    }
}
