// Stand-in for a Kotlin stdlib file-facade base class under its shrunk name (shrunk API as called here).
package app.core;

public abstract class wt2 {
    public wt2(int unused) {
    }
}
