// Stand-in for a javax/dagger-style Provider as the datatransport runtime uses it (method names as its implementors wrote them).
package app.core;

public interface MediaSourceProvider {
    Object get();
}
