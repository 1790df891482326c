// Stand-in for androidx.core graphics Insets (shrunk API as called here).
package app.core;

public final class ws0 {
    /** left, top, right, bottom */
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public ws0(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
