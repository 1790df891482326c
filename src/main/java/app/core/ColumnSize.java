package app.core;

/** A measured size: width/height in px, with the column count, item width and spacing of a grid. */
public final class ColumnSize {
    public final int width;
    public final int height;
    public final int columnCount;
    public final int itemWidth;
    public final int spacing;

    public ColumnSize(int width, int height) {
        this(width, height, 1, width, 0);
    }

    public ColumnSize(int width, int height, int columnCount, int itemWidth, int spacing) {
        this.width = width;
        this.height = height;
        this.columnCount = columnCount;
        this.itemWidth = itemWidth;
        this.spacing = spacing;
    }
}
