// Stand-in for Guava AbstractFuture under its shrunk name (shrunk API as called here).
package app.core;

public abstract class c33 {
}
