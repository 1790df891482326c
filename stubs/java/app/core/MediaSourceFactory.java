// Stand-in for Guava Supplier (shrunk API as called here).
package app.core;

public interface MediaSourceFactory {
    Object get();
}
