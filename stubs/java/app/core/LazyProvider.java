// Stand-in for Kotlin Lazy (shrunk API as called here).
package app.core;

public interface LazyProvider {
    Object getValue();
}
