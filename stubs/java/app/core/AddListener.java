// Stand-in for androidx DefaultItemAnimator's add animation listener.
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AddListener extends AnimatorListenerAdapter {

    public final FadeItemAnimator animator;
    public final ViewHolderBase holder;
    public final View view;
    public final ViewPropertyAnimator animation;

    public AddListener(FadeItemAnimator animator, ViewHolderBase holder, View view, ViewPropertyAnimator animation) {
        this.animator = animator;
        this.holder = holder;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationCancel(Animator a) {
        view.setAlpha(1.0f);
    }

    @Override
    public void onAnimationEnd(Animator a) {
        // Unlike androidx, no add-finished or all-done dispatch follows here; the holder is only
        // removed from the pending set.
        animation.setListener(null);
        animator.addAnimations.remove(holder);
    }
}
