package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted to a list (kind 1, the live player's drawer lists): scrolls to the position and focuses
 * the row view with the given id, or the row itself when that view is absent or not focusable.
 * An unbound position leaves the focus on the list.
 */
public final class RecyclerFocusTask implements Runnable {
    public final RecyclerView recyclerView;
    public final int position;
    public final int viewId;
    public final int kind;

    public RecyclerFocusTask(RecyclerView recyclerView, int position, int viewId, int kind) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.viewId = viewId;
        this.kind = kind;
    }

    @Override
    public void run() {
        recyclerView.g0(position);
        ViewHolderBase holder = recyclerView.H(position);
        if (holder == null) {
            recyclerView.requestFocus();
            return;
        }
        View target = holder.itemView.findViewById(viewId);
        // A row view that cannot take focus leaves it to the row itself.
        if (target == null || !target.requestFocus()) {
            holder.itemView.requestFocus();
        }
    }
}
