/*
 * Sorts pager child views, putting views without isDecor before those with it and otherwise
 * ordering by ascending position; for example, positions 2 and 5 compare as -3. Each view must
 * carry PagerLayoutParams or the cast throws.
 */
package app.core;

import android.view.View;

import java.util.Comparator;

public final class ViewOrderComparator implements Comparator {
    @Override
    public final int compare(Object lhs, Object rhs) {
        PagerLayoutParams lp1 = (PagerLayoutParams) ((View) lhs).getLayoutParams();
        PagerLayoutParams lp2 = (PagerLayoutParams) ((View) rhs).getLayoutParams();
        if (lp1.isDecor != lp2.isDecor) {
            return lp1.isDecor ? 1 : -1;
        }
        return lp1.position - lp2.position;
    }
}
