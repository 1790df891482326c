/*
 * Single-method contract for objects released by a close that takes no arguments and declares no
 * checked exception.
 */
package app.core;

public interface Releasable2 {
    void close();
}
