// Stand-in for Cast consent state (shrunk API as called here).
package app.core;

public final class ConsentState {
    public int status;
}
