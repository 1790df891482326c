/*
 * Shows one settings row per ClearMenuItem in items and reports each tap by position to the
 * listener passed in.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

/** Grid of the settings menu (row_list_setting): icon and title; a tap reports its position. */
public final class SettingsAdapter extends AdapterHolder {
    public final Context context;
    public final ArrayList items;
    /**
     * Receives only the position; the adapter itself does not act on the item.
     */
    public final ItemClickListener listener;

    public SettingsAdapter(Context context, ArrayList items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(HashUtil.inflate(parent, R.layout.row_list_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        // Every item must be a ClearMenuItem, otherwise binding throws ClassCastException.
        ClearMenuItem item = (ClearMenuItem) items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_setting)).setText(item.getTitle());
        ((ImageView) holder.itemView.findViewById(R.id.iv_setting)).setImageResource(item.drawableResId);
        holder.itemView.findViewById(R.id.rl_setting).setOnClickListener(view -> {
            // holder.b() is read at tap time instead of using the bound position, and -1 is
            // skipped, so such a tap reports nothing.
            if (holder.b() != -1) {
                listener.onItemClick(holder.b());
            }
        });
    }
}
