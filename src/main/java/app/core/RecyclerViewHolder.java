/*
 * View holder that adds one public RecyclerView field, left null by its constructor.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewHolder extends ViewHolderBase {
    public RecyclerView recyclerView;

    public RecyclerViewHolder(View view) {
        super(view);
    }
}
