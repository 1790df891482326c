// Stand-in for a library holder of one pending runnable (shrunk API as called here).
package app.core;

public class RunnableHolder {
    public Runnable pending;
}
