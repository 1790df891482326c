/*
 * Immutable width and height pair in which each side is -1 or non-negative; UNSPECIFIED uses -1
 * for both sides.
 */
package app.core;

public final class SizeInt {

    public static final SizeInt UNSPECIFIED = new SizeInt(-1, -1);

    public final int width;
    public final int height;

    static {
        new SizeInt(0,0);
        sh2.L(0);
        sh2.L(1);
    }

    public SizeInt(int width, int height) {
        // wt2.j receives false whenever a side is below -1, as with (-2, 0).
        wt2.j((width == -1 || width >= 0) && (height == -1 || height >= 0));
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (obj instanceof SizeInt) {
            SizeInt other = (SizeInt) obj;
            return this.width == other.width && this.height == other.height;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // width rotated by 16 bits, mixed with height
        int width = this.width;
        // For example, width 1 and height 2 give 65536 ^ 2 = 65538.
        return (width >>> 16 | width << 16) ^ this.height;
    }

    @Override
    public String toString() {
        // Prints the size as width x height, for example 1920x1080.
        return this.width + "x" + this.height;
    }
}
