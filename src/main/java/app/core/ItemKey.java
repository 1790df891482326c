/*
 * Key made of a column, a row and two strings, either of which may be null. Two keys are equal
 * only when all four fields match. hashCode mixes the same four fields, so equal keys hash alike
 * in hash maps and sets.
 */
package app.core;

import java.util.Objects;

public final class ItemKey {
    public final String title;
    public final String subtitle;
    public final int column;
    public final int row;

    public ItemKey(int column, int row, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.column = column;
        this.row = row;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemKey)) return false;
        ItemKey other = (ItemKey) o;
        if (this.column != other.column) return false;
        if (this.row != other.row) return false;
        if (!Objects.equals(this.title, other.title)) return false;
        return Objects.equals(this.subtitle, other.subtitle);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.title, this.subtitle, Integer.valueOf(this.column), Integer.valueOf(
                this.row));
    }
}
