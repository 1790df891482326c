/*
 * Responds to changes in accessibility touch exploration for one of two Material scroll behaviors.
 * behaviorType 0 selects HideBottomViewOnScrollBehavior and any other value selects
 * HideViewOnScrollBehavior. Only when exploration turns on and the behavior's j equals 1 does it
 * call r or s with the stored view; turning exploration off does nothing.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int behaviorType;
    public final ScrollBehavior behavior;
    public final View view;

    /**
     * behavior must be an instance of the class that i selects, or the cast in the listener throws
     * ClassCastException.
     */
    public TouchExplorationListener(ScrollBehavior behavior, View view, int i) {
        this.behaviorType = i;
        this.behavior = behavior;
        this.view = view;
    }

    @Override 
    public final void onTouchExplorationStateChanged(boolean enabled) {
        switch (behaviorType) {
            case 0:
                HideBottomViewOnScrollBehavior bottomBehavior = (HideBottomViewOnScrollBehavior) behavior;
                if (enabled && bottomBehavior.j == 1) {
                    bottomBehavior.r(view);
                    return;
                }
                return;
            default:
                HideViewOnScrollBehavior hideBehavior = (HideViewOnScrollBehavior) behavior;
                if (enabled && hideBehavior.j == 1) {
                    hideBehavior.s(view);
                    return;
                }
                return;
        }
    }
}
