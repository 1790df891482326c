/*
 * Binds each category into a row_category row. Whether the TV-box or the touch text and divider
 * are used is decided once, in the constructor, from DeviceUtils.isTvBox. Selection is kept in
 * selectedPosition, and all three setters go through setSelected, which redraws only the rows
 * whose state changes.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.nemosofts.utils.DeviceUtils;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

/**
 * Category column of the live screens (live TV, the live player's drawer, the filter screens):
 * one row_category per category, with the TV or the touch text shown. The selected row is
 * activated and underlined; a tap reports its position to the listener.
 */
public final class CategoryAdapter2 extends AdapterHolder {

    public final Context context;
    public final ArrayList items;
    public final ItemClickListener listener;
    public final boolean isTvBox;
    /**
     * -1 means no row is selected, so no row is activated or underlined until a setter is called.
     */
    public int selectedPosition = -1;

    public CategoryAdapter2(Context context, ArrayList items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.isTvBox = DeviceUtils.isTvBox(context);
    }

    /**
     * Only the old and new rows are redrawn. An index outside the list, such as -1, is stored but
     * not redrawn. Example: moving from 2 to 5 calls notifyItemChanged(2) and then
     * notifyItemChanged(5).
     */
    public final void setSelected(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        if (old >= 0 && old < items.size()) {
            notifyItemChanged(old);
        }
        if (position >= 0 && position < items.size()) {
            notifyItemChanged(position);
        }
    }

    public final void setSelectedIndex(int position) {
        setSelected(position);
    }

    public final void setSelectedPosition(int position) {
        setSelected(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder3(HashUtil.inflate(parent, R.layout.row_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        CategoryViewHolder3 row = (CategoryViewHolder3) holder;
        CategoryItem category = (CategoryItem) items.get(position);
        // Each bound row is compared with selectedPosition, so a row redrawn by setSelected gains
        // or loses its activated state and divider.
        boolean selected = position == selectedPosition;
        row.tvCategoryText.setText(category.getName());
        row.mobileCategoryText.setText(category.getName());
        row.tvCategoryText.setVisibility(isTvBox ? View.VISIBLE : View.GONE);
        row.mobileCategoryText.setVisibility(isTvBox ? View.GONE : View.VISIBLE);
        // Only the divider that matches the device form can show, and only on the selected row.
        row.tvDivider.setVisibility(isTvBox && selected ? View.VISIBLE : View.GONE);
        row.mobileDivider.setVisibility(!isTvBox && selected ? View.VISIBLE : View.GONE);
        row.itemView.setActivated(selected);
        // A tap is ignored while row.b() returns -1. Otherwise that value, not the bound position,
        // is passed to the listener.
        row.itemView.setOnClickListener(view -> {
            if (row.b() != -1) {
                listener.onItemClick(row.b());
            }
        });
    }
}
