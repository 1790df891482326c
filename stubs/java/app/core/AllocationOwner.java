// Stand-in for media3 allocation owner key (shrunk API as called here).
package app.core;

public final class AllocationOwner {
}
