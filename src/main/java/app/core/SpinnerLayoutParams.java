/*
 * Margin layout params that also carry slot and gravity integers, both 0 unless a constructor sets
 * them.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class SpinnerLayoutParams extends ViewGroup.MarginLayoutParams {
    public int slot;
    public int gravity;

    /**
     * Copies the margins and gravity from the source; slot is left at 0.
     */
    public SpinnerLayoutParams(final SpinnerLayoutParams spinnerLayoutParams) {
        super(spinnerLayoutParams);
        this.gravity = 0;
        this.gravity = spinnerLayoutParams.gravity;
    }

    public SpinnerLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public SpinnerLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = 0;
    }

    public SpinnerLayoutParams(final int n, final int n2) {
        super(n, n2);
    }
}
