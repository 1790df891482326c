// Stand-in for javax.inject Provider as the datatransport runtime uses it (shrunk API as called here).
package app.core;

public interface Provider {
    Object get();
}
