// Stand-in for androidx appcompat ActionBarOverlayLayout (shrunk API as called here).
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {

    /** The action bar container. */
    public View l;
    /** The running hide/show animation. */
    public ViewPropertyAnimator E;
    /** Clears E when an animation ends. */
    public final Animator.AnimatorListener F = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            E = null;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            E = null;
        }
    };

    public ActionBarOverlayLayout(Context context) {
        this(context, null);
    }

    public ActionBarOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        l = this;
    }

    /** haltActionBarHideOffsetAnimations. */
    public void h() {
        if (E != null) {
            E.cancel();
        }
    }
}
