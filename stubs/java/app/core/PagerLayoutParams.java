// Stand-in for androidx.viewpager ViewPager.LayoutParams (shrunk API as called here).
package app.core;

import android.view.ViewGroup;

public final class PagerLayoutParams extends ViewGroup.LayoutParams {
    public boolean isDecor;
    public int position;

    public PagerLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }
}
