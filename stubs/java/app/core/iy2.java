// Stand-in for Play services connection config (shrunk API as called here).
package app.core;

public final class iy2 {
    public final String action;
    public final String packageName;

    public iy2(String action, String packageName) {
        this.action = action;
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return action == null ? String.valueOf(packageName) : action;
    }
}
