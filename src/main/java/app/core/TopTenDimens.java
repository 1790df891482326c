/*
 * Immutable bundle of pixel sizes for laying out a top-10 row, set once by the constructor.
 */
package app.core;

/** Sizes in px of a top-10 row: the row, the poster box and the rank number image. */
public final class TopTenDimens {
    public final int rowWidth;
    public final int rowHeight;
    public final int posterWidth;
    public final int posterHeight;
    public final int posterMarginStart;
    public final int rankWidth;
    public final int rankHeight;
    /**
     * Nothing is checked or derived here; callers supply every value already in px.
     */
    public final int firstRankOffset;
    public final int rankOffset;

    /**
     * Arguments are stored in the order given; all nine are ints, so a swapped pair compiles
     * without error.
     */
    public TopTenDimens(int rowWidth, int rowHeight, int posterWidth, int posterHeight, int posterMarginStart, int rankWidth, int rankHeight, int firstRankOffset, int rankOffset) {
        this.rowWidth = rowWidth;
        this.rowHeight = rowHeight;
        this.posterWidth = posterWidth;
        this.posterHeight = posterHeight;
        this.posterMarginStart = posterMarginStart;
        this.rankWidth = rankWidth;
        this.rankHeight = rankHeight;
        this.firstRankOffset = firstRankOffset;
        this.rankOffset = rankOffset;
    }
}
