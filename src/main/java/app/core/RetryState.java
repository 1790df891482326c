/*
 * Mutable holder for a counter that starts at zero and two flags that start false.
 */
package app.core;

public final class RetryState {
    public int count = 0;
    public boolean active = false;
    public boolean paused = false;
}
