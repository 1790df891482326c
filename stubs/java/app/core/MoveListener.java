// Stand-in for androidx DefaultItemAnimator's move animation listener.
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class MoveListener extends AnimatorListenerAdapter {

    public final FadeItemAnimator animator;
    public final ViewHolderBase holder;
    public final int deltaX;
    public final View view;
    public final int deltaY;
    public final ViewPropertyAnimator animation;

    public MoveListener(FadeItemAnimator animator, ViewHolderBase holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animation) {
        this.animator = animator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animation = animation;
    }

    @Override
    public void onAnimationCancel(Animator a) {
        if (deltaX != 0) {
            view.setTranslationX(0);
        }
        if (deltaY != 0) {
            view.setTranslationY(0);
        }
    }

    @Override
    public void onAnimationEnd(Animator a) {
        // Only clears the listener and drops the holder, while DefaultItemAnimator also dispatches
        // the move finish and checks whether all animations are done.
        animation.setListener(null);
        animator.moveAnimations.remove(holder);
    }
}
