// Stand-in for Kotlin Function0 (shrunk API as called here).
package app.core;

public interface ValueInitializer {
    Object invoke();
}
