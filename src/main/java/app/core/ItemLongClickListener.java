/*
 * Long-press handler for a list item: it opens a delete dialog whose action is an ItemRunnable
 * built from the holder, callback and item.
 */
package app.core;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final ItemHolder holder;
    public final ItemListener callback;
    public final DownloadItem listener;

    public ItemLongClickListener(ItemHolder holder, ItemListener callback, DownloadItem listener) {
        this.holder = holder;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public boolean onLongClick(View v) {
        AppUtils.showDeleteDialog(holder.context, new ItemRunnable(holder, callback, listener, 0));
        // Returning false leaves the long press unconsumed, so a normal click can still follow it.
        return false;
    }
}
