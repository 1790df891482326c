// Stand-in for Guava ListenableFuture as returned by a bitmap loader (type only).
package app.core;

public class PendingResult {
}
