// Stand-in for mediarouter's expanding volume group constants (shrunk API as called here).
package app.core;

public final class ExpandingView {
    public static final int DEFAULT_HEIGHT = 0;
}
