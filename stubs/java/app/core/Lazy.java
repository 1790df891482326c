// Stand-in for Dagger Lazy (shrunk API as called here).
package app.core;

public interface Lazy {
    Object get();
}
