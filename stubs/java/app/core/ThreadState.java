// Stand-in for a library per-thread state object (type only).
package app.core;

public final class ThreadState {
}
