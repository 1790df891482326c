// Stand-in for androidx RecyclerView.ViewHolder (shrunk API as called here).
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolderBase {

    public final View itemView;
    public int mPosition = RecyclerView.NO_POSITION;
    public int mItemViewType;
    public long mItemId = RecyclerView.NO_ID;
    public AdapterHolder bindingAdapter;
    public RecyclerView ownerRecyclerView;

    public ViewHolderBase(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    /**
     * Every position getter returns the same field, unlike RecyclerView, where layout and adapter
     * positions can differ.
     */
    public final int getAdapterPosition() {
        return mPosition;
    }

    public final int getBindingAdapterPosition() {
        return mPosition;
    }

    public final int getAbsoluteAdapterPosition() {
        return mPosition;
    }

    public final int getLayoutPosition() {
        return mPosition;
    }

    /** getBindingAdapterPosition. */
    public final int b() {
        return mPosition;
    }

    public final int getItemViewType() {
        return mItemViewType;
    }

    public final long getItemId() {
        return mItemId;
    }
}
