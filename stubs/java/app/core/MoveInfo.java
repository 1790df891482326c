// Stand-in for androidx DefaultItemAnimator.MoveInfo.
package app.core;

/**
 * Unlike androidx, this has no five-argument constructor; fields are set one by one.
 */
public final class MoveInfo {

    public ViewHolderBase holder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
