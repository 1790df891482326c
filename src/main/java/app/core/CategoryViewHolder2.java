/*
 * Holds the category row's text, catch-up icon and container layout, found once from the inflated
 * view so binding code can reuse them.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

public final class CategoryViewHolder2 extends ViewHolderBase {

    public final TextView categoryText;
    public final ImageView catchUpIcon;
    public final RelativeLayout categoryLayout;

    /**
     * Each lookup runs once per holder, and an id missing from the layout leaves that field null.
     */
    public CategoryViewHolder2(View view) {
        super(view);

        categoryText = view.findViewById(R.id.tv_cat);
        catchUpIcon = view.findViewById(R.id.iv_catch_up);
        categoryLayout = view.findViewById(R.id.rl_cat);
    }
}
