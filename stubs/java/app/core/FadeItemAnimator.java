// Stand-in for androidx DefaultItemAnimator (shrunk API as called here): the pending and running animation lists.
package app.core;

import java.util.ArrayList;

public class FadeItemAnimator extends ItemAnimatorBase {

    public final ArrayList<ArrayList> pendingMoves = new ArrayList<>();
    public final ArrayList<ArrayList> pendingChanges = new ArrayList<>();
    public final ArrayList<ArrayList> pendingAdds = new ArrayList<>();
    public final ArrayList<ViewHolderBase> moveAnimations = new ArrayList<>();
    public final ArrayList<ViewHolderBase> changeAnimations = new ArrayList<>();
    public final ArrayList<ViewHolderBase> addAnimations = new ArrayList<>();

    /** canReuseUpdatedViewHolder. */
    public boolean accepts(ViewHolderBase holder) {
        return false;
    }
}
