// Stand-in for a library cache entry that can be cancelled or released (shrunk API as called here).
package app.core;

public interface Cancelable {
    Object getResult();

    void cancel();

    void release();
}
