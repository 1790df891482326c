package app.core;

import android.view.View;
import android.view.ViewGroup;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Category list of the screens. The 2-arg form is the sidebar of the movie, series, kids and
 * novelas screens (the selected row is activated; a tap or touch reports its position to the
 * listener). The 3-arg form is the category list of the catch-up and live categories screens
 * (a tap goes to ClickHandler2 case 1, which reports the position to selectionListener).
 */
public final class CategoryAdapter extends AdapterHolder {

    public final List items;
    public final ItemClickListener listener;
    public final SelectionListener selectionListener;
    /** 3-arg form only: live categories (true) show no catch-up icon. */
    public final boolean liveRows;
    public final boolean sidebar;
    public int selectedPosition = 0;
    /** The full list while a filter is applied. */
    public ArrayList allItems;

    public CategoryAdapter(ArrayList items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.selectionListener = null;
        this.liveRows = false;
        this.sidebar = true;
    }

    public CategoryAdapter(boolean liveRows, ArrayList items, SelectionListener listener) {
        this.items = items;
        this.listener = null;
        this.selectionListener = listener;
        this.liveRows = liveRows;
        this.sidebar = false;
    }

    /**
     * 3-arg form: shows only the categories whose name contains the query (any case); an empty
     * query shows them all again. The list is filtered in place, so positions stay those of items.
     */
    public final void filter(String query) {
        if (allItems == null) allItems = new ArrayList(items);
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        items.clear();
        for (Object item : allItems) {
            String name = ((CategoryItem) item).getName();
            if (q.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(q))) {
                items.add(item);
            }
        }
        notifyDataSetChanged();
    }

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /** A sidebar row was picked (touch or click). Positions outside the list are ignored. */
    public final void selectItem(int position) {
        if (position >= 0 && position < items.size()) {
            listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Sidebar rows: 1 kids, 2 novelas, 0 movies and series (by the category's area). */
    @Override
    public int getItemViewType(int position) {
        if (!sidebar) return 3;
        String type = ((CategoryItem) items.get(position)).getType();
        if ("kids".equals(type)) return 1;
        if ("novelas".equals(type)) return 2;
        return 0;
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new ScrollDetector(HashUtil.inflate(parent, R.layout.row_kids_category, parent, false));
            case 2:
                return new ScrollDetector(HashUtil.inflate(parent, R.layout.row_novelas_category, parent, false));
            case 3:
                return new CategoryViewHolder(HashUtil.inflate(parent, R.layout.row_cat_catch_up, parent, false));
            default:
                return new ScrollDetector(HashUtil.inflate(parent, R.layout.row_vod_category_light, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        CategoryItem category = (CategoryItem) items.get(position);
        if (!sidebar) {
            CategoryViewHolder row = (CategoryViewHolder) holder;
            row.titleView.setText(category.getName());
            row.coverView.setVisibility(liveRows ? View.GONE : View.VISIBLE);
            row.container.setOnClickListener(new ClickHandler2(this, category, 1));
            return;
        }
        ScrollDetector row = (ScrollDetector) holder;
        row.titleView.setText(category.getName());
        row.itemView.setActivated(position == selectedPosition);
        row.itemView.setOnClickListener(v -> selectItem(row.getPosition()));
        row.itemView.setOnTouchListener(new SelectionTouchListener(this, row, 2));
        row.itemView.setOnFocusChangeListener(new FocusActivationListener(this, position, 0));
    }
}
