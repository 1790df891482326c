// Stand-in for a library release callback (method names as its implementors wrote them).
package app.core;

public interface Releasable {
    void release();
}
