// Stand-in for androidx WindowInsetsCompat (shrunk API as called here).
package app.core;

public class InsetsCompat {
    public final InsetsImpl impl;

    public InsetsCompat(InsetsImpl impl) {
        this.impl = impl;
    }

    /** getSystemWindowInsetTop(). */
    public int getTopInset() {
        return impl.insets == null ? 0 : impl.insets.getSystemWindowInsetTop();
    }
}
