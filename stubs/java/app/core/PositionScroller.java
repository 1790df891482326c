// Stand-in for androidx LinearSmoothScroller as used by the calendar layout manager.
package app.core;

import android.content.Context;

public final class PositionScroller extends ScrollAction {

    public PositionScroller(Context context) {
    }
}
