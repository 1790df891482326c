// Stand-in for androidx DefaultItemAnimator.ChangeInfo.
package app.core;

public final class ChangeInfo {

    public ViewHolderBase oldHolder;
    public ViewHolderBase newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
