// Stand-in for androidx RecyclerView.Adapter (shrunk API as called here): notifications rebind the attached recyclers.
package app.core;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class AdapterHolder {

    public final ArrayList<RecyclerView> hosts = new ArrayList<>();
    public boolean mHasStableIds;

    public abstract int getItemCount();

    public abstract ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(ViewHolderBase holder, int position);

    public int getItemViewType(int position) {
        return 0;
    }

    public long getItemId(int position) {
        return RecyclerView.NO_ID;
    }

    /**
     * No check here; androidx throws IllegalStateException if the adapter already has registered
     * observers.
     */
    public void setHasStableIds(boolean hasStableIds) {
        mHasStableIds = hasStableIds;
    }

    public final boolean hasStableIds() {
        return mHasStableIds;
    }

    public void onViewRecycled(ViewHolderBase holder) {
    }

    /** The position within the given adapter: this adapter holds all items itself. */
    public int findRelativeAdapterPositionIn(AdapterHolder adapter, ViewHolderBase holder, int localPosition) {
        return adapter == this ? localPosition : RecyclerView.NO_POSITION;
    }

    public final void notifyDataSetChanged() {
        for (RecyclerView host : new ArrayList<>(hosts)) {
            host.onDataSetChanged();
        }
    }

    public final void notifyItemChanged(int position) {
        notifyItemRangeChanged(position, 1);
    }

    /**
     * The payload is dropped and the item is fully rebound; androidx passes it to the
     * onBindViewHolder overload taking payloads.
     */
    public final void notifyItemChanged(int position, Object payload) {
        notifyItemRangeChanged(position, 1);
    }

    public final void notifyItemRangeChanged(int start, int count) {
        for (RecyclerView host : new ArrayList<>(hosts)) {
            host.onItemRangeChanged(start, count);
        }
    }

    public final void notifyItemInserted(int position) {
        notifyItemRangeInserted(position, 1);
    }

    public final void notifyItemRangeInserted(int start, int count) {
        for (RecyclerView host : new ArrayList<>(hosts)) {
            host.onItemRangeInserted(start, count);
        }
    }

    public final void notifyItemRemoved(int position) {
        notifyItemRangeRemoved(position, 1);
    }

    public final void notifyItemRangeRemoved(int start, int count) {
        for (RecyclerView host : new ArrayList<>(hosts)) {
            host.onItemRangeRemoved(start, count);
        }
    }
}
