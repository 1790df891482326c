// Stand-in for androidx DefaultItemAnimator's change animation listener (kind 0 old view, 1 new view).
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ChangeListener extends AnimatorListenerAdapter {

    public final FadeItemAnimator animator;
    public final ChangeInfo info;
    public final ViewPropertyAnimator animation;
    public final View view;
    public final int kind;

    public ChangeListener(FadeItemAnimator animator, ChangeInfo info, ViewPropertyAnimator animation, View view, int kind) {
        this.animator = animator;
        this.info = info;
        this.animation = animation;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0);
        view.setTranslationY(0);
        // Unlike androidx, no change-finished or all-animations-finished callback is dispatched
        // here; the holder is only removed.
        animator.changeAnimations.remove(kind == 0 ? info.oldHolder : info.newHolder);
    }
}
