// Stand-in for androidx RecyclerView.ItemAnimator (shrunk API as called here): durations only, items are not animated.
package app.core;

public abstract class ItemAnimatorBase {

    public long addDuration = 120;
    public long removeDuration = 120;
    public long moveDuration = 250;
    public long changeDuration = 250;
}
