// Stand-in for Material SideSheetBehavior.StateSettlingTracker (shrunk API as called here).
package app.core;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class SettlingTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;

    /** Moves on to the target state at once. */
    public void settleTo(int state) {
        targetState = state;
        ((SideSheetBehavior) behavior).r(state);
    }
}
