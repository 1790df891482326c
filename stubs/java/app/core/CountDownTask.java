// Stand-in for Play services Tasks' whenAll countdown (shrunk API as called here).
package app.core;

public class CountDownTask {
    public final Object lock = new Object();
    public boolean finished;
    public long remaining;
    public Exception failure;

    public void fail(Exception e) {
        failure = e;
        finished = true;
    }

    public void complete() {
        finished = true;
    }
}
