// Stand-in for a Kotlin Function0-style value provider (shrunk API as called here).
package app.core;

public interface ValueProvider {
    Object provide();
}
