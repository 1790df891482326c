/*
 * Holds a category row's title text, cover image and container layout, looked up once from the
 * inflated view so binding code can reuse them.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

public final class CategoryViewHolder extends ViewHolderBase {
    public final TextView titleView;
    public final ImageView coverView;
    public final RelativeLayout container;

    public CategoryViewHolder(View view) {
        super(view);
        // Each cast assumes the id names a widget of that type in this layout, or a
        // ClassCastException is thrown here.
        this.titleView = (TextView) view.findViewById(R.id.tv_cat);
        this.coverView = (ImageView) view.findViewById(R.id.iv_catch_up);
        this.container = (RelativeLayout) view.findViewById(R.id.rl_cat);
    }
}
