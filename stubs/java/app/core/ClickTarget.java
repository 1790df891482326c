// Stand-in for a library click target whose handler never returns normally (shrunk API as called here).
package app.core;

public interface ClickTarget {
    void handleClick();
}
