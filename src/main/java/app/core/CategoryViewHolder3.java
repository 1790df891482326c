/*
 * Looks up four row views by id once, when the holder is created, so binding code can reuse them:
 * a category text and a divider for the mobile layout, and another text and divider pair for the
 * TV layout.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

public final class CategoryViewHolder3 extends ViewHolderBase {

    public final TextView mobileCategoryText;
    public final View mobileDivider;
    public final TextView tvCategoryText;
    public final View tvDivider;

    public CategoryViewHolder3(View view) {
        super(view);
        mobileCategoryText  = view.findViewById(R.id.tv_cat_mob);
        mobileDivider       = view.findViewById(R.id.vw_cat_mob);
        tvCategoryText      = view.findViewById(R.id.tv_cat_tv);
        tvDivider           = view.findViewById(R.id.vw_cat_tv);
    }
}
