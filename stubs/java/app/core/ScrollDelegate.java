// Stand-in for androidx.core NestedScrollView's fling delegate (shrunk API as called here).
package app.core;

public interface ScrollDelegate {
}
