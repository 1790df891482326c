// Stand-in for a library constants type under a shrunk name (shrunk API as called here).
package app.core;

public final class gr0 {
}
