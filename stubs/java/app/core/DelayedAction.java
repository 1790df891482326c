// Stand-in for a library delayed action (shrunk API as called here).
package app.core;

public interface DelayedAction {
    void perform();
}
