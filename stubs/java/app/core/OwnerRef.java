// Stand-in for an androidx lifecycle owner reference (shrunk API as called here).
package app.core;

public final class OwnerRef {
}
