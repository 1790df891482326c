/*
 * Starts the queued item animations for one batch handed over by FadeItemAnimator, chosen by kind:
 * 0 runs moves, 1 runs changes, and any other value runs additions. Each item's holder is first
 * added to the animator's matching running list (moveAnimations, changeAnimations or
 * addAnimations). A ViewPropertyAnimator is then started with a listener that receives the
 * animator and the holder. After the loop the batch list is cleared and removed from the matching
 * pending list, so each batch is started only once.
 */
package app.core;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public final class AnimationStarter implements Runnable {
    public final ArrayList items;
    public final FadeItemAnimator animator;

    /**
     * Selects the branch in run(). The items list must hold MoveInfo for 0, ChangeInfo for 1 and
     * view holders otherwise, or the casts fail.
     */
    public final int kind;

    public AnimationStarter(FadeItemAnimator animator, ArrayList items, int kind) {
        this.kind = kind;
        this.animator = animator;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ArrayList moves = this.items;
                // Only the size read here is iterated. Each view.animate() call returns the view's
                // single ViewPropertyAnimator, so the translation targets set below and the
                // duration set later belong to one animation.
                int moveCount = moves.size();
                for (int index = 0; index < moveCount; index++) {
                    MoveInfo moveInfo = (MoveInfo) moves.get(index);
                    FadeItemAnimator fadeItemAnimator = this.animator;
                    View view = moveInfo.holder.itemView;
                    int fromX = moveInfo.fromX;
                    int fromY = moveInfo.fromY;
                    int toX = moveInfo.toX;
                    int toY = moveInfo.toY;
                    // The deltas only decide which axes are animated back to 0, and they are
                    // passed on to MoveListener. For example, a move from (10, 40) to (10, 100)
                    // gives deltaX 0 and deltaY 60, so only translationY is animated.
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;
                    if (deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator moveAnimator = view.animate();
                    fadeItemAnimator.moveAnimations.add(moveInfo.holder);
                    moveAnimator.setDuration(fadeItemAnimator.moveDuration).setListener(new MoveListener(fadeItemAnimator, moveInfo.holder, deltaX, view, deltaY, moveAnimator)).start();
                }
                moves.clear();
                this.animator.pendingMoves.remove(moves);
                break;
            case 1:
                ArrayList changes = this.items;
                int changeCount = changes.size();
                for (int index = 0; index < changeCount; index++) {
                    ChangeInfo changeInfo = (ChangeInfo) changes.get(index);
                    FadeItemAnimator fadeItemAnimator = this.animator;
                    ArrayList changeAnimations = fadeItemAnimator.changeAnimations;
                    ViewHolderBase oldHolder = changeInfo.oldHolder;
                    View oldView = oldHolder == null ? null : oldHolder.itemView;
                    ViewHolderBase newHolder = changeInfo.newHolder;
                    View newView = newHolder != null ? newHolder.itemView : null;
                    if (oldView != null) {
                        // The old view moves by the position difference while fading to alpha 0.
                        // The ChangeListener flag 0 marks it as the outgoing view.
                        ViewPropertyAnimator oldAnimator = oldView.animate().setDuration(fadeItemAnimator.changeDuration);
                        changeAnimations.add(changeInfo.oldHolder);
                        oldAnimator.translationX(changeInfo.toX - changeInfo.fromX);
                        oldAnimator.translationY(changeInfo.toY - changeInfo.fromY);
                        oldAnimator.alpha(0.0f).setListener(new ChangeListener(fadeItemAnimator, changeInfo, oldAnimator, oldView, 0)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator newAnimator = newView.animate();
                        changeAnimations.add(changeInfo.newHolder);
                        // The new view slides from any offset back to translation 0 and fades in
                        // to alpha 1, with flag 1 for the incoming side.
                        newAnimator.translationX(0.0f).translationY(0.0f).setDuration(fadeItemAnimator.changeDuration).alpha(1.0f).setListener(new ChangeListener(fadeItemAnimator, changeInfo, newAnimator, newView, 1)).start();
                    }
                }
                changes.clear();
                this.animator.pendingChanges.remove(changes);
                break;
            default:
                ArrayList additions = this.items;
                int addCount = additions.size();
                for (int index = 0; index < addCount; index++) {
                    ViewHolderBase holder = (ViewHolderBase) additions.get(index);
                    FadeItemAnimator fadeItemAnimator = this.animator;
                    View view = holder.itemView;
                    ViewPropertyAnimator addAnimator = view.animate();
                    fadeItemAnimator.addAnimations.add(holder);
                    // Additions only fade alpha to 1 and leave translation untouched.
                    addAnimator.alpha(1.0f).setDuration(fadeItemAnimator.addDuration).setListener(new AddListener(fadeItemAnimator, holder, view, addAnimator)).start();
                }
                additions.clear();
                this.animator.pendingAdds.remove(additions);
                break;
        }
    }
}
